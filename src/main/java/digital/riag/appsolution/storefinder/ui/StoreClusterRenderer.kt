/*
 * Turns store items and clusters into map marker icons for the clustering library. The normal and
 * selected store icons are each drawn once when the renderer is built and then reused. The item's
 * selected flag picks one of them both when a marker is first created and when an existing marker
 * is updated, so both paths must set the same title, snippet, icon and anchor. Cluster markers get
 * a new bitmap showing the cluster's item count on the cluster background.
 */
package digital.riag.appsolution.storefinder.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import digital.riag.appsolution.storefinder.R as storefinderR

/**
 * Renders the map marker icons for all stores based on their selection state, and the cluster icons.
 */
internal class StoreClusterRenderer(
    private val context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<StoreUiModel>
) : DefaultClusterRenderer<StoreUiModel>(context, map, clusterManager) {

    /**
     * Built during construction, so the drawable and dimension resources must exist by then; a
     * missing drawable makes createIcon fail.
     */
    private val normalIcon = createIcon(
        bitmapResId = storefinderR.drawable.ic_marker_normal,
        size = storefinderR.dimen.marker_icon_size
    )

    private val selectedIcon = createIcon(
        bitmapResId = storefinderR.drawable.ic_marker_selected,
        size = storefinderR.dimen.selected_marker_icon_size
    )

    private val iconGenerator = IconGenerator(context).apply {
        setTextAppearance(storefinderR.style.bi_ClusterIcon_TextAppearance)
        setBackground(context.getDrawable(storefinderR.drawable.cluster_background))
    }

    /**
     * Draws the drawable into a square ARGB bitmap whose side is the given dimension in pixels,
     * because one size resource sets both width and height. checkNotNull throws
     * IllegalStateException when the drawable cannot be loaded.
     */
    private fun createIcon(@DrawableRes bitmapResId: Int, @DimenRes size: Int): BitmapDescriptor {
        val drawable = checkNotNull(context.getDrawable(bitmapResId))
        val resources = context.resources
        val width = resources.getDimensionPixelSize(size)
        val height = resources.getDimensionPixelSize(size)
        drawable.setBounds(0, 0, width, height)

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.draw(Canvas(bitmap))

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    override fun onBeforeClusterItemRendered(item: StoreUiModel, markerOptions: MarkerOptions) {
        val icon = if (item.selected) {
            selectedIcon
        } else {
            normalIcon
        }
        // Anchor (0.5, 1.0) puts the bottom centre of the icon on the store's position, so the
        // icon sits above that point.
        markerOptions.title(item.title)
            .snippet(item.snippet)
            .icon(icon)
            .anchor(0.5f, 1.0f)
    }

    override fun onBeforeClusterRendered(cluster: Cluster<StoreUiModel>, markerOptions: MarkerOptions) {
        // A cluster of 12 stores shows the text "12"; makeIcon creates a new bitmap on each call.
        val icon = BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(cluster.size.toString()))
        markerOptions.icon(icon)
    }

    /**
     * Runs for markers already on the map when their item changes, e.g. after selectStore replaces
     * an item with a copy whose selected is true. It must set the same values as
     * onBeforeClusterItemRendered.
     */
    override fun onClusterItemUpdated(item: StoreUiModel, marker: Marker) {
        val icon = if (item.selected) {
            selectedIcon
        } else {
            normalIcon
        }
        marker.title = item.title
        marker.snippet = item.snippet
        marker.setIcon(icon)
        marker.setAnchor(0.5f, 1.0f)
    }

    override fun onClusterUpdated(cluster: Cluster<StoreUiModel>, marker: Marker) {
        val icon = BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(cluster.size.toString()))
        marker.setIcon(icon)
    }
}
