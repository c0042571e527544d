/*
 * Supplies the MainActivity class name for starting it by name.
 */
package digital.riag.appsolution.common.util

object MainActivityTarget : AddressableActivity {
    private const val activityClassName = "digital.riag.appsolution.MainActivity"

    override fun getClassName(): String = activityClassName
}
