// Stand-in for the Adobe Mobile Core SDK (not served by Maven Central): keeps the privacy status and
// logs the tracked states and actions instead of sending them; nothing is sent while opted out.
package com.adobe.marketing.mobile;

import android.util.Log;

import java.util.Map;

public final class MobileCore {
    private static final String TAG = "MobileCore";
    private static volatile MobilePrivacyStatus privacyStatus = MobilePrivacyStatus.UNKNOWN;

    private MobileCore() {
    }

    public static void setPrivacyStatus(MobilePrivacyStatus status) {
        privacyStatus = status;
        Log.i(TAG, "privacy status " + status);
    }

    public static void trackState(String state, Map<String, String> contextData) {
        if (privacyStatus != MobilePrivacyStatus.OPT_OUT) {
            Log.i(TAG, "state " + state + " " + contextData);
        }
    }

    public static void trackAction(String action, Map<String, String> contextData) {
        if (privacyStatus != MobilePrivacyStatus.OPT_OUT) {
            Log.i(TAG, "action " + action + " " + contextData);
        }
    }
}
