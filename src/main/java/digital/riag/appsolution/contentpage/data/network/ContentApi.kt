/*
 * Declares Retrofit endpoints as suspend calls that return either an AppException or a
 * ContentPageDTO. Each call takes its Cache-Control header value from the caller.
 */
package digital.riag.appsolution.contentpage.data.network

import arrow.core.Either
import digital.riag.appsolution.common.exceptions.AppException
import digital.riag.appsolution.models.response.ContentPageDTO
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ContentApi {
    @GET("api/v2/contentpage")
    suspend fun getContentPage(
        @Query("name") codename: String,
        @Header("Cache-Control") cacheControl: String,
    ): Either<AppException, ContentPageDTO>

    /**
     * Article categories come back in the same ContentPageDTO shape as a content page.
     */
    @GET("api/v2/articleCategories")
    suspend fun getArticleCategories(
        @Header("Cache-Control") cacheControl: String,
    ): Either<AppException, ContentPageDTO>
}
