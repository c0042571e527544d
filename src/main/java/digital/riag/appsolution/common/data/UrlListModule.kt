/*
 * Hosts are looked up in two steps: urlList returns the list holder, then allowedHosts returns its
 * hosts. MainApplication's AllowedHosts plays both roles at once.
 */
package digital.riag.appsolution.common.data

/**
 * Supplies the URL lists of the app's configuration; the web view allows its JavaScript bridge
 * only on the allowed hosts.
 */
interface UrlListModule {
    fun urlList(): UrlList

    interface UrlList {
        /** Hosts (or host suffixes) whose pages may use the app's JavaScript bridge. */
        fun allowedHosts(): List<String>
    }
}
