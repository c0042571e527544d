/*
 * Wraps ArticlePageApi for the article page: it builds a paged Flow of articles and fetches header
 * data for category and search pages. A Pager creates an ArticlePagingSource for the paged list.
 * Both head methods map a Right response through ArticlePageResponseMapper and return a Left error
 * as it came from the API. The class keeps no state of its own beyond the three injected
 * collaborators.
 */
package digital.riag.appsolution.articlepage.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import arrow.core.Either
import digital.riag.appsolution.articlepage.data.mapper.ArticlePageResponseMapper
import digital.riag.appsolution.articlepage.data.model.ArticleLayout
import digital.riag.appsolution.articlepage.data.model.ArticlePageResponse
import digital.riag.appsolution.articlepage.data.model.SearchHead
import digital.riag.appsolution.articlepage.data.network.ArticlePageApi
import digital.riag.appsolution.common.exceptions.AppException
import digital.riag.appsolution.common.mapper.ArticleMapper
import digital.riag.appsolution.common.model.Article
import digital.riag.appsolution.models.request.ArticleRequestDTO
import kotlinx.coroutines.flow.Flow

class ArticlePageRepo(
    private val articlePageApi: ArticlePageApi,
    private val articleMapper: ArticleMapper,
    private val articlePageResponseMapper: ArticlePageResponseMapper
) {

    companion object

    /**
     * The page size of 25 matches the 25-item key steps in ArticlePagingSource. With Paging's
     * default initial load of three pages, the first request asks for 75 items. The total argument
     * decides when keys stop advancing.
     */
    fun pagedArticles(
        categorySlug: String? = null,
        codename: String? = null,
        searchTerm: String? = null,
        sortBy: String? = null,
        total: Int,
        articleRequest: ArticleRequestDTO = ArticleRequestDTO(emptyList())
    ): Flow<PagingData<Article>> = Pager(
        config = PagingConfig(pageSize = 25),
        pagingSourceFactory = {
            ArticlePagingSource(
                articlePageApi,
                articleMapper,
                searchTerm,
                categorySlug,
                codename,
                sortBy,
                total,
                articleRequest
            )
        }
    ).flow

    suspend fun getHead(
        slug: String?,
        codename: String?,
        articleRequest: ArticleRequestDTO?
    ): Either<AppException, ArticlePageResponse> {
        // The API error is already an AppException, so a Left is returned without wrapping.
        return when (val result = articlePageApi.fetchHead(slug, codename, articleRequest)) {
            is Either.Right -> {
                val head = articlePageResponseMapper.map(result.value)
                Either.Right(head)
            }
            is Either.Left -> result
        }
    }

    suspend fun getSearchHead(term: String?): Either<AppException, SearchHead> {
        return when (val result = articlePageApi.searchHead(term)) {
            is Either.Left -> result

            is Either.Right -> {
                val response = result.value
                // The count arrives as a different numeric type and is narrowed with toInt(). A
                // layout that toLayout cannot resolve falls back to LIST.
                val searchHead = SearchHead(
                    total = response.total.toInt(),
                    layout = articlePageResponseMapper.toLayout(response.articleLayout) ?: ArticleLayout.LIST
                )
                Either.Right(searchHead)
            }
        }
    }
}
