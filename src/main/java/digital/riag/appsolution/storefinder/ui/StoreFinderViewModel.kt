/*
 * Loads the store-finder configuration, then fetches stores through the use case and publishes
 * them as a Resource of StoreFinderUiModel. A separate LiveData carries camera moves for the map.
 * getStoresAndConfig has to run first: it sets the lateinit config, which showCountryBounds and
 * the capital fallback in fetchStores read, and it replaces the filters with those mapped from the
 * config. Each new store fetch cancels the one before it. Every successful result reads the config
 * again before it is emitted.
 */
package digital.riag.appsolution.storefinder.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import digital.riag.appsolution.common.LiveDataViewModel
import digital.riag.appsolution.common.Resource
import digital.riag.appsolution.common.network.Result
import digital.riag.appsolution.models.response.StorefinderConfigDTO
import digital.riag.appsolution.storefinder.data.StoreFilterMapper
import digital.riag.appsolution.storefinder.data.StorefinderConfigRepo
import digital.riag.appsolution.storefinder.domain.GetStoresUseCase
import digital.riag.appsolution.storefinder.domain.model.Store
import digital.riag.appsolution.storefinder.domain.model.StoreFilterOption
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.launch
import timber.log.Timber

internal class StoreFinderViewModel(
    private val getStoresUseCase: GetStoresUseCase,
    private val configRepo: StorefinderConfigRepo,
    private val storesMapper: StoreUiModelMapper,
    private val filterMapper: StoreFilterMapper,
) : LiveDataViewModel<Resource<StoreFinderUiModel>>() {

    private lateinit var config: StorefinderConfigDTO
    private var userPosition: LatLng? = null
    private var mapMoved = false
    /**
     * Receives camera effects only and is exposed through getState; store results go to
     * mutableValue instead.
     */
    private val state = MutableLiveData<MapCameraEffect>()

    private var filters: List<StoreFilterOption> = emptyList()
    private var fetchJob: Job? = null

    fun getStoresAndConfig() {
        mutableValue.postValue(Resource.Loading())
        viewModelScope.launch {
            configRepo.get().fold(
                ifLeft = ::onError,
                ifRight = ::onConfigLoaded,
            )
        }
    }

    fun showCountryBounds() {
        val bounds = LatLngBounds.builder()
        // Each configured point's x becomes the latitude and its y the longitude.
        config.country.bounds.forEach { bound -> bounds.include(LatLng(bound.x, bound.y)) }
        state.postValue(MapCameraEffect.MoveCameraBoundsEffect(bounds.build()))
    }

    fun showStoresBounds(stores: List<Store>, position: LatLng, showMarker: Boolean) {
        val bounds = LatLngBounds.builder()
        // Only the first four stores in list order are fitted, plus the search position, so ten
        // stores give five points in the bounds.
        stores.take(4).forEach { bounds.include(it.position) }
        bounds.include(position)
        state.postValue(MapCameraEffect.MoveCameraBoundsEffect(bounds.build(), position, showMarker))
    }

    fun setFilters(filter: List<StoreFilterOption>) {
        filters = filter
        fetchStores()
    }

    private fun onConfigLoaded(config: StorefinderConfigDTO) {
        this.config = config
        // Any filters set earlier through setFilters are replaced by the configured ones.
        filters = filterMapper.mapAll(config.filters)
        fetchStores(fitBounds = true, reload = true)
    }

    private fun onError(e: Throwable) {
        Timber.e(e)
        mutableValue.postValue(Resource.Error(e))
    }

    private fun onGetStoresSuccess(
        stores: List<Store>,
        filters: List<StoreFilterOption>,
        position: LatLng?,
        fitBounds: Boolean,
    ) {
        if (fitBounds) {
            if (position != null) {
                // The marker shows only when the position differs from the stored user position.
                // When fetchStores is given no position, it passes userPosition here, so no marker
                // appears.
                showStoresBounds(stores, position, position != userPosition)
            } else {
                showCountryBounds()
            }
        }
        // Fetches the config again instead of reusing the field, so a failure at this point is
        // reported as an error even though stores were loaded.
        viewModelScope.launch {
            configRepo.get().fold(
                ifLeft = ::onError,
                ifRight = { emitStores(it, stores, filters) },
            )
        }
    }

    private fun emitStores(
        config: StorefinderConfigDTO,
        stores: List<Store>,
        filters: List<StoreFilterOption>,
    ) {
        val uiStores = storesMapper.mapToUiModels(stores)
        mutableValue.postValue(Resource.Success(StoreFinderUiModel(uiStores, filters, config)))
    }

    fun fetchStores(
        fitBounds: Boolean = false,
        position: LatLng? = null,
        reload: Boolean = false,
    ) {
        // Cancelling stops results from an older filter or position from overwriting newer ones.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            // Fallback order: the explicit position, then the user position, then the capital
            // center. config is read only when both are null.
            val searchCenter = position ?: userPosition
                ?: LatLng(config.country.capitalCenter.x, config.country.capitalCenter.y)
            getStoresUseCase.invoke(
                filter = filters,
                sortPosition = searchCenter,
                distancePosition = userPosition,
                refresh = reload
            ).collectIndexed { index, fetchResult ->
                when (fetchResult) {
                    is Result.Success -> {
                        // These filters come from the result and shadow the field; they, not the
                        // field, are emitted to the UI.
                        val (stores, filters) = fetchResult.data
                        // Only the first emission may move the camera
                        onGetStoresSuccess(
                            stores, filters, position ?: userPosition,
                            fitBounds = index == 0 && fitBounds
                        )
                    }
                    is Result.Error -> onError(fetchResult.throwable)
                }
            }
        }
    }

    /**
     * mapMoved is only stored and returned here; nothing else in this class reads it.
     */
    fun getMapMoved() = mapMoved

    fun setMapMoved(bool: Boolean) {
        mapMoved = bool
    }

    /**
     * Storing a position does not refetch; it takes effect on the next fetchStores call.
     */
    fun setUserPosition(position: LatLng) {
        userPosition = position
    }

    fun getState(): LiveData<MapCameraEffect> = state
}
