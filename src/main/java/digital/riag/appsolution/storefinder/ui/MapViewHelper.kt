/*
 * Forwards host lifecycle calls to a Google Maps MapView. Start, resume, pause, stop and destroy
 * arrive through the observer callback, and ON_CREATE requests the map. Saved state and low memory
 * have no lifecycle event, so the host calls onCreate, onSaveInstanceState and onLowMemory
 * directly.
 */
package digital.riag.appsolution.storefinder.ui

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback

class MapViewHelper(private val mapView: MapView) : LifecycleEventObserver {
    /**
     * The map keeps its state in its own sub-bundle under this key, apart from the host's entries;
     * on first launch there is none, so null is passed.
     */
    private val mapViewBundleKey = "GOOGLE_MAP_VIEW_BUNDLE"

    fun onCreate(savedInstanceState: Bundle?) {
        mapView.onCreate(savedInstanceState?.getBundle(mapViewBundleKey))
    }

    fun onSaveInstanceState(outState: Bundle) {
        val bundle = Bundle()
        mapView.onSaveInstanceState(bundle)
        outState.putBundle(mapViewBundleKey, bundle)
    }

    fun onLowMemory() {
        mapView.onLowMemory()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // The observed owner must implement OnMapReadyCallback, or this cast throws
            // ClassCastException.
            Lifecycle.Event.ON_CREATE -> mapView.getMapAsync(source as OnMapReadyCallback)
            Lifecycle.Event.ON_START -> mapView.onStart()
            Lifecycle.Event.ON_RESUME -> mapView.onResume()
            Lifecycle.Event.ON_STOP -> mapView.onStop()
            Lifecycle.Event.ON_PAUSE -> mapView.onPause()
            Lifecycle.Event.ON_DESTROY -> mapView.onDestroy()
            else -> Unit
        }
    }
}
