/*
 * Exposes native actions to JavaScript in a WebView: closing the page, reading the signed-in user,
 * opening login, sharing, and changing screen brightness. The page can call each method marked
 * JavascriptInterface. The WebView calls these methods on a background thread, so the brightness
 * changes are posted to the UI thread.
 */
package digital.riag.appsolution.webview.presentation

import android.app.Activity
import android.webkit.JavascriptInterface
import androidx.core.app.ShareCompat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import digital.riag.appsolution.common.extensions.canResolve
import digital.riag.appsolution.common.util.FallbackLoginActivityTarget
import digital.riag.appsolution.common.util.LoginIntActivityTarget
import digital.riag.appsolution.common.util.ScreenBrightnessLevel
import digital.riag.appsolution.common.util.createActivityIntent
import digital.riag.appsolution.common.util.setScreenBrightness
import digital.riag.appsolution.library.user.AppAccountManager
import timber.log.Timber

@Suppress("UNUSED")
internal class WebViewBridge(
    private val activity: Activity,
    private val accountManager: AppAccountManager,
    moshi: Moshi,
    private val onCloseClicked: () -> Unit
) {

    private val userInfoAdapter: JsonAdapter<UserInfo> = moshi.adapter(UserInfo::class.java)

    @JavascriptInterface
    fun closeWebview() {
        Timber.tag(TAG).d("closeWebview")
        onCloseClicked()
    }

    @JavascriptInterface
    fun getUserInfo(): String? {
        // Returns null when no customer is signed in. Otherwise it returns a JSON string whose
        // name is the first name and surname joined by one space.
        val customer = accountManager.getCustomer()
        val userInfo = customer?.let {
            userInfoAdapter.toJson(
                UserInfo(
                    name = "${customer.firstname} ${customer.surname}",
                    email = customer.email
                )
            )
        }
        Timber.tag(TAG).d("getUserInfo called with: $userInfo")
        return userInfo
    }

    @JavascriptInterface
    fun openLogin() {
        Timber.tag(TAG).d("openLogin called")

        // Uses the primary login screen, and falls back to the other target when no activity can
        // handle the primary intent.
        var intent = activity.createActivityIntent(LoginIntActivityTarget)
        if (!intent.canResolve(activity)) {
            intent = activity.createActivityIntent(FallbackLoginActivityTarget)
        }
        activity.startActivity(intent)
    }

    @JavascriptInterface
    fun nativeShare(title: String, text: String, url: String) {
        Timber.tag(TAG).d("nativeShare title: $title, text: $text, url: $url")
        // The shared text is the text, then a newline, then the URL; the title only labels the
        // chooser.
        ShareCompat.IntentBuilder(activity)
            .setChooserTitle(title)
            .setText("$text\n$url")
            .setType("text/plain")
            .startChooser()
    }

    @JavascriptInterface
    fun increaseScreenBrightness() {
        Timber.tag(TAG).d("increaseScreenBrightness")
        // Window attributes have to change on the UI thread, but this method runs on the WebView's
        // bridge thread.
        activity.runOnUiThread {
            activity.setScreenBrightness(ScreenBrightnessLevel.MAX)
        }
    }

    @JavascriptInterface
    fun resetScreenBrightness() {
        Timber.tag(TAG).d("resetScreenBrightness")
        activity.runOnUiThread {
            activity.setScreenBrightness(ScreenBrightnessLevel.USER_DEFAULT)
        }
    }

    private companion object {
        const val TAG = "BrameInterface"
    }
}
