// Stand-in for the device's map renderer on this host: Robolectric's device has no Play services to load a
// MapView from, so getMapAsync hands the project's code a GoogleMap whose delegate keeps the map's state in
// memory (camera clamped to the camera-target bounds and zoom limits, markers, settings) and draws nothing.
// The camera-update and marker-icon factories are set up as the device does when it loads a map.
package digital.riag.appsolution.stubs.playservices

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzah
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import kotlin.math.log2
import kotlin.math.max
import kotlin.math.pow
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

@Implements(MapView::class)
class ShadowMapView : ShadowViewGroup() {
    /** The map handed to the project's code, for a test to read where its camera is. */
    lateinit var map: GoogleMap
    private lateinit var state: MapState

    /** Where the map's shown markers are, for a test to read what the map shows. */
    val markerPositions: List<LatLng> get() = state.markers.filter { it.visible }.map { it.position }

    /** There is no Play services map to create, so none of its "trouble with Google Play services" message either. */
    @Implementation
    fun onCreate(savedInstanceState: Bundle?) = Unit

    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        CameraUpdateFactory.zza(sdkInterface(ICameraUpdateFactoryDelegate::class.java) { name, a -> ObjectWrapper.wrap(cameraMove(name, a)) })
        // A marker icon is the image it was made from.
        BitmapDescriptorFactory.zza(sdkInterface(zzi::class.java) { _, a -> ObjectWrapper.wrap<Any>(a.firstOrNull() ?: "default marker") })
        state = MapState()
        map = GoogleMap(state.delegate)
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }
}

private typealias Move = (CameraPosition) -> CameraPosition

private fun cameraMove(name: String, a: Array<Any?>): Move = when (name) {
    "newCameraPosition" -> { _ -> a[0] as CameraPosition }
    "newLatLng" -> { c -> CameraPosition(a[0] as LatLng, c.zoom, c.tilt, c.bearing) }
    "newLatLngZoom" -> { c -> CameraPosition(a[0] as LatLng, a[1] as Float, c.tilt, c.bearing) }
    // The zoom at which the bounds' larger side spans the 360° world tile.
    "newLatLngBounds", "newLatLngBoundsWithSize" -> { c ->
        val b = a[0] as LatLngBounds
        // Padding and the view's size are ignored here, unlike the Maps SDK, which fits the bounds
        // inside the view's area less the given padding.
        val span = max(b.northeast.latitude - b.southwest.latitude, b.northeast.longitude - b.southwest.longitude)
        CameraPosition(b.center, log2(360 / span).toFloat(), c.tilt, c.bearing)
    }
    "zoomTo" -> { c -> CameraPosition(c.target, a[0] as Float, c.tilt, c.bearing) }
    "zoomBy", "zoomByWithFocus" -> { c -> CameraPosition(c.target, c.zoom + a[0] as Float, c.tilt, c.bearing) }
    "zoomIn" -> { c -> CameraPosition(c.target, c.zoom + 1, c.tilt, c.bearing) }
    "zoomOut" -> { c -> CameraPosition(c.target, c.zoom - 1, c.tilt, c.bearing) }
    else -> { c -> c } // scrollBy: there is no screen to scroll
}

private class MapState {
    var camera = CameraPosition(LatLng(0.0, 0.0), 2f, 0f, 0f)
    var targetBounds: LatLngBounds? = null
    var minZoom = 2f
    var maxZoom = 21f
    val markers = mutableListOf<MarkerState>()
    val flags = mutableMapOf<String, Any?>()
    val uiFlags = mutableMapOf<String, Any?>()
    val ui = sdkInterface(IUiSettingsDelegate::class.java) { name, a -> flag(uiFlags, name, a) }
    /**
     * Every projection call but getVisibleRegion is answered with null, where the Maps SDK
     * converts between screen points and coordinates.
     */
    val projection = sdkInterface(IProjectionDelegate::class.java) { name, _ -> if (name == "getVisibleRegion") visibleRegion() else null }
    val delegate: IGoogleMapDelegate = sdkInterface(IGoogleMapDelegate::class.java, ::answer)

