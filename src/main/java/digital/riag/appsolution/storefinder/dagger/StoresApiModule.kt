/*
 * Creates the StoreApi implementation from the given Retrofit instance through Retrofit.create.
 */
package digital.riag.appsolution.storefinder.dagger

import digital.riag.appsolution.storefinder.network.StoreApi
import retrofit2.Retrofit

class StoresApiModule {

    fun provideStoresApi(retrofit: Retrofit): StoreApi {
        return retrofit.create(StoreApi::class.java)
    }
}
