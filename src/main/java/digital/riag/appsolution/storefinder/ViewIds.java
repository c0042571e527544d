/*
 * Collects the storefinder screens' view ids as int constants, one per id name, covering the map,
 * store list, store detail and header views.
 */
package digital.riag.appsolution.storefinder;

/**
 * View ids the storefinder bindings look up, named as the bindings name them.
 */
public final class ViewIds {
    public static final int addressText = R.id.addressText;
    public static final int closeButton = R.id.closeButton;
    public static final int coordinatorLayout = R.id.coordinatorLayout;
    public static final int distanceText = R.id.distanceText;
    public static final int headerSubtitleText = R.id.headerSubtitleText;
    public static final int headerTitleText = R.id.headerTitleText;
    public static final int loadingView = R.id.loadingView;
    /**
     * mapContainer and mapView are separate ids: one for the container and one for the map view
     * itself.
     */
    public static final int mapContainer = R.id.mapContainer;
    public static final int mapView = R.id.mapView;
    public static final int nameText = R.id.nameText;
    public static final int openingHoursList = R.id.openingHoursList;
    public static final int overlayView = R.id.overlayView;
    public static final int phoneText = R.id.phoneText;
    public static final int priceText = R.id.priceText;
    public static final int primaryButton = R.id.primaryButton;
    public static final int secondaryButton = R.id.secondaryButton;
    public static final int servicesList = R.id.servicesList;
    public static final int statusText = R.id.statusText;
    /**
     * statusView also appears in other screens' id classes. findViewById returns the first match,
     * so lookups must start at the storefinder view being bound.
     */
    public static final int statusView = R.id.statusView;
    public static final int storeDetailView = R.id.storeDetailView;
    public static final int storeList = R.id.storeList;
    public static final int titleText = R.id.titleText;
}
