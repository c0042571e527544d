// Stand-in for the device's Google Play services on this host: Robolectric's device has no Play services
// APK (and shadows-playservices is not in the build), so the availability check answers as a device that
// has them, and the store finder's own code runs on.
package digital.riag.appsolution.stubs.playservices

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(GoogleApiAvailability::class)
class ShadowGoogleApiAvailability {
    /**
     * Always SUCCESS, unlike the real check, which reports missing Play services.
     */
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}
