package digital.riag.appsolution.joelogin

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import digital.riag.appsolution.joelogin.presentation.JoeLoginActivity
import digital.riag.appsolution.library.user.AppAccountManager
import digital.riag.appsolution.stubs.StubBackend
import digital.riag.appsolution.waitUntil
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sk.billa.service.R

@RunWith(RobolectricTestRunner::class)
class JoeLoginActivityTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** Submits the backend's login form as the web page would and returns where it redirects to. */
    private fun submitLoginForm(username: String, password: String): String {
        val base = StubBackend.instance.start()
        val connection = URL("${base}joeLoginForm").openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("username=$username&password=$password".toByteArray()) }
        assertEquals(302, connection.responseCode)
        return base.trimEnd('/') + connection.getHeaderField("Location")
    }

    private fun request(url: Uri, mainFrame: Boolean) = object : WebResourceRequest {
        override fun getUrl() = url
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = mainFrame
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private fun openLoginPage(): Pair<JoeLoginActivity, WebView> {
        val activity = Robolectric.buildActivity(JoeLoginActivity::class.java).setup().get()
        activity.findViewById<Button>(R.id.actionButton).performClick()
        waitUntil { activity.findViewById<WebView?>(R.id.webView) != null }
        return activity to activity.findViewById(R.id.webView)
    }

    /** Logs a new member in on the login page and follows the redirect to the connect page. */
    private fun openConnectPage(username: String, password: String): JoeLoginActivity {
        val (activity, webView) = openLoginPage()
        assertEquals("${StubBackend.instance.start()}api/v1/joeLoginHtml", shadowOf(webView).lastLoadedUrl)

        val redirect = Uri.parse(submitLoginForm(username, password))
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(redirect, mainFrame = true)))

        waitUntil { activity.findViewById<View?>(R.id.contentLayout)?.visibility == View.VISIBLE }
        return activity
    }

    @Test
    fun redirectCodeOfANewMemberConnectsAndLogsIn() {
        val activity = openConnectPage("jana.kovac", "Club-2024")
        val shown = activity.findViewById<View>(R.id.accountList).texts()
        assertTrue(shown.toString(), app.getString(R.string.joeLogin_connect_greeting_female, "Jana", "Kovac") in shown)
        assertTrue(shown.toString(), "jana.kovac@example.com" in shown)

        val submit = activity.findViewById<Button>(R.id.loginButton)
        activity.findViewById<CheckBox>(R.id.acceptCheckBox).isChecked = true
        assertTrue(submit.isEnabled)
        submit.performClick()

        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("jana.kovac@example.com", AppAccountManager(app).getCustomer()!!.email)
        assertTrue(AppAccountManager(app).loggedInFlow.value)
    }

    @Test
    fun everyRowOfTheConnectPageHasAnIdOfItsOwn() {
        val list = openConnectPage("martin.novak", "Club-3141").findViewById<RecyclerView>(R.id.accountList)
        val ids = (0 until list.adapter!!.itemCount).map { list.adapter!!.getItemId(it) }
        assertTrue("martin.novak@example.com" in list.texts())
        assertEquals(ids.toString(), ids.size, ids.toSet().size)
    }

    @Test
    fun aFailingImageOfTheLoginPageStillShowsThePage() {
        val (activity, webView) = openLoginPage()
        val client = shadowOf(webView).webViewClient
        val page = shadowOf(webView).lastLoadedUrl
        client.onPageStarted(webView, page, null)
        val image = request(Uri.parse(StubBackend.instance.start() + "favicon.ico"), mainFrame = false)
        client.onReceivedHttpError(webView, image, WebResourceResponse("image/png", "utf-8", 404, "Not Found", emptyMap(), null))
        client.onPageFinished(webView, page)
        assertEquals(View.VISIBLE, webView.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.statusView).visibility)
    }
}
