/*
 * Lazily creates a component on the first getComponent call and returns that cached instance
 * afterwards, ignoring later contexts.
 */
package digital.riag.appsolution.common.dagger

import android.content.Context

abstract class ComponentHolder<COMPONENT> {

    private var cachedComponent: COMPONENT? = null

    protected abstract fun createComponent(context: Context): COMPONENT

    fun getComponent(context: Context): COMPONENT {
        return cachedComponent ?: createComponent(context).also {
            cachedComponent = it
        }
    }
}
