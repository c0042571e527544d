/*
 * Extensions that send the user to other apps via intents, such as navigation to a coordinate or
 * the dialer with a number filled in, and that report whether an intent has a handler or whether
 * the maps package is installed and enabled.
 */
package digital.riag.appsolution.common.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import digital.riag.appsolution.models.response.NavigationType

fun Context.startNavigation(
    latitude: Double,
    longitude: Double,
    type: NavigationType,
) {
    var uri = "google.navigation:q=$latitude,$longitude"
    if (type == NavigationType.WALKING) {
        // Walking adds a mode parameter; every other type keeps only the destination in the URI.
        uri += "&mode=w"
    }
    val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(uri))
    startActivity(intent)
}

fun Context.dialPhoneNumber(phoneNumber: String) {
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = android.net.Uri.parse("tel:$phoneNumber")
    try {
        startActivity(intent)
    } catch (ex: ActivityNotFoundException) {
    }
}

fun Intent.canResolve(context: Context): Boolean = context.packageManager.queryIntentActivities(this, 0).isNotEmpty()

fun Context.isGoogleMapsInstalled(): Boolean =
    try {
        // An installed but disabled app gives false, the same as a missing package.
        packageManager
            ?.getApplicationInfo("com.google.android.apps.maps", 0)
            ?.enabled == true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
