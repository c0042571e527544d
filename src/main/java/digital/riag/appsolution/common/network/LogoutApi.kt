/*
 * Retrofit POST to the relative logout path, returning only the raw response.
 */
package digital.riag.appsolution.common.network

import retrofit2.Response
import retrofit2.http.POST

interface LogoutApi {
    @POST("api/v1/logout")
    suspend fun logout(): Response<Unit>
}
