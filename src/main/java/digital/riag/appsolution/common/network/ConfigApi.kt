/*
 * Retrofit endpoint that fetches the config as Either; callers may pass a Cache-Control header, or
 * null to omit it.
 */
package digital.riag.appsolution.common.network

import arrow.core.Either
import digital.riag.appsolution.common.exceptions.AppException
import digital.riag.appsolution.models.response.ConfigDTO
import retrofit2.http.GET
import retrofit2.http.Header

interface ConfigApi {

    @GET("/api/v2/config")
    suspend fun getConfig(@Header("Cache-Control") cacheControl: String?): Either<AppException, ConfigDTO>
}
