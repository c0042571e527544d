/*
 * Dagger module that builds the ArticlePageApi implementation from the Retrofit instance the graph
 * supplies.
 */
package digital.riag.appsolution.articlepage.di

import dagger.Module
import dagger.Provides
import digital.riag.appsolution.articlepage.data.network.ArticlePageApi
import retrofit2.Retrofit

@Module
class ArticlePageApiModule {

    @Provides
    fun provideApi(retrofit: Retrofit): ArticlePageApi =
        retrofit.create(ArticlePageApi::class.java)
}
