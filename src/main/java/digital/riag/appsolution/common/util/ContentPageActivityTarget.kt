/*
 * Supplies the ContentPageActivity class name so launchActivity or createActivityIntent can start
 * it.
 */
package digital.riag.appsolution.common.util

object ContentPageActivityTarget : AddressableActivity {
    private const val activityClassName = "digital.riag.appsolution.contentpage.presentation.ContentPageActivity"

    override fun getClassName(): String = activityClassName
}
