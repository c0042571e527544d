/*
 * Declares the Retrofit login call, which posts a CredentialsDTO as the request body and returns
 * either an AppException or the CustomerDTO.
 */
package digital.riag.appsolution.loginint.data

import arrow.core.Either
import digital.riag.appsolution.common.exceptions.AppException
import digital.riag.appsolution.models.request.CredentialsDTO
import digital.riag.appsolution.models.response.CustomerDTO
import retrofit2.http.Body
import retrofit2.http.POST

internal interface CustomerApi {

    @POST("api/v1/login")
    suspend fun login(@Body credentials: CredentialsDTO): Either<AppException, CustomerDTO>
}
