/*
 * Pairs the feature's Retrofit API with the shared article-detail mapper, both passed in through
 * the constructor.
 */
package digital.riag.appsolution.articledetail.data

import digital.riag.appsolution.common.mapper.ArticleDetailMapper

class ArticleDetailRepository(
    private val api: ArticleDetailApi,
    private val articleDetailMapper: ArticleDetailMapper
)
