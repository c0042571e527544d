/*
 * Loads articles for Paging, one batch per key, through fetchArticles, forwarding the filter, sort
 * and request fields it was built with. It maps each result through ArticleMapper and derives the
 * next key from loadSize and the expected total. Paging only moves forward: prevKey is always
 * null, and a refresh starts over from key 0.
 */
package digital.riag.appsolution.articlepage.data

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import arrow.core.Either
import digital.riag.appsolution.articlepage.data.network.ArticlePageApi
import digital.riag.appsolution.common.mapper.ArticleMapper
import digital.riag.appsolution.common.model.Article
import digital.riag.appsolution.models.request.ArticleRequestDTO

class ArticlePagingSource(
    private val articlePageApi: ArticlePageApi,
    private val articleMapper: ArticleMapper,
    private val term: String?,
    private val categorySlug: String?,
    private val codename: String?,
    private val sortBy: String?,
    private val total: Int,
    private val articleRequest: ArticleRequestDTO
) : PagingSource<Int, Article>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Article> {
        // The first load has no key, so it starts at 0.
        val page = params.key ?: 0
        return when (
            val result =
                articlePageApi.fetchArticles(
                    categorySlug,
                    codename,
                    page,
                    params.loadSize,
                    sortBy,
                    term,
                    articleRequest
                )
        ) {
            is Either.Left -> LoadResult.Error(result.value)
            is Either.Right -> {
                val mapped = result.value.map { articleMapper.map(it) }
                LoadResult.Page(
                    data = mapped,
                    prevKey = null,
                    nextKey = if (params.loadSize * page < total) {
                        // keys advance in steps of 25 items
                        val steps = params.loadSize / 25
                        // Keys count blocks of 25 items. For example, an initial load of 75 at key
                        // 0 gives steps 3, so the next key is 3. A later load of 25 at key 3 gives
                        // key 4.
                        page + steps
                    } else {
                        // Appending stops once loadSize × page reaches total. For example, with
                        // loadSize 25 and total 100, key 4 gives 100, which is not below 100, so
                        // there is no next key.
                        null
                    }
                )
            }
        }
    }

    /**
     * Returning null makes a refresh reload from the first key and ignore the current scroll
     * position.
     */
    override fun getRefreshKey(state: PagingState<Int, Article>): Int? = null
}
