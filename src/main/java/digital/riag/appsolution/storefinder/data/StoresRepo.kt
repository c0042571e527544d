/*
 * Loads the store list from StoreApi, turning the given CacheControl into its header string; for
 * example, CacheControl.FORCE_NETWORK is passed as "no-cache".
 */
package digital.riag.appsolution.storefinder.data

import arrow.core.Either
import digital.riag.appsolution.common.exceptions.AppException
import digital.riag.appsolution.models.response.StoreDTO
import digital.riag.appsolution.storefinder.network.StoreApi
import okhttp3.CacheControl

internal class StoresRepo(
    private val storesApi: StoreApi
) {

    suspend fun getStores(cacheControl: CacheControl): Either<AppException, List<StoreDTO>> =
        storesApi.getStores(cacheControl.toString())
}
