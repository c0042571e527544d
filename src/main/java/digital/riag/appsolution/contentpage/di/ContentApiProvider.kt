/*
 * Dagger module that builds ContentApi from the injected Retrofit instance, with one instance per
 * ContentPageScope component.
 */
package digital.riag.appsolution.contentpage.di

import dagger.Module
import dagger.Provides
import digital.riag.appsolution.contentpage.data.network.ContentApi
import retrofit2.Retrofit

@Module
class ContentApiProvider {
    @ContentPageScope
    @Provides
    fun provideContentApi(retrofit: Retrofit): ContentApi = retrofit.create(ContentApi::class.java)
}
