/*
 * Sends actions and page states to Adobe Mobile Core, adding the build number and any context
 * parameters to each call. The object holds global state set by init and setOptIn, and every later
 * call reads it. init should run before tracking; until then, page names and the build number read
 * "unset".
 */
package digital.riag.appsolution.common.tracking

import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.MobilePrivacyStatus
import timber.log.Timber

object Tracker {
    var buildNumber: String = "unset"
    var optedOut = false
    var appIdentifier: String = "unset"

    fun setOptIn(optIn: Boolean) {
        if (optIn) {
            MobileCore.setPrivacyStatus(MobilePrivacyStatus.OPT_IN)
        } else {
            MobileCore.setPrivacyStatus(MobilePrivacyStatus.OPT_OUT)
        }
        // trackState reads this flag and stops early, but trackEvent never reads it.
        optedOut = !optIn
    }

    fun init(
        appIdentifier: String,
        number: Int,
    ) {
        this.appIdentifier = appIdentifier
        buildNumber = number.toString()
    }

    fun trackEvent(
        event: TrackingEvent,
        additionalContext: List<TrackingContext> = emptyList(),
        context: String? = null,
    ) {
        val parameters = mutableMapOf("meta.buildnr" to buildNumber)
        // Contexts are merged in list order, so a later context overwrites an earlier one's key,
        // and any context can replace meta.buildnr; category and context are set afterwards and
        // win over both.
        additionalContext.forEach { parameters.putAll(it.parameters) }
        event.category?.let { parameters["event.category"] = it }
        context?.let { parameters["event.context"] = it }
        Timber.d("Tracking event $event $parameters")
        MobileCore.trackAction(event.toString(), parameters)
    }

    fun trackState(
        pageName: String,
        pageType: String,
        additionalContext: List<TrackingContext> = emptyList(),
    ) {
        // With identifier app and page Home, this gives app:Home; it is built before the opt-out
        // check but used only when tracking goes ahead.
        val fullPageName = "$appIdentifier:$pageName"
        if (optedOut) return
        val parameters =
            mutableMapOf(
                "meta.buildnr" to buildNumber,
                "page.name" to fullPageName,
                "page.type" to pageType,
            )
        // Merged after the base map, so an EventContext in the list replaces page.name and
        // page.type.
        additionalContext.forEach { parameters.putAll(it.parameters) }
        Timber.d("Tracking state $fullPageName $parameters")
        MobileCore.trackState(fullPageName, parameters)
    }
}
