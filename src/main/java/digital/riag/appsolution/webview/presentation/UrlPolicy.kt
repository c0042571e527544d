package digital.riag.appsolution.webview.presentation

import android.net.Uri
import digital.riag.appsolution.common.data.UrlListModule
import digital.riag.appsolution.common.extensions.safe
import javax.inject.Inject

internal class UrlPolicy @Inject constructor(private val config: UrlListModule) {
    private val prefixes = listOf("https://", "http://")

    private fun String.toUri() = if (prefixes.any { startsWith(it) }) {
        Uri.parse(this)
    } else {
        Uri.parse(prefixes.first() + this)
    }

    fun isHostAllowed(url: String): Boolean {
        val host = safe { url.toUri() }?.host
        val list = config.urlList().allowedHosts()
        return list.any {
            // Exact or subdomain match: entry example.com accepts a.example.com but not
            // badexample.com; a null host never matches.
            host?.let { h -> h == it || h.endsWith(if (it.startsWith(".")) it else ".$it") } ?: false
        }
    }
}
