// Stand-in for the consent SDK (not served): the members the app calls. A plain consent banner and
// preference center (dialogs) for the analytics category; the choice is remembered in
// SharedPreferences and reported to the listeners.
package com.lansano.otpublishers.headless.Public;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class OTPublishersHeadlessSDK {
    private static final String PREFS = "OT_CONSENT";
    private static final String KEY_CHOICE_MADE = "CHOICE_MADE";
    private static final String ANALYTICS_GROUP = "C0002";

    private final SharedPreferences prefs;
    private final List<OTEventListener> listeners = new ArrayList<>();

    public OTPublishersHeadlessSDK(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void addEventListener(OTEventListener listener) {
        listeners.add(listener);
    }

    /** True until the user has made a choice. */
    public boolean shouldShowBanner() {
        return !prefs.getBoolean(KEY_CHOICE_MADE, false);
    }

    /** 1 = consent given, 0 = refused, -1 = no choice made (or an unknown group). */
    public int getConsentStatusForGroupId(String groupId) {
        if (!prefs.contains(groupId)) {
            return -1;
        }
        return prefs.getBoolean(groupId, false) ? 1 : 0;
    }

    public void showBannerUI(AppCompatActivity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Your privacy")
                .setMessage("We use cookies and similar technologies to analyse the use of the app.")
                .setCancelable(false)
                .setPositiveButton("Accept all", (dialog, which) -> save(true, "BANNER_ALLOW_ALL"))
                .setNegativeButton("Reject all", (dialog, which) -> save(false, "BANNER_REJECT_ALL"))
                .show();
    }

    public void showPreferenceCenterUI(AppCompatActivity activity) {
        final boolean[] checked = {getConsentStatusForGroupId(ANALYTICS_GROUP) == 1};
        new AlertDialog.Builder(activity)
                .setTitle("Privacy settings")
                .setMultiChoiceItems(new CharSequence[] {"Analytics"}, checked,
                        (dialog, which, isChecked) -> checked[0] = isChecked)
                .setPositiveButton("Confirm my choices",
                        (dialog, which) -> save(checked[0], "PREFERENCE_CENTER_CONFIRM"))
                .show();
    }

    private void save(boolean analytics, String interactionType) {
        prefs.edit().putBoolean(ANALYTICS_GROUP, analytics).putBoolean(KEY_CHOICE_MADE, true).apply();
        for (OTEventListener listener : listeners) {
            listener.allSDKViewsDismissed(interactionType);
        }
    }
}
