/*
 * Decides whether an update is required by fetching the config and publishes the outcome as an
 * UpdateStatus flow. A check tries the network first. If that fails, it records the failure and
 * falls back to the cached config. A collector on the connectivity flow reruns the check when the
 * flow reports connected after such a failure. Because the failure flag starts as true, the
 * collector never runs the first check, and the status stays UNKNOWN until something calls
 * checkForceUpdate.
 */
package digital.riag.appsolution.forceupdate

import arrow.core.Either
import digital.riag.appsolution.common.ConnectivityFlow
import digital.riag.appsolution.common.data.ConfigRepository
import digital.riag.appsolution.models.response.ConfigDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class ForceUpdateManager(
    private val repo: ConfigRepository,
    applicationScope: CoroutineScope,
    networkState: ConnectivityFlow,
) {
    private val status = MutableStateFlow(UpdateStatus.UNKNOWN)
    /**
     * Connectivity emissions trigger a check only while this is false.
     */
    private var lastCheckSucceeded = true

    init {
        applicationScope.launch {
            networkState.collect(ForceUpdateCollector(this@ForceUpdateManager))
        }
    }

    private inner class ForceUpdateCollector(private val forceUpdateManager: ForceUpdateManager) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            handleNetworkState(value)
        }

        suspend fun handleNetworkState(connected: Boolean) {
            // For example, a failed network fetch sets the flag to false. When the flow next emits
            // true, the check reruns. A successful fetch resets the flag, so later emissions do
            // nothing.
            if(connected && !forceUpdateManager.lastCheckSucceeded) {
                forceUpdateManager.checkForceUpdate()
            }
        }
    }

    suspend fun checkForceUpdate() {
        repo.fetchConfig(okhttp3.CacheControl.FORCE_NETWORK).also {
            when(it) {
                is Either.Left -> {
                    Timber.e(it.value)
                    lastCheckSucceeded = false
                    // Even when the cache supplies a config, lastCheckSucceeded stays false, so a
                    // reconnect still retries over the network.
                    repo.fetchConfig(okhttp3.CacheControl.FORCE_CACHE).also { result  ->
                        when(result) {
                            is Either.Right -> {
                                result.getOrNull().also { config ->
                                    if(config != null) {
                                        setUpdateStatus(config)
                                    } else {
                                        status.value = UpdateStatus.UNKNOWN
                                    }
                                }
                            }
                            else -> status.value = UpdateStatus.UNKNOWN
                        }
                    }
                }
                is Either.Right -> {
                    lastCheckSucceeded = true
                    setUpdateStatus(it.value)
                }
            }
        }
    }

    private fun setUpdateStatus(config: ConfigDTO){
        // A minVersionAndroid of 154774 gives REQUIRED, while 154773 or less gives NOT_REQUIRED.
        if (config.forceUpdate.minVersionAndroid > 154773L) {
            status.value = UpdateStatus.REQUIRED
        } else {
            status.value = UpdateStatus.NOT_REQUIRED
        }
    }

    fun getStatus(): Flow<UpdateStatus> = status
}
