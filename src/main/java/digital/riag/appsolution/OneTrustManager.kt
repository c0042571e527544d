/*
 * Wraps the headless consent SDK and copies the user's analytics consent into Tracker's opt-in.
 * The copy runs once at construction, so a choice from an earlier run holds before any banner is
 * shown. It runs again whenever the SDK's views are all dismissed.
 */
package digital.riag.appsolution

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.lansano.otpublishers.headless.Public.OTEventListener
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import digital.riag.appsolution.common.tracking.Tracker

/**
 * The consent (data-policy) banner and settings, shown by the consent SDK. The user's choice for the
 * analytics category decides whether tracking is allowed.
 */
class OneTrustManager(context: Context) {
    private val sdk = OTPublishersHeadlessSDK(context)

    init {
        sdk.addEventListener(object : OTEventListener() {
            // Called after the banner or the settings screen closes, whatever interactionType
            // says, so a changed choice takes effect as soon as the views are gone.
            override fun allSDKViewsDismissed(interactionType: String) {
                applyConsent()
            }
        })
        // A choice made in an earlier run applies from the start.
        applyConsent()
    }

    /** Shows the banner only while the user has made no choice yet. */
    fun showConsentBanner(activity: AppCompatActivity) {
        if (sdk.shouldShowBanner()) {
            sdk.showBannerUI(activity)
        }
    }

    fun showConsentSettings(activity: AppCompatActivity) {
        sdk.showPreferenceCenterUI(activity)
    }

    private fun applyConsent() {
        // Status 1 opts in and 0 opts out. Any other value leaves the tracker's current opt-in as
        // it was.
        when (sdk.getConsentStatusForGroupId(ANALYTICS_GROUP)) {
            1 -> Tracker.setOptIn(true)
            0 -> Tracker.setOptIn(false)
        }
    }

    companion object {
        /** The consent category of analytics (performance) cookies. */
        private const val ANALYTICS_GROUP = "C0002"
    }
}
