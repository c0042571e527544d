// Stand-in for the SafetyNet entry point of Google Play services (its reCAPTCHA runs in the device's Play services,
// which this host has not): replaces the library's class of the same name and hands out the stand-in client below.
package com.google.android.gms.safetynet;

import android.app.Activity;
import android.content.Context;

public final class SafetyNet {
    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Activity activity) {
        return new SafetyNetClient(activity);
    }

    public static SafetyNetClient getClient(Context context) {
        return new SafetyNetClient(context);
    }
}
