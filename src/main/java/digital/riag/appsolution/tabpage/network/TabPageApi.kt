/*
 * Describes the endpoint that fetches a tab page by name, with the result typed as either an app
 * error or the page data.
 */
package digital.riag.appsolution.tabpage.network

import arrow.core.Either
import digital.riag.appsolution.common.exceptions.AppException
import digital.riag.appsolution.models.response.TabPageDTO
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface TabPageApi {
    @Suppress("FunctionNaming")
    @GET("api/v2/tabpage")
    suspend fun getTabPage(
        @Query("name") codename: String,
        @Header("Cache-Control") cacheControl: String,
    ): Either<AppException, TabPageDTO>
}
