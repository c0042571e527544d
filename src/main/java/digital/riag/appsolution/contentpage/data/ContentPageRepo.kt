package digital.riag.appsolution.contentpage.data

import arrow.core.Either
import digital.riag.appsolution.common.exceptions.AppException
import digital.riag.appsolution.contentpage.data.mapper.ContentPageMapper
import digital.riag.appsolution.contentpage.data.model.ContentPage
import digital.riag.appsolution.contentpage.data.network.ContentApi
import okhttp3.CacheControl

/**
 * Wraps the content API for domain use: each call sends the cache policy as its header string,
 * maps a Right through the mapper, and hands a Left error back unchanged.
 */
class ContentPageRepo(
		private val contentApi: ContentApi,
		private val domainMapper: ContentPageMapper
) {
	suspend fun getArticleCategories(cc: CacheControl): Either<AppException, ContentPage> {
		return when (val result = contentApi.getArticleCategories(cc.toString())) {
				is Either.Right -> Either.Right(domainMapper.mapContentPage(result.value, true))
				is Either.Left -> result
			}
	}

	suspend fun getContentPage(name: String, cc: CacheControl): Either<AppException, ContentPage> {
		return when (val result = contentApi.getContentPage(name, cc.toString())) {
				is Either.Right -> Either.Right(domainMapper.mapContentPage(result.value))
				is Either.Left -> result
			}
	}
}
