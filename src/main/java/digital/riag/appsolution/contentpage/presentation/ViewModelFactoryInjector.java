/*
 * Copies the given ViewModelProvider.Factory into the fragment's viewModelFactory field so the
 * fragment can create its view models.
 */
package digital.riag.appsolution.contentpage.presentation;

import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactoryInjector {
    public static void injectViewModelFactory(ContentFragment contentFragment, ViewModelProvider.Factory viewModelFactory) {
        contentFragment.viewModelFactory = viewModelFactory;
    }
}
