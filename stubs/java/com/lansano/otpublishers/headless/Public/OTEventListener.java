// Stand-in for the consent SDK's event listener (the SDK is not served): the callback the app uses.
package com.lansano.otpublishers.headless.Public;

public abstract class OTEventListener {
    /** Called when the banner or the preference center was closed; interactionType says how. */
    public abstract void allSDKViewsDismissed(String interactionType);
}
