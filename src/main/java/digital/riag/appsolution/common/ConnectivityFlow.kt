/*
 * Reports as a flow of Boolean whether any cellular or Wi-Fi network is connected. The constructor
 * registers a network callback that tracks the available networks in a set and pushes true or
 * false into one shared flow. collect only subscribes to that flow, so every collector sees the
 * same stream and gets the latest value.
 */
package digital.riag.appsolution.common

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ConnectivityFlow(application: Application) : Flow<Boolean> {

  /**
   * Replay of one hands each new collector the latest state, and DROP_OLDEST lets tryEmit always
   * succeed. Nothing is replayed before the first callback.
   */
  val connectivityState =
    MutableSharedFlow<Boolean>(1, 0, BufferOverflow.DROP_OLDEST)

  init {
    // listens to cellular and wifi networks only
    val connectivityRequest =
      NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build()
    val connectivityManager =
      application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val availableNetworks = mutableSetOf<Network>()
    connectivityManager.registerNetworkCallback(connectivityRequest,
      object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
          super.onAvailable(network)
          // Each matching network reports separately, so the connected networks are tracked and
          // false is emitted only once none of them remains.
          availableNetworks.add(network)
          connectivityState.tryEmit(true)
        }

        override fun onLost(network: Network) {
          super.onLost(network)
          availableNetworks.remove(network)
          // With Wi-Fi and cellular both up, losing Wi-Fi leaves cellular in the set and emits
          // true.
          connectivityState.tryEmit(availableNetworks.isNotEmpty())
        }

        override fun onUnavailable() {
          super.onUnavailable()
          connectivityState.tryEmit(false)
        }
      })
  }

  override suspend fun collect(collector: FlowCollector<Boolean>) {
    connectivityState.asSharedFlow().collect(collector)
  }

}
