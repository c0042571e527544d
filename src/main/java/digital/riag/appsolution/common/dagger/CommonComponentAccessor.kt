/*
 * Gives code without injection the shared CommonComponent, taken from the Application and cached
 * in a process-wide lateinit field.
 */
package digital.riag.appsolution.common.dagger

import android.content.Context

object CommonComponentAccessor {

    lateinit var instance: CommonComponent

    private fun resolveComponent(context: Context): CommonComponent {
        val provider = context.applicationContext
        if (provider !is CommonComponentProvider) {
            throw IllegalStateException(
                "The application context you have passed does not implement CommonComponentProvider"
            )
        }
        return provider.commonComponent
    }

    fun getInstance(context: Context): CommonComponent {
        // The first call fixes the instance and later calls ignore their context; assigning
        // instance directly beforehand skips the lookup.
        if (!::instance.isInitialized) {
            instance = resolveComponent(context)
        }
        return instance
    }
}
