/*
 * Dagger factory that turns a Retrofit provider plus StoresApiModule into a StoreApi through the
 * module's provideStoresApi.
 */
package digital.riag.appsolution.storefinder.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import digital.riag.appsolution.storefinder.network.StoreApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class StoreNetworkServiceFactory implements Factory<StoreApi> {
    public final StoresApiModule storesApiModule;
    public final Provider<Retrofit> retrofitProvider;

    public StoreNetworkServiceFactory(StoresApiModule storesApiModule, Provider<Retrofit> retrofitProvider) {
        this.storesApiModule = storesApiModule;
        this.retrofitProvider = retrofitProvider;
    }

    public static StoreNetworkServiceFactory create(StoresApiModule storesApiModule, Provider<Retrofit> retrofitProvider) {
        return new StoreNetworkServiceFactory(storesApiModule, retrofitProvider);
    }

    /**
     * Usable without a provider; checkNotNullFromProvides throws NullPointerException if the
     * module returns null.
     */
    public static StoreApi provideNetworkService(StoresApiModule storesApiModule, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(storesApiModule.provideStoresApi(retrofit));
    }

    /**
     * Fetches a Retrofit and asks the module again on every call; the component wraps this in
     * DoubleCheck, so it runs once per graph.
     */
    @Override
    public StoreApi get() {
        return provideNetworkService(storesApiModule, retrofitProvider.get());
    }
}
