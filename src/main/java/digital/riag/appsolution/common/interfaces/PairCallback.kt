/*
 * Callback that receives one string key and its string value.
 */
package digital.riag.appsolution.common.interfaces

interface PairCallback {
    fun accept(key: String, value: String)
}
