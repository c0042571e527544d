/*
 * Supplies the current base URL and optional Basic credentials to the network layer.
 */
package digital.riag.appsolution.common.network

interface BaseUrlProvider {
    fun getUrl(): String

    fun getBasicAuthCredentials(): String?
}
