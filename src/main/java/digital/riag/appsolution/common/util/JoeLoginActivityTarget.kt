/*
 * Supplies the JoeLoginActivity class name so it can be started by name.
 */
package digital.riag.appsolution.common.util

object JoeLoginActivityTarget : AddressableActivity {
    private const val activityClassName = "digital.riag.appsolution.joelogin.presentation.JoeLoginActivity"

    override fun getClassName(): String = activityClassName
}
