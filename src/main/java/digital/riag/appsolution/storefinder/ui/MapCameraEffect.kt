/*
 * Camera moves for the map: centre on one point, or fit bounds, optionally with a point and a flag
 * to show a marker there.
 */
package digital.riag.appsolution.storefinder.ui

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

sealed class MapCameraEffect {
    data class MoveCameraEffect(val position: LatLng) : MapCameraEffect()

    data class MoveCameraBoundsEffect(
        val bounds: LatLngBounds,
        val position: LatLng? = null,
        val showMarker: Boolean = false
    ) : MapCameraEffect()
}
