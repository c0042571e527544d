/*
 * Dagger module that builds the JoeApi implementation from the Retrofit instance the graph
 * supplies.
 */
package digital.riag.appsolution.joelogin.di

import dagger.Module
import dagger.Provides
import digital.riag.appsolution.joelogin.data.network.JoeApi
import retrofit2.Retrofit

@Module
internal class JoeApiModule {

    @Provides
    fun provideJoeApi(retrofit: Retrofit): JoeApi =
            retrofit.create(JoeApi::class.java)

}
