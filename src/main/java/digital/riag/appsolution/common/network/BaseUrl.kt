/*
 * Pairs a base URL with optional Basic auth credentials, null meaning none.
 */
package digital.riag.appsolution.common.network

data class BaseUrl(
    val url: String,
    val basicAuthCredentials: String?
)
