/*
 * Declares the two backend POST calls of the login flow as a Retrofit interface; each call
 * suspends and returns its failure as the left side of an Either, carrying an AppException.
 */
package digital.riag.appsolution.joelogin.data.network

import arrow.core.Either
import digital.riag.appsolution.common.exceptions.AppException
import digital.riag.appsolution.models.request.CreateCustomerDTO
import digital.riag.appsolution.models.request.JoeCredentialsDTO
import digital.riag.appsolution.models.response.CustomerDTO
import digital.riag.appsolution.models.response.JoeAuthResponseDTO
import retrofit2.http.Body
import retrofit2.http.POST

interface JoeApi {

    @POST("/api/v1/joeLogin")
    suspend fun authorize(@Body code: JoeCredentialsDTO): Either<AppException, JoeAuthResponseDTO>

    /**
     * Sends the login customer data together with the captcha response; the right side holds the
     * resulting customer.
     */
    @POST("/api/v1/createCustomer")
    suspend fun createCustomer(@Body createCustomer: CreateCustomerDTO): Either<AppException, CustomerDTO>
}
