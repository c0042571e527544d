// Stand-in for the SafetyNet client of Google Play services (replaces the library's class of the same name): the
// reCAPTCHA check runs in the device's Play services, which this host has not, so it passes and hands back a token
// made for the site key, so the steps after it run on.
package com.google.android.gms.safetynet;

import android.content.Context;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class SafetyNetClient {
    SafetyNetClient(Context context) {
    }

    public Task<SafetyNetApi.RecaptchaTokenResponse> verifyWithRecaptcha(String siteKey) {
        if (siteKey == null || siteKey.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("no site key"));
        }
        final String token = "stand-in:" + siteKey + ":" + UUID.randomUUID();
        SafetyNetApi.RecaptchaTokenResponse response = new SafetyNetApi.RecaptchaTokenResponse();
        response.setResult(new SafetyNetApi.RecaptchaTokenResult() {
            @Override
            public String getTokenResult() {
                return token;
            }

            @Override
            public Status getStatus() {
                return Status.RESULT_SUCCESS;
            }
        });
        return Tasks.forResult(response);
    }
}
