package digital.riag.appsolution.common.util

/**
 * Provides the fully qualified class name of an Activity, so that it can be
 * started by name.
 */
interface AddressableActivity {
    /**
     * Must match a class in this app's package, or startActivity throws at runtime.
     */
    fun getClassName(): String
}
