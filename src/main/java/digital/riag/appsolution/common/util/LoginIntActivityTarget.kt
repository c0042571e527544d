/*
 * Supplies the LoginIntActivity class name so it can be started by name.
 */
package digital.riag.appsolution.common.util

object LoginIntActivityTarget : AddressableActivity {
    private const val activityClassName = "digital.riag.appsolution.loginint.presentation.LoginIntActivity"

    override fun getClassName(): String = activityClassName
}
