package digital.riag.appsolution.webview

import android.content.Intent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import digital.riag.appsolution.library.user.AppAccountManager
import digital.riag.appsolution.library.user.model.Customer
import digital.riag.appsolution.webview.presentation.WebViewBridge
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sk.billa.service.R

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun openAndFinishLoading(url: String): WebView {
        val intent = Intent(app, WebViewActivity::class.java).putExtra("URL", url).putExtra("TITLE", "Page")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)
        shadowOf(webView).webViewClient.onPageFinished(webView, url)
        return webView
    }

    @Test
    fun theBridgeIsOfferedToAllowedHostsOnlyAndAnswersWithTheSessionsCustomer() {
        runBlocking {
            AppAccountManager(app).saveCustomer(
                Customer(1, 2, "anna@example.com", "Anna", "Berg", null, null, emptyList(), emptyList()),
            )
        }
        val allowed = openAndFinishLoading("https://${app.getString(R.string.website_host)}/offers")
        val bridge = shadowOf(allowed).getJavascriptInterface("AppSolution") as WebViewBridge
        assertEquals("""{"name":"Anna Berg","email":"anna@example.com"}""", bridge.getUserInfo())

        val other = openAndFinishLoading("https://elsewhere.example.org/")
        assertNull(shadowOf(other).getJavascriptInterface("AppSolution"))
    }
}
