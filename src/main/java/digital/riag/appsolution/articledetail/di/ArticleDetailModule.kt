/*
 * Supplies ArticleDetailApi by having the Retrofit instance, which comes from the CommonComponent
 * dependency, generate the interface's implementation.
 */
package digital.riag.appsolution.articledetail.di

import dagger.Module
import dagger.Provides
import digital.riag.appsolution.articledetail.data.ArticleDetailApi
import retrofit2.Retrofit

@Module
class ArticleDetailModule {
    @Provides
    fun provideArticleDetailApi(retrofit: Retrofit): ArticleDetailApi =
        retrofit.create(ArticleDetailApi::class.java)
}
