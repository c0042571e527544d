/*
 * Hosts a web page in a fragment, using the optional TITLE extra as the action bar title and the
 * required URL extra as the page.
 */
package digital.riag.appsolution.webview

import android.os.Bundle
import digital.riag.appsolution.common.BaseActivity
import digital.riag.appsolution.common.tracking.Tracker.trackState
import digital.riag.appsolution.webview.presentation.WebViewFragment

internal class WebViewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = intent.getStringExtra("TITLE")
        setActionBarTitle(title)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(title)
        }
        val url = intent.getStringExtra("URL")
            ?: throw IllegalArgumentException("Extra URL is required")
        // After recreation, the fragment restored under this tag is reused; otherwise a new one is
        // built for the URL.
        val fragment = findFragmentByTag("WebViewFragment") as WebViewFragment?
            ?: WebViewFragment.createWith(url)
        showFragment(fragment, "WebViewFragment")
        // A title of Offers gives the state webview:Offers, and no title gives just webview.
        trackState("webview" + if (title != null) ":$title" else "", "webview")
    }

    companion object
}
