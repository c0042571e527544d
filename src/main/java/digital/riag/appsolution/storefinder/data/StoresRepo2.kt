package digital.riag.appsolution.storefinder.data

import digital.riag.appsolution.common.exceptions.AppException
import digital.riag.appsolution.common.network.Result
import digital.riag.appsolution.storefinder.domain.model.Store
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.CacheControl

/**
 * This repository wraps the [StoresDataSource] with a domain model mapping.
 */
internal class StoresRepo2(
  private val dataSource: StoresRepo,
  private val domainMapper: StoreDtoMapper
) {

  /**
   * Executes the operation to fetch the stores and returns a corresponding flow.
   */
  suspend fun getAll(preferCache: Boolean): Flow<Result<List<Store>>> = flow {
    // first try to retrieve the data from the cache
    val cachedOrRemote = dataSource.getStores(CacheControl.FORCE_CACHE)
    // A cache hit emits up to two values: the cached list, then the network list unless
    // preferCache is set. If that second request fails with a network failure, nothing more is
    // emitted, so collectors keep the cached list. Any other error is emitted after it. A cache
    // miss emits exactly one value from the network, either success or error.
    cachedOrRemote.fold(
      ifRight = { storeDtos ->
        emit(Result.Success(domainMapper.toDomainList(storeDtos)))

        // return early, if we prefer to be cached
        if (preferCache) return@flow

        // bypass the cache and fetch from the network
        val remoteResp = dataSource.getStores(CacheControl.FORCE_NETWORK)
        remoteResp.fold(
          ifRight = {
            emit(Result.Success(domainMapper.toDomainList(it)))
          },
          ifLeft = {
            // cannot connect?
            when (it) {
              is AppException.NetworkFailure -> {
                // TODO inform the user
              }

              else -> emit(Result.Error(it))
            }
          }
        )
      },
      ifLeft = {
        // no cached data, so retrieve the data from the network
        val remoteResp = dataSource.getStores(CacheControl.FORCE_NETWORK)
        remoteResp.fold(
          ifRight = { storeDtos -> emit(Result.Success(domainMapper.toDomainList(storeDtos))) },
          ifLeft = { emit(Result.Error(it)) }
        )
      }
    )
  }
}