    /**
     * The animate calls jump straight to the end position and never call the given callback,
     * unlike the Maps SDK, which moves the camera over time and then calls onFinish, or onCancel
     * if the animation is stopped.
     */
    @Suppress("UNCHECKED_CAST")
    fun answer(name: String, a: Array<Any?>): Any? = when (name) {
        "getCameraPosition" -> camera
        "moveCamera", "animateCamera", "animateCameraWithCallback", "animateCameraWithDurationAndCallback" ->
            move(ObjectWrapper.unwrap<Any>(a[0] as IObjectWrapper) as Move)
        "setLatLngBoundsForCameraTarget" -> { targetBounds = a[0] as LatLngBounds?; move { it } }
        "setMinZoomPreference" -> { minZoom = a[0] as Float; move { it } }
        "setMaxZoomPreference" -> { maxZoom = a[0] as Float; move { it } }
        "resetMinMaxZoomPreference" -> { minZoom = 2f; maxZoom = 21f }
        "getMinZoomLevel" -> minZoom
        "getMaxZoomLevel" -> maxZoom
        "getUiSettings" -> ui
        "getProjection" -> projection
        "addMarker" -> MarkerState(this, a[0] as MarkerOptions, "m${markers.size}").also { markers += it }.delegate
        "clear" -> markers.clear()
        else -> flag(flags, name, a) // listeners and drawing options are kept, never fired or drawn
    }

    /** The camera goes where it is sent, its target kept inside the camera-target bounds, its zoom within the limits. */
    fun move(update: Move) {
        val c = update(camera)
        val target = targetBounds?.let { b ->
            LatLng(c.target.latitude.coerceIn(b.southwest.latitude, b.northeast.latitude),
                c.target.longitude.coerceIn(b.southwest.longitude, b.northeast.longitude))
        } ?: c.target
        camera = CameraPosition(target, c.zoom.coerceIn(minZoom, maxZoom), c.tilt, c.bearing)
    }

    /** A square of the world tile's size divided by 2^zoom around the camera target. */
    fun visibleRegion(): VisibleRegion {
        val half = 180 / 2.0.pow(camera.zoom.toDouble())
        val t = camera.target
        val sw = LatLng(t.latitude - half, t.longitude - half)
        val ne = LatLng(t.latitude + half, t.longitude + half)
        return VisibleRegion(sw, LatLng(sw.latitude, ne.longitude), LatLng(ne.latitude, sw.longitude), ne, LatLngBounds(sw, ne))
    }
}

/** A marker's state behind the SDK's marker delegate (whose methods the SDK names zz..: see Marker's calls). */
private class MarkerState(private val map: MapState, options: MarkerOptions, private val id: String) {
    var position: LatLng = options.position
    var title: String? = options.title
    var snippet: String? = options.snippet
    var visible = options.isVisible
    val delegate: zzah = sdkInterface(zzah::class.java, ::answer)

    fun answer(name: String, a: Array<Any?>): Any? = when (name) {
        "zzj" -> position
        "zzw" -> { position = a[0] as LatLng; null }
        "zzk" -> id
        "zzm" -> title
        "zzA" -> { title = a[0] as String?; null }
        "zzl" -> snippet
        "zzy" -> { snippet = a[0] as String?; null }
        "zzI" -> visible
        "zzB" -> { visible = a[0] as Boolean; null }
        "zzo" -> map.markers.remove(this)
        "zzg" -> id.hashCode()
        "zzE" -> a[0] === delegate
        else -> null // icon, anchor, alpha, rotation, z-index, info window: drawing only; tags: not used here
    }
}

/** Settings with their real names: setX(value) keeps the value, isX()/getX() give it back. */
private fun flag(store: MutableMap<String, Any?>, name: String, a: Array<Any?>): Any? = when {
    name.startsWith("set") && a.size == 1 -> { store[name.removePrefix("set")] = a[0]; null }
    name.startsWith("is") -> store[name.removePrefix("is")]
    name.startsWith("get") -> store[name.removePrefix("get")]
    else -> null
}

/** An SDK interface answered by [answer] (method name, arguments); unanswered primitives get their zero value. */
private fun <T> sdkInterface(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type), InvocationHandler { proxy, method, args ->
        val a: Array<Any?> = args?.copyOf() ?: emptyArray()
        when (method.name) {
            "equals" -> proxy === a[0]
            "hashCode" -> System.identityHashCode(proxy)
            "toString" -> type.simpleName
            "asBinder" -> null
            else -> answer(method.name, a) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                java.lang.Integer.TYPE -> 0
                java.lang.Float.TYPE -> 0f
                else -> null
            }
        }
    }))
