/*
 * Shows stores on a Google map with a bottom-sheet list and a store detail view. Searching,
 * filtering and location permission are handled from the options menu and the map. onCreate
 * injects the dependencies. onViewCreated then builds the map, sheet and list, shows the loading
 * layout and subscribes to connectivity and to the view model. Location permission is settled in
 * onResume and onMapReady, and every path ends in refreshStores, optionally after the user
 * position is handed to the view model. The view model's Resource state then picks the loading,
 * error or content layout, and its camera effects move the map unless a search is in progress.
 * storeFilters, config and permissionResolved are the state shared across these callbacks.
 */
package digital.riag.appsolution.storefinder.ui

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import digital.riag.appsolution.common.ConnectivityFlow
import digital.riag.appsolution.common.Resource
import digital.riag.appsolution.common.data.CurrentTimeProvider
import digital.riag.appsolution.common.exceptions.AppException
import digital.riag.appsolution.common.extensions.isGoogleMapsInstalled
import digital.riag.appsolution.common.extensions.setGoneOrInvisible
import digital.riag.appsolution.common.extensions.show
import digital.riag.appsolution.common.extensions.viewBinding
import digital.riag.appsolution.common.tracking.Tracker
import digital.riag.appsolution.models.response.StorefinderConfigDTO
import digital.riag.appsolution.storefinder.R
import digital.riag.appsolution.storefinder.dagger.StorefinderComponent
import digital.riag.appsolution.storefinder.dagger.StorefinderComponentFactory
import digital.riag.appsolution.storefinder.databinding.StoreMapLayoutBinding
import digital.riag.appsolution.storefinder.domain.model.StoreFilterOption
import digital.riag.appsolution.storefinder.helper.isPlayServicesAvailable
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class StoreFinderFragment : Fragment(), OnMapReadyCallback, StoreClickListener {
    // region factory
    companion object Factory {
        fun create() = StoreFinderFragment()
    }
    // endregion

    // region properties
    /**
     * ViewModel
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first access through viewModelFactory, so the first read must come after
     * the injection in onCreate.
     */
    private val viewModel: StoreFinderViewModel by viewModels { viewModelFactory }

    /**
     * A flow of Boolean online flags; it is collected in onViewCreated to reload after a network
     * failure.
     */
    @Inject
    lateinit var networkState: ConnectivityFlow

    /**
     * Default time provider instance, sets by Dagger [StorefinderComponent]
     */
    @Inject
    lateinit var timeProvider: CurrentTimeProvider

    /**
     * GoogleMap helper holders
     */
    private lateinit var mapViewHelper: MapViewHelper
    /**
     * Assigned only in onMapReady, and only when a context is present. Every use goes through ?.,
     * so calls made before the map is ready do nothing.
     */
    private var mapController: StoreMapManager? = null
    private val binding by viewBinding(StoreMapLayoutBinding::bind)
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var locationProvider: FusedLocationProviderClient

    private lateinit var storeListAdapter: StoreListAdapter

    /**
     * Found stores config.
     */
    private lateinit var config: StorefinderConfigDTO

    // region Menu instance properties
    private var optionsMenu: Menu? = null
    /**
     * Replaced by updateFilterMenu whenever content or the menu is built. onOptionsItemSelected
     * flips the enabled flag of an entry in place and sends the whole list back to the view model.
     */
    private var storeFilters = listOf<StoreFilterOption>()

    // endregion

    // region Activity results instances
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), ::onPermissionResult)
    /**
     * Both launchers are registered in property initializers, during construction; the Activity
     * Result API requires registration before the fragment is started.
     */
    private val autocompleteLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onAutocompleteResult)
    // endregion

    //endregion

    // region onViewCreated
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Decides the flag passed to the list adapter and whether the detail view offers
        // navigation.
        val isGoogleMapInstalled = view.context.isGoogleMapsInstalled()

        // Location provider
        setupLocationProvider()

        // Configure mapView
        setupMapView(savedInstanceState)
        // Needs binding.mapContainer. The adapter created next has to exist before
        // setupRecyclerView assigns it.
        setupBottomSheet()

        // List adapter
        setupStoreListAdapter(isGoogleMapInstalled)

        // Setup Recycler
        setupRecyclerView()

        // Setup store details view
        setupStoreDetails(isGoogleMapInstalled)

        // The first state shown is loading; the Resource state observed below replaces it.
        showLoading()

        // The status view's button appears in the retry and not-found states shown by showError,
        // and it reloads the stores.
        binding.statusView.setOnButtonClickListener {
            refreshStores()
        }

        lifecycleScope.launch {
            // Coming back online reloads only when the current state is an Error whose throwable
            // is AppException.NetworkFailure. For example, a Success state or a not-found Error is
            // left untouched.
            networkState.collect { isOnline: Boolean ->
                if (isOnline) {
                    // The current LiveData value, which is null before anything has been posted.
                    val resource = viewModel.value.value
                    val throwable =
                        (resource as? Resource.Error<StoreFinderUiModel>)?.throwable

                    // refresh content on network connection only.
                    if (throwable is AppException.NetworkFailure) {
                        refreshStores()
                    }
                }
            }
        }

        // Subscribe to events
        observeViewModel()
    }
    //endregion

    // region lifecycle events
    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills the @Inject fields from the StorefinderComponent. This must happen before
        // viewModel is first read, since its factory is viewModelFactory.
        super.onCreate(savedInstanceState)

        (StorefinderComponentFactory.getComponent(requireContext()) as StorefinderComponent)
            .injectStoreList(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without Play Services the host activity is finished, but a view is still inflated and
        // returned, since onCreateView must return a non-null View.
        if (requireActivity().isPlayServicesAvailable().not()) {
            Timber.w("Open ${StoreFinderFragment::class.java.name} without Google Play Services.")
            requireActivity().finish()
        }
        return inflater.inflate(R.layout.fragment_storefinder, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Turns on the options menu each time the fragment resumes.
        setHasOptionsMenu(true)
        // Runs on every resume, so a permission granted in system settings re-enables the
        // my-location layer.
        requestPermissionIfNeeded()
        Timber.i("onResume")
    }

    override fun onPause() {
        // Turns the my-location layer off while paused; onResume turns it back on through
        // requestPermissionIfNeeded whenever the permission is granted.
        mapController?.setMyLocationEnabled(false)
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map helper also observes the lifecycle (see setupMapView); saving state and
        // low-memory calls are forwarded by hand here.
        mapViewHelper.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapViewHelper.onLowMemory()
    }
    // endregion

    // region menu configuration
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_storefinder, menu)
        optionsMenu = menu

        // The menu can be created after a state has already arrived, so it reads the current value
        // instead of waiting for the next emission.
        val isStateSuccess = viewModel.value.value is Resource.Success<*>
        setFilterMenuVisible(isStateSuccess)

        val resource =
            viewModel.value.value as? Resource.Success<StoreFinderUiModel>
        // For any state other than Success with data, the items stay as set just above.
        val data = resource?.data ?: return

        // The filter item is shown only when the config defines filters and the model carries a
        // non-empty filter list.
        updateFilterMenu(data.config.filters.isNotEmpty() && data.filter.isNotEmpty(), data.filter)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Search does not return here; it falls through to the filter lookup and then to super.
        if (item.itemId == R.id.menu_search) launchAutocomplete()

        // Update current filters with selected item.
        storeFilters.firstOrNull { it.menuItemResId == item.itemId }
            ?.let { filter: StoreFilterOption ->
                // update selected filter.
                item.isChecked = item.isChecked.not()
                // The option object is shared with storeFilters, so the list sent next already
                // carries the toggled state.
                filter.enabled = item.isChecked

                viewModel.setFilters(filter = storeFilters)

                // analytics
                Tracker.trackState(
                    pageName = "storefinder:filter",
                    pageType = "storefinder"
                )

                // Returns from onOptionsItemSelected itself, skipping the super call.
                return true
            }

        return super.onOptionsItemSelected(item)
    }
    // endregion

    // region callbacks
    /**
     * GoogleMap is loaded and ready to user.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        // Runs before mapController is assigned. A granted permission leads to requestLocation,
        // whose callbacks refresh; otherwise the stores are refreshed at once.
        handlePermissionResult(hasLocationPermission())
        context?.let { c ->
            // Initialize map manager.
            mapController = StoreMapManager(googleMap, c) { store: StoreUiModel ->
                onStoreClick(store)
                // Gives the marker-click callback its Unit result.
                Unit
            }
        }

        // Subscribe on location click event.
        googleMap.setOnMyLocationButtonClickListener { onMyLocationClicked() }
    }

    /**
     * Returning true consumes the click, so the map's default move to the user's location does not
     * happen. The last location is fetched and the stores are reloaded instead.
     */
    private fun onMyLocationClicked(): Boolean {
        requestLocation()
        return true
    }

    /**
     * Location permission result.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        handlePermissionResult(isGranted)
        mapController?.setMyLocationEnabled(isGranted)
        // Stops requestPermissionIfNeeded from relaunching the dialog on the resume that follows
        // it, whatever the answer was.
        permissionResolved = true
    }

    override fun onStoreClick(storeModel: StoreUiModel) {
        val store = storeModel.store

        // Show store details.
        binding.storeDetailView.bindStore(
            store = store,
            dateTime = timeProvider.currentDateTime(),
            config = config
        )
        // Highlights the tapped store's marker, then swaps the sheet content from the list to the
        // details and centres the camera on the store. The config passed above is the one stored
        // by showContent.
        mapController?.selectStore(storeModel)

        binding.storeDetailView.show()
        binding.mapContainer.setGoneOrInvisible()

        mapController?.moveCameraTo(store.position)

        Tracker.trackState(
            pageName = "storefinder:storedetails",
            pageType = "storefinder",
        )
    }
    // endregion

    // region show ui data from viewModel data updates
    private fun onAutocompleteResult(result: ActivityResult) {
        // Cleared before the result code is checked, so a cancelled or failed search also lets
        // camera effects apply again.
        viewModel.setMapMoved(bool = false)
        when (result.resultCode) {
            // search place is selected
            Activity.RESULT_OK -> {
                // analytics tracking
                Tracker.trackState(
                    pageName = "storefinder:searchResults",
                    pageType = "storefinder",
                )

                result.data?.run {
                    // latLng is present because LAT_LNG is among the requested fields; a place
                    // without coordinates triggers no fetch.
                    val place = Autocomplete.getPlaceFromIntent(this)
                    place.latLng?.let { coordinates ->
                        viewModel.fetchStores(fitBounds = true, position = coordinates)
                    }
                }
            }
            // Place selection error
            AutocompleteActivity.RESULT_ERROR -> {
                result.data?.run {
                    val status = Autocomplete.getStatusFromIntent(this)
                    // A failed selection is only logged, and the current content stays.
                    Timber.w("PlaceAutocomplete Activity returned an error with status: ${status.statusMessage}")
                }
            }
            // user canceled the selection
            Activity.RESULT_CANCELED -> Unit
        }
    }

    private fun onStateObserved(state: Resource<StoreFinderUiModel>?) {
        // Null LiveData values are ignored.
        state?.run(::renderState)
    }

    private fun onMapEventChanged(effect: MapCameraEffect?) {
        // Effects are dropped while mapMoved is true, which spans from launching autocomplete to
        // its result.
        if (effect != null && viewModel.getMapMoved().not()) applyMapEvent(event = effect)
    }

    private fun applyMapEvent(event: MapCameraEffect) {
        when (event) {
            is MapCameraEffect.MoveCameraEffect ->
                mapController?.moveCameraTo(position = event.position)
            is MapCameraEffect.MoveCameraBoundsEffect ->
                mapController?.showBounds(
                    bounds = event.bounds,
                    position = event.position,
                    showMarker = event.showMarker,
                )
        }
    }

    private fun renderState(state: Resource<StoreFinderUiModel>) {
        when (state) {
            is Resource.Loading -> showLoading()
            is Resource.Success -> showContent(state.data)
            is Resource.Error -> showError(state.throwable)
        }
    }

    /**
     * Set once any permission answer has arrived and never reset, so the dialog is launched at
     * most once per fragment instance.
     */
    private var permissionResolved = false

    /**
     * Both branches end in refreshStores: directly here, or through requestLocation's success,
     * failure or SecurityException handling.
     */
    private fun handlePermissionResult(isGranted: Boolean) {
        if (isGranted) {
            requestLocation()
        } else {
            refreshStores()
        }
    }

    private fun requestPermissionIfNeeded() {
        // The my-location layer is re-enabled whenever the permission is granted; the dialog is
        // launched only while no answer has been recorded.
        if (hasLocationPermission()) {
            // Before onMapReady the controller is null and this does nothing; onPermissionResult
            // enables the layer after a fresh grant.
            mapController?.setMyLocationEnabled(true)
        } else if (permissionResolved.not()) {
            permissionLauncher.launch(ACCESS_FINE_LOCATION)
        }
    }

    private fun showLoading() {
        // Hides the menu items, the status view and the content, leaving only the loading view.
        setFilterMenuVisible(visible = false)
        binding.statusView.setGoneOrInvisible()
        binding.coordinatorLayout.setGoneOrInvisible()
        binding.loadingView.show()
    }

    private fun showError(error: Throwable) {
        Timber.e(error)

        // Network failures get the retry state; any other error gets the not-found state. In both,
        // the button calls refreshStores.
        if (error is AppException.NetworkFailure) {
            binding.statusView.showRetryState()
        } else {
            binding.statusView.showNotFoundState()
        }

        setFilterMenuVisible(visible = false)

        binding.statusView.show()
        binding.coordinatorLayout.setGoneOrInvisible()
        binding.loadingView.setGoneOrInvisible()
    }

    private fun showContent(state: StoreFinderUiModel?) {
        state?.let { uiModels: StoreFinderUiModel ->
            setFilterMenuVisible(visible = true)
            // Example: a config with two filters but an empty model filter list keeps the filter
            // item hidden, while search stays visible.
            updateFilterMenu(
                visible = uiModels.config.filters.isNotEmpty() && uiModels.filter.isNotEmpty(),
                filters = uiModels.filter,
            )

            // Show mapView
            binding.statusView.setGoneOrInvisible()
            binding.loadingView.setGoneOrInvisible()
            binding.mapView.show()

            // Show stores container
            binding.coordinatorLayout.show()
            showStoreList()

            // Set map bounds and add stores data on the map and to the list.
            mapController?.setBounds(
                bounds = LatLngBounds.builder().apply {
                    // Each country bound point becomes a corner of the map bounds, with x as
                    // latitude and y as longitude. At least one point is needed, because
                    // LatLngBounds.Builder.build() throws IllegalStateException when nothing was
                    // included.
                    uiModels.config.country.bounds.forEach {
                        include(LatLng(it.x, it.y))
                    }
                }.build(),
            )
            mapController?.setStores(stores = uiModels.storeUiModels)

            storeListAdapter.updateStores(uiModels.storeUiModels, uiModels.config)
            // Stored for onStoreClick and launchAutocomplete. Search only becomes visible in this
            // same method, so config is set before the user can open it.
            config = uiModels.config
            // Each new result starts the list at the top.
            binding.storeList.scrollToPosition(0)
        }
    }
    // endregion

    // region show filtered data
    private fun updateFilterMenu(visible: Boolean, filters: List<StoreFilterOption>) {
        // Save current filters.
        storeFilters = filters

        // Before onCreateOptionsMenu there is no menu; the filters are still saved above so
        // onCreateOptionsMenu and item clicks can use them.
        val item = optionsMenu?.findItem(R.id.menu_filter) ?: return
        item.isVisible = visible

        // Sub-items with no matching filter are hidden, and the rest are checked from enabled. For
        // example, three sub-items with two matching filters leave the third hidden.
        if (visible) {
            // Check menu items, which should be visible and init them.
            with(item.subMenu!!) {
                (0 until size()).forEach { i ->
                    val subItem = getItem(i)
                    val itemFilter =
                        filters.firstOrNull { it.menuItemResId == subItem.itemId }
                    if (itemFilter == null) {
                        subItem.isVisible = false
                    } else {
                        subItem.isVisible = true
                        subItem.isChecked = itemFilter.enabled
                    }
                }
            }
        }
    }

    private fun setFilterMenuVisible(visible: Boolean) {
        // If the menu has not been created yet, or either item is missing, neither item changes.
        val search = optionsMenu?.findItem(R.id.menu_search) ?: return
        val filter = optionsMenu?.findItem(R.id.menu_filter) ?: return

        search.isVisible = visible
        filter.isVisible = visible
    }

    private fun showStoreList() {
        // Returns the sheet from the store details to the list and clears the highlighted marker.
        binding.storeDetailView.setGoneOrInvisible()
        binding.mapContainer.show()

        mapController?.clearSelection()
    }
    // endregion

    // region initialization
    private fun setupLocationProvider() {
        locationProvider = LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    private fun setupStoreListAdapter(isMapVisible: Boolean) {
        // The flag comes from whether Google Maps is installed, as read in onViewCreated.
        storeListAdapter = StoreListAdapter(this, isMapVisible, timeProvider)
    }

    private fun setupRecyclerView() {
        binding.storeList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = storeListAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
    }

    /**
     * Navigation is offered only when Google Maps is installed.
     */
    private fun setupStoreDetails(isGoogleMapInstalled: Boolean) {
        binding.storeDetailView.run {
            // Store details callbacks.
            setOnCloseButtonClickListener { showStoreList() }
            // determine if we can allow to navigate
            setNavigateEnabled(isGoogleMapInstalled)
        }
    }

    private fun setupMapView(savedInstanceState: Bundle?) {
        mapViewHelper =
            MapViewHelper(binding.mapView).also {
                // The helper follows the fragment lifecycle as an observer; onCreate is called
                // directly so it receives the saved state.
                lifecycle.addObserver(it)
                it.onCreate(savedInstanceState)
            }
    }

    private fun setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from<View>(binding.mapContainer).apply {
            val height = resources.getDimensionPixelSize(R.dimen.bottom_sheet_peek_height)
            // The sheet starts half expanded; setFitToContents(false) lets it rest at that middle
            // position as a separate state.
            setPeekHeight(height)

            setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
            setFitToContents(false)
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(v: View, offset: Float) {
                    // Maps the slide offset to overlay opacity. Offset 1 (fully expanded) gives 0,
                    // 0.75 gives 0.5, and 0.5 or below gives a value of 1 or more, which is
                    // clamped to 1.
                    binding.overlayView.alpha = (offset * -2 + 2).coerceIn(0.0f, 1.0f)
                }

                override fun onStateChanged(v: View, newState: Int) {
                    // Fully expanded gets plain white. Every other state maps to 0, which selects
                    // the drawable background instead.
                    val color = if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        Color.WHITE
                    } else {
                        0
                    }
                    if (color == 0) {
                        v.setBackgroundResource(R.drawable.bottom_sheet_background)
                    } else {
                        v.setBackgroundColor(color)
                    }
                }
            })
        }
    }

    // endregion

    // region permissions, location and places API
    private fun hasLocationPermission() = androidx.core.content.ContextCompat.checkSelfPermission(
        requireContext(),
        ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * Callers reach this only after a granted permission or from the my-location button. A
     * SecurityException is still caught and leads to a plain refresh.
     */
    @SuppressLint("MissingPermission")
    private fun requestLocation() {
        try {
            // Success and failure listeners are attached to separate reads of lastLocation; either
            // path ends in refreshStores.
            locationProvider.lastLocation.addOnSuccessListener { location -> onLocationResult(location) }
            locationProvider.lastLocation.addOnFailureListener { e -> onLocationError(e) }
        } catch (error: SecurityException) {
            Timber.w(error)
            // App will continue work without user location.
            refreshStores()
        }
    }

    /**
     * A null location, such as when none is cached, still reloads the stores, just without a user
     * position.
     */
    private fun onLocationResult(location: Location?) {
        location?.let {
            // Set before the refresh so the reload can use it.
            viewModel.setUserPosition(LatLng(it.latitude, it.longitude))
        }
        refreshStores()
    }

    private fun onLocationError(exception: Exception) {
        Timber.w(exception)
        // App will continue work without user location.
        refreshStores()
    }

    private fun launchAutocomplete() {
        try {
            // Setup Google PlaceAutocomplete activity.
            val fields =
                listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG)

            // Results are limited to the stored config's country code and to geocode places; only
            // ID, name and coordinates are returned.
            Autocomplete.IntentBuilder(
                AutocompleteActivityMode.OVERLAY,
                fields
            ).setCountry(config.country.code)
                .setTypeFilter(TypeFilter.GEOCODE)
                .build(requireContext())
                .also {
                    // Set just before launching, so camera effects stay suppressed until
                    // onAutocompleteResult clears the flag.
                    viewModel.setMapMoved(bool = true)
                    autocompleteLauncher.launch(it)
                }
        } catch (e: GooglePlayServicesRepairableException) {
            // Play Services problems are only logged, and no search screen opens.
            Timber.w(e)
        } catch (e: GooglePlayServicesNotAvailableException) {
            Timber.w(e)
        }
    }

    private fun observeViewModel() {
        // Both observers are tied to the view lifecycle, so updates stop when the view is
        // destroyed.
        viewModel.value.observe(viewLifecycleOwner, ::onStateObserved)
        viewModel.getState().observe(viewLifecycleOwner, ::onMapEventChanged)
    }

    /**
     * Load store list data from the API and config response.
     */
    private fun refreshStores() {
        // The result arrives through viewModel.value and is drawn by renderState.
        viewModel.getStoresAndConfig()
    }
    //endregion
}
