/*
 * Retrofit endpoint that lists stores. The caller picks the Cache-Control header on each call, and
 * failures come back as the AppException side of the Either.
 */
package digital.riag.appsolution.storefinder.network

import arrow.core.Either
import digital.riag.appsolution.common.exceptions.AppException
import digital.riag.appsolution.models.response.StoreDTO
import retrofit2.http.GET
import retrofit2.http.Header

interface StoreApi {
    @GET("/api/v2/stores")
    suspend fun getStores(@Header("Cache-Control") cacheControl: String): Either<AppException, List<StoreDTO>>
}
