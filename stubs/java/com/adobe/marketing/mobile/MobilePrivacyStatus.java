// Stand-in for Adobe Mobile Core's privacy status (the SDK is not served): the values the app sets.
package com.adobe.marketing.mobile;

public enum MobilePrivacyStatus {
    OPT_IN,
    OPT_OUT,
    UNKNOWN
}
