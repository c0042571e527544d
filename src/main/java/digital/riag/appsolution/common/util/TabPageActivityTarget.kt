/*
 * Supplies the TabPageActivity class name so launchActivity can start it by name.
 */
package digital.riag.appsolution.common.util

object TabPageActivityTarget : AddressableActivity {
    private const val activityClassName = "digital.riag.appsolution.tabpage.presentation.TabPageActivity"

    override fun getClassName(): String = activityClassName
}
