/*
 * Dagger module that supplies OrderPlasticCardApi by having the injected Retrofit instance
 * generate an implementation of the interface.
 */
package digital.riag.appsolution.orderplasticcard.di

import dagger.Module
import dagger.Provides
import digital.riag.appsolution.orderplasticcard.data.OrderPlasticCardApi
import retrofit2.Retrofit

@Module
class OrderPlasticCardApiModule {

    @Provides
    fun provideOrderPlasticCardApi(retrofit: Retrofit): OrderPlasticCardApi =
        retrofit.create(OrderPlasticCardApi::class.java)
}
