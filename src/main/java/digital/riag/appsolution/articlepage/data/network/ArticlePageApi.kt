/*
 * Declares the Retrofit endpoints for the article page: a POST for the page head, a paged POST for
 * the article list and a GET for search head data. Each call is a suspend function returning an
 * arrow Either, so a failure comes back as an AppException value and is not thrown.
 */
package digital.riag.appsolution.articlepage.data.network

import arrow.core.Either
import digital.riag.appsolution.common.exceptions.AppException
import digital.riag.appsolution.models.request.ArticleRequestDTO
import digital.riag.appsolution.models.response.ArticleDTO
import digital.riag.appsolution.models.response.ArticlePageResponseDTO
import digital.riag.appsolution.models.response.SearchHeadDTO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ArticlePageApi {

    /**
     * Slug and codename are nullable, and Retrofit leaves a null query parameter out of the URL.
     */
    @POST("api/v2/articlepage/head")
    suspend fun fetchHead(
            @Query("categorySlug") slug: String?,
            @Query("codename") codename: String?,
            @Body request: ArticleRequestDTO?
    ): Either<AppException, ArticlePageResponseDTO>

    /**
     * Page and pageSize are always sent, and the other query values are dropped when null.
     */
    @POST("api/v1/articlepage/articles")
    suspend fun fetchArticles(
            @Query("categorySlug") slug: String?,
            @Query("codename") codename: String?,
            @Query("page") page: Int,
            @Query("pageSize") pageSize: Int,
            @Query("sortBy") sortBy: String?,
            @Query("term") term: String?,
            @Body request: ArticleRequestDTO
    ): Either<AppException, List<ArticleDTO>>

    @GET("api/v1/articlePage/searchHead")
    suspend fun searchHead(
            @Query("term") term: String?
    ): Either<AppException, SearchHeadDTO>
}
