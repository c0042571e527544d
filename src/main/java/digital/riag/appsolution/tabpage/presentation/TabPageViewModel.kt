/*
 * Loads a tab page through TabPageApi and publishes the outcome as a TabPageState stream that
 * starts at Loading. Each loadTabPage call starts a coroutine in viewModelScope. A forced load
 * goes straight to the network. A normal load first asks for the cached copy, shows it, then
 * refreshes from the network. Each API result is an Either: Right becomes Success and Left becomes
 * Error.
 */
package digital.riag.appsolution.tabpage.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import digital.riag.appsolution.common.exceptions.AppException
import digital.riag.appsolution.tabpage.network.TabPageApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okhttp3.CacheControl

internal class TabPageViewModel(private val api: TabPageApi) : ViewModel() {
    private val mutableState = MutableStateFlow<TabPageState>(TabPageState.Loading)
    /**
     * Read-only view of mutableState for observers; only this class writes to it.
     */
    val state: StateFlow<TabPageState> = mutableState

    fun loadTabPage(codename: String, forceReload: Boolean) {
        viewModelScope.launch {
            // Once any Success has been published, later calls return without requesting anything,
            // even when forceReload is true.
            if (state.value is TabPageState.Success) return@launch
            if (forceReload) {
                when (val result = api.getTabPage(codename, CacheControl.FORCE_NETWORK.toString())) {
                    is Either.Right -> {
                        mutableState.value = TabPageState.Success(result.value)
                    }
                    is Either.Left -> {
                        mutableState.value = TabPageState.Error(result.value)
                    }
                }
            } else {
                // Cache-first path: a cached copy, if the API returns one, is shown before any
                // network request is made.
                when (val result =
                    api.getTabPage(codename, CacheControl.FORCE_CACHE.toString())) {
                    is Either.Right -> {
                        mutableState.value = TabPageState.Success(result.value)

                        // Update data silently.
                        when (val silentResult =
                            api.getTabPage(codename, CacheControl.FORCE_NETWORK.toString())) {
                            is Either.Right -> {
                                mutableState.value = TabPageState.Success(silentResult.value)
                            }
                            is Either.Left -> {
                                // A network failure here leaves the cached Success on screen, so
                                // the user still sees the older content.
                                if (silentResult.value !is AppException.NetworkFailure) {
                                    // If there was a silent error other than a network failure, display this.
                                    mutableState.value = TabPageState.Error(silentResult.value)
                                }
                            }
                        }
                    }
                    is Either.Left -> {
                        // Nothing usable came from the cache, so the page is requested from the
                        // network and that outcome is shown directly.
                        when (val localResult = api.getTabPage(codename, CacheControl.FORCE_NETWORK.toString())) {
                            is Either.Left -> {
                                mutableState.value = TabPageState.Error(localResult.value)
                            }
                            is Either.Right -> {
                                mutableState.value = TabPageState.Success(localResult.value)
                            }
                        }
                    }
                }
            }
        }
    }
}
