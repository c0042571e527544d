/*
 * Supplies the DeveloperSettingsActivity class name so launchActivity or createActivityIntent can
 * start it.
 */
package digital.riag.appsolution.common.util

object DeveloperSettingsActivityTarget : AddressableActivity {
    private const val activityClassName = "digital.riag.appsolution.devsettings.DeveloperSettingsActivity"

    override fun getClassName(): String = activityClassName
}
