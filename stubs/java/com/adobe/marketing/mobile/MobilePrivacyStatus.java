// Stand-in for the Adobe Mobile Core SDK (not served by Maven Central): the privacy states Tracker sets.
package com.adobe.marketing.mobile;

public enum MobilePrivacyStatus {
    OPT_IN,
    OPT_OUT,
    UNKNOWN
}
