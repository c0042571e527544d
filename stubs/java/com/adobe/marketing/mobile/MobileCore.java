// Stand-in for Adobe Mobile Core (the SDK is not served): the members the app calls. It keeps the
// privacy status and logs each tracking call instead of sending it; hits are dropped while opted out.
package com.adobe.marketing.mobile;

import android.util.Log;

import java.util.Map;

public final class MobileCore {
    private static final String TAG = "MobileCore";
    private static volatile MobilePrivacyStatus privacyStatus = MobilePrivacyStatus.UNKNOWN;

    private MobileCore() {}

    public static void setPrivacyStatus(MobilePrivacyStatus status) {
        privacyStatus = status;
        Log.i(TAG, "setPrivacyStatus " + status);
    }

    public static void trackAction(String action, Map<String, String> contextData) {
        send("trackAction", action, contextData);
    }

    public static void trackState(String state, Map<String, String> contextData) {
        send("trackState", state, contextData);
    }

    private static void send(String call, String name, Map<String, String> contextData) {
        if (privacyStatus == MobilePrivacyStatus.OPT_OUT) {
            Log.i(TAG, call + " " + name + " dropped (opted out)");
        } else {
            Log.i(TAG, call + " " + name + " " + contextData);
        }
    }
}
