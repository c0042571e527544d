package digital.riag.appsolution.common.data

/**
 * The app's URL lists, handed to the common component by the application.
 */
class UrlListModule(private val allowedHosts: List<String>) {

    fun urlList(): UrlList = UrlList(allowedHosts)

    class UrlList(private val allowedHosts: List<String>) {
        /** Hosts whose web pages may use the app's JS bridge; a host matches when it ends with one of them. */
        fun allowedHosts(): List<String> = allowedHosts
    }
}
