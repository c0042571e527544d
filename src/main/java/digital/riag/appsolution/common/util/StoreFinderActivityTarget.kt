/*
 * Supplies the StoreFinderActivity class name so launchActivity can start it by name.
 */
package digital.riag.appsolution.common.util

object StoreFinderActivityTarget : AddressableActivity {
    private const val activityClassName = "digital.riag.appsolution.storefinder.ui.StoreFinderActivity"

    override fun getClassName(): String = activityClassName
}
