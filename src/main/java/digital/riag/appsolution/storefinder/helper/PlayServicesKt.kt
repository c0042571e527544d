/*
 * Checks that Google Play services is usable before features that need it run. Only errors the
 * user can resolve get the platform dialog; every failure returns false.
 */
package digital.riag.appsolution.storefinder.helper

import android.app.Activity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

fun Activity.isPlayServicesAvailable(): Boolean {
    val api = GoogleApiAvailability.getInstance()

    val status = api.isGooglePlayServicesAvailable(this)
    if (status != ConnectionResult.SUCCESS) {
        if (api.isUserResolvableError(status)) {
            api.showErrorDialogFragment(this, status, 1)
        }
        return false
    }
    return true
}
