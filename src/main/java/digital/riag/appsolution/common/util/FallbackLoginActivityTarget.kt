/*
 * Hands out a login screen's fully qualified class name as a plain string through getClassName, so
 * starting that screen needs no compile-time reference to its class.
 */
package digital.riag.appsolution.common.util

/**
 * The login to open when LoginIntActivity can't be resolved: the loyalty-club login, JoeLoginActivity, named by
 * string; renaming that class silently breaks this target.
 */
object FallbackLoginActivityTarget : AddressableActivity {
    private const val activityClassName = "digital.riag.appsolution.joelogin.presentation.JoeLoginActivity"

    override fun getClassName(): String = activityClassName
}
