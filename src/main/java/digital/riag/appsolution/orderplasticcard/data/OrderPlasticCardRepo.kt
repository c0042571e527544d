/*
 * Thin layer over OrderPlasticCardApi: the two fetches pass their Either results through
 * unchanged, and the card request is turned into an Either here.
 */
package digital.riag.appsolution.orderplasticcard.data

import arrow.core.Either
import digital.riag.appsolution.common.exceptions.AppException
import digital.riag.appsolution.models.request.PlasticCardRequestDTO

class OrderPlasticCardRepo(
    private val orderPlasticCardApi: OrderPlasticCardApi
) {

    suspend fun getCountries() =
        orderPlasticCardApi.fetchCountries()

    suspend fun getPlasticCardInfo() =
        orderPlasticCardApi.fetchPlasticCardInfo()

    /**
     * A status outside 2xx becomes Left through fromResponse, and any exception thrown by the call
     * becomes Left through fromThrowable. Success yields Right(Unit) because no body is read.
     */
    suspend fun requestPlasticCard(plasticCardRequestDTO: PlasticCardRequestDTO) =
        try {
            val response = orderPlasticCardApi.requestPlasticCard(plasticCardRequestDTO)
            if (response.isSuccessful)
                Either.Right(Unit)
            else
                Either.Left(AppException.fromResponse(response))
        } catch (e: Exception) {
            Either.Left(AppException.fromThrowable(e))
        }

}
