/*
 * Creates ViewModels by looking up the Dagger-supplied provider for the exact requested class and
 * calling get() on it.
 */
package digital.riag.appsolution.common.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(
    private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards javax.inject.Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("Unchecked_Cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return viewModels[modelClass]?.get() as T
    }
}
