/*
 * Supplies the FullscreenImageViewerActivity class name so launchActivity or createActivityIntent
 * can start it.
 */
package digital.riag.appsolution.common.util

object FullscreenImageViewerActivityTarget : AddressableActivity {
    private const val activityClassName = "digital.riag.appsolution.common.view.FullscreenImageViewerActivity"

    override fun getClassName(): String = activityClassName
}
