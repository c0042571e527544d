// Stand-in for the device's fused location provider (Play services) on this host: Robolectric's device has no
// Play services to fuse locations, so the fused location client answers its last location with the platform's
// last known location (LocationManager, newest of its providers; none known: null, as on a device).
package digital.riag.appsolution.stubs.playservices

import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(LocationServices::class)
class ShadowLocationServices {
    companion object {
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient {
            val type = FusedLocationProviderClient::class.java
            return type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
                check(method.name == "getLastLocation" && args.isNullOrEmpty()) { "${method.name} is not stood in for" }
                Tasks.forResult(lastKnownLocation(activity))
            })
        }

        private fun lastKnownLocation(context: Context): Location? {
            val manager = context.getSystemService(LocationManager::class.java)
            return manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        }
    }
}
