/*
 * Provides CustomerApi by having the injected Retrofit instance generate an implementation of the
 * interface's annotated calls.
 */
package digital.riag.appsolution.loginint.di

import dagger.Module
import dagger.Provides
import digital.riag.appsolution.loginint.data.CustomerApi
import retrofit2.Retrofit

@Module
internal class LoginIntModule {

    @Provides
    fun provideCustomerApi(retrofit: Retrofit): CustomerApi {
        return retrofit.create(CustomerApi::class.java)
    }
}
