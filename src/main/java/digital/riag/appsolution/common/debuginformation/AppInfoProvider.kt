/*
 * Contract for supplying the app's version and name as strings.
 */
package digital.riag.appsolution.common.debuginformation

interface AppInfoProvider {
    fun getAppVersion(): String
    fun getAppName(): String
}
