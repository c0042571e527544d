package digital.riag.appsolution.common.extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Provides ViewBinding for a Fragment
 *
 * This does not share state between the instances!
 *
 * Use this method to initialize ViewBinding in a fragment like
 *
 * ```
 * class BlankFragment : Fragment(R.layout.fragment_blank) {
 *
 *     private val binding by viewBinding(FragmentBlankBinding::bind)
 *
 * ```
 */
fun <B : ViewBinding> Fragment.viewBinding(
    viewBindingFactory: (View) -> B,
): ReadOnlyProperty<Fragment, B> {
    // Each delegate keeps its own binding, so two properties never share one.
    return object : ReadOnlyProperty<Fragment, B> {

        private var cachedBinding: B? = null
        init {
            // Waits for the fragment's own lifecycle event before observing the view owner,
            // because the view lifecycle is not available at property creation.
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    viewLifecycleOwnerLiveData.observe(this@viewBinding) { viewLifecycleOwner ->
                        // drop the cached binding together with the view lifecycle
                        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                cachedBinding = null
                            }
                        })
                    }
                }
            })
        }

        override fun getValue(thisRef: Fragment, property: KProperty<*>): B {
            // Returns the cached binding until the view lifecycle event clears it, so the factory
            // runs once per view.
            cachedBinding?.let { return it }

            val lifecycle = viewLifecycleOwner.lifecycle
            // INITIALIZED is the lowest non-destroyed state, so this only rejects a destroyed view
            // lifecycle.
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("fragment view is destroyed")
            }

            // requireView throws if the fragment has no view at this point.
            return viewBindingFactory(thisRef.requireView()).also { this.cachedBinding = it }
        }
    }
}
