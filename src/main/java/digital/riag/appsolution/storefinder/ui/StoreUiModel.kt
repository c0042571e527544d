/*
 * Pairs a store with a selection flag and lets map clustering place it at the store's position,
 * with blank title and snippet and no z-index.
 */
package digital.riag.appsolution.storefinder.ui

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import digital.riag.appsolution.storefinder.domain.model.Store

data class StoreUiModel(val store: Store, val selected: Boolean) : ClusterItem {

    override fun getPosition(): LatLng = store.position

    override fun getTitle(): String = ""

    override fun getSnippet(): String = ""

    override fun getZIndex(): Float? = null
}
