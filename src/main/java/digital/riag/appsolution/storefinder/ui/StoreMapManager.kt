package digital.riag.appsolution.storefinder.ui

import android.content.Context
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import digital.riag.appsolution.storefinder.R as storefinderR
import timber.log.Timber

/**
 * Helper class for dealing with all aspects of the map.  The class uses a reference to an already
 * configured GoogleMap object.  It handles setting the map bounds, the configuration of
 * all markers, zooming behavior and movement.  The manager also keeps track of the selected store
 * so that only one store marker is shown as selected.
 */
internal class StoreMapManager internal constructor(
    private val map: GoogleMap,
    private val context: Context,
    onStoreClickListener: (StoreUiModel) -> Unit,
) {

    /**
     * Min zoom 6 keeps the user from zooming out too far; the bottom padding keeps markers and
     * controls clear of the bottom overlay.
     */
    init {
        map.setMinZoomPreference(6f)
        map.setPadding(
            /* left = */ 0,
            /* top = */ 0,
            /* right = */ 0,
            /* bottom = */ context.resources.getDimensionPixelSize(storefinderR.dimen.map_bottom_padding)
        )
        map.uiSettings.isMapToolbarEnabled = false
    }

    /**
     * Zoom used by moveCameraTo.
     */
    private val defaultZoom = 15f

    private var bounds: LatLngBounds? = null
    private var myLocationEnabled = false

    /**
     * The cluster manager takes over camera-idle, marker-click and info-window-click events, so
     * these map listeners must not be set elsewhere or clustering stops updating.
     */
    private val clusterManager = ClusterManager<StoreUiModel>(context, map).apply {
        map.setOnCameraIdleListener(this)
        map.setOnMarkerClickListener(this)
        map.setOnInfoWindowClickListener(this)

        // The renderer is set before any items are added, so all markers use the store icons.
        this.renderer = StoreClusterRenderer(context, map, clusterManager = this)

        setOnClusterItemClickListener { store ->
            notifyStoreClick(onStoreClickListener, store)
        }

        setOnClusterClickListener { cluster ->
            zoomToCluster(this@StoreMapManager, cluster)
        }
    }

    /**
     * A plain map marker at a searched position or location, kept apart from the clustered store
     * markers.
     */
    private var selectedMarker: Marker? = null

    private var selectedStore: StoreUiModel? = null

    /** Moves the camera to the given position with the default zoom. */
    fun moveCameraTo(position: LatLng) {
        val latLng = LatLng(position.latitude, position.longitude)
        val update = CameraUpdateFactory.newLatLngZoom(latLng, defaultZoom)
        map.animateCamera(update)
    }

    /**
     * Removes the selected state from the currently selected store, if any, and re-renders the
     * clusters so that no store marker is shown as selected.
     */
    fun clearSelection() {
        // Items are immutable copies; updateItem with selected = false swaps out the old item, and
        // cluster() re-renders it.
        selectedStore?.let { clusterManager.updateItem(it.copy(selected = false)) }
        selectedStore = null
        clusterManager.cluster()
    }

    /**
     * Moves the camera to the given bounds. If [showMarker] is set and a [position] is given, the
     * previous position marker is removed and a new one is added at [position].
     */
    fun showBounds(bounds: LatLngBounds, position: LatLng?, showMarker: Boolean) {
        // Without showMarker or a position, the old marker stays where it is.
        if (showMarker && position != null) {
            selectedMarker?.remove()
            selectedMarker = map.addMarker(MarkerOptions().position(position))
        }

        val padding = context.resources.getDimensionPixelSize(storefinderR.dimen.map_bounds_padding)
        // newLatLngBounds with padding can throw, e.g. before the map has been laid out; the error
        // is logged and the camera stays where it was.
        try {
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
        } catch (e: Exception) {
            Timber.i("Bounds: %s LocationOrSearchResult: %s ShowMarker: %s", bounds, position, showMarker)
            Timber.e(e)
        }
    }

    /**
     * Marks the given store as selected, removes the selected state from the previously selected
     * store and re-renders the clusters.
     */
    fun selectStore(store: StoreUiModel) {
        // The new selection is updated before the old one is cleared; if the same store is
        // selected again, the second update resets it to unselected.
        val selectedStore = store.copy(selected = true)
        clusterManager.updateItem(selectedStore)
        this.selectedStore?.let { clusterManager.updateItem(it.copy(selected = false)) }
        this.selectedStore = selectedStore
        clusterManager.cluster()
    }

    /** Restricts the camera target of the map to the given bounds. */
    fun setBounds(bounds: LatLngBounds) {
        map.setLatLngBoundsForCameraTarget(bounds)
        this.bounds = bounds
    }

    /**
     * The setStores() is used to refresh the list of all stores.  All items of the cluster manager
     * are replaced and the clusters are rendered again.
     */
    fun setStores(stores: List<StoreUiModel>) {
        clusterManager.apply {
            clearItems()
            addItems(stores)
            cluster()
        }
    }

    companion object {

        /**
         * Returns true to mark the click as handled, so the map does not show its default
         * behaviour.
         */
        internal fun notifyStoreClick(
            onStoreClickListener: (StoreUiModel) -> Unit,
            store: StoreUiModel
        ): Boolean {
            onStoreClickListener(store)
            return true
        }

        /** Zooms in one level on the clicked cluster. */
        internal fun zoomToCluster(self: StoreMapManager, cluster: Cluster<StoreUiModel>): Boolean {
            val zoom = self.map.cameraPosition.zoom
            val update = CameraUpdateFactory.newLatLngZoom(cluster.position, zoom + 1)
            self.map.animateCamera(update)
            return true
        }
    }

    /**
     * The button flag and the stored state are updated even if enabling the location layer failed.
     */
    fun setMyLocationEnabled(allowed: Boolean) {
        // enabling the location layer throws if the location permission is missing
        try {
            map.isMyLocationEnabled = allowed
        } catch (securityException: SecurityException) {
            Timber.d(securityException, "SecurityException thrown, this should never happen as we are sure that 'allowed' reliably reflects if the user granted permission or not")
        }
        map.uiSettings.isMyLocationButtonEnabled = allowed
        this.myLocationEnabled = allowed
    }
}
