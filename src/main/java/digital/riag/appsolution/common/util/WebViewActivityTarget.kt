/*
 * Supplies the WebViewActivity class name so launchActivity can start it by name.
 */
package digital.riag.appsolution.common.util

object WebViewActivityTarget : AddressableActivity {
    private const val activityClassName = "digital.riag.appsolution.webview.WebViewActivity"

    override fun getClassName(): String = activityClassName
}
