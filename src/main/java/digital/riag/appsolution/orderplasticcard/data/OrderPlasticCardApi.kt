/*
 * Retrofit service for the plastic-card endpoints. Two suspend GETs list the countries and load
 * the card info, typed as Either so that failures arrive as AppException values, and a POST
 * submits a card request.
 */
package digital.riag.appsolution.orderplasticcard.data

import arrow.core.Either
import digital.riag.appsolution.common.exceptions.AppException
import digital.riag.appsolution.models.request.PlasticCardRequestDTO
import digital.riag.appsolution.models.response.CountryDTO
import digital.riag.appsolution.models.response.PlasticCardInfoDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface OrderPlasticCardApi {

    @GET("api/v1/countries")
    suspend fun fetchCountries(): Either<AppException, List<CountryDTO>>

    @GET("api/v1/plasticCardInfo")
    suspend fun fetchPlasticCardInfo(): Either<AppException, PlasticCardInfoDTO>

    /**
     * Returns the raw Response instead of Either, so OrderPlasticCardRepo reads the status and
     * maps it itself.
     */
    @POST("/api/v1/plasticCardInfo")
    suspend fun requestPlasticCard(
        @Body plasticCardRequestDTO: PlasticCardRequestDTO
    ): Response<Unit>

}
