/*
 * ViewBinding for the map screen: bind requires a FrameLayout root and eight child views, among
 * them the MapView, the store list and a StoreDetailView, and it throws on the first one missing.
 * It offers no inflate, so the layout must already be inflated when bind is called.
 */
package digital.riag.appsolution.storefinder.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import digital.riag.appsolution.common.view.LoadingView;
import digital.riag.appsolution.common.view.StatusView;
import digital.riag.appsolution.storefinder.ViewIds;
import digital.riag.appsolution.storefinder.ui.StoreDetailView;

public final class StoreMapLayoutBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final FrameLayout mapContainer;

    public final CoordinatorLayout coordinatorLayout;

    public final LoadingView loadingView;

    public final MapView mapView;

    public final View overlayView;

    public final StatusView statusView;

    public final StoreDetailView storeDetailView;

    public final RecyclerView storeList;

    /**
     * overlayView is the second argument, though it is declared after mapView among the fields;
     * follow the parameter list when calling directly.
     */
    public StoreMapLayoutBinding(FrameLayout rootView, View overlayView, FrameLayout mapContainer,
            CoordinatorLayout coordinatorLayout, LoadingView loadingView, MapView mapView,
            StatusView statusView, StoreDetailView storeDetailView, RecyclerView storeList) {
        this.rootView = rootView;
        this.overlayView = overlayView;
        this.mapContainer = mapContainer;
        this.coordinatorLayout = coordinatorLayout;
        this.loadingView = loadingView;
        this.mapView = mapView;
        this.statusView = statusView;
        this.storeDetailView = storeDetailView;
        this.storeList = storeList;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run overlay, map container, coordinator, loading view, map view, status view, detail
     * view, store list. A layout lacking only storeList, for example, passes seven checks and then
     * throws with ViewIds.storeList's name.
     */
    public static StoreMapLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            View overlayView = ViewBindings.findChildViewById(rootView, ViewIds.overlayView);
            if (overlayView == null) {
                id = ViewIds.overlayView;
                break missingId;
            }

            FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, ViewIds.mapContainer);
            if (mapContainer == null) {
                id = ViewIds.mapContainer;
                break missingId;
            }

            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, ViewIds.coordinatorLayout);
            if (coordinatorLayout == null) {
                id = ViewIds.coordinatorLayout;
                break missingId;
            }

            LoadingView loadingView = ViewBindings.findChildViewById(rootView, ViewIds.loadingView);
            if (loadingView == null) {
                id = ViewIds.loadingView;
                break missingId;
            }

            // The binding only locates the MapView; it does not create it or forward lifecycle
            // events to it.
            MapView mapView = ViewBindings.findChildViewById(rootView, ViewIds.mapView);
            if (mapView == null) {
                id = ViewIds.mapView;
                break missingId;
            }

            StatusView statusView = ViewBindings.findChildViewById(rootView, ViewIds.statusView);
            if (statusView == null) {
                id = ViewIds.statusView;
                break missingId;
            }

            // This is the StoreDetailView type that the component's injectStoreDetail gives a
            // presenter; finding it here does not inject it.
            StoreDetailView storeDetailView = ViewBindings.findChildViewById(rootView, ViewIds.storeDetailView);
            if (storeDetailView == null) {
                id = ViewIds.storeDetailView;
                break missingId;
            }

            RecyclerView storeList = ViewBindings.findChildViewById(rootView, ViewIds.storeList);
            if (storeList == null) {
                id = ViewIds.storeList;
                break missingId;
            }

            // The cast happens last, so a root that is not a FrameLayout throws ClassCastException
            // only once all eight children exist.
            return new StoreMapLayoutBinding((FrameLayout) rootView, overlayView, mapContainer,
                    coordinatorLayout, loadingView, mapView, statusView, storeDetailView, storeList);
        }
        // Turns the id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
