/*
 * Dagger factory that builds a StoresRepo around the StoreApi its provider yields.
 */
package digital.riag.appsolution.storefinder.data;

import digital.riag.appsolution.storefinder.network.StoreApi;

public final class NetworkDataSourceFactory implements dagger.internal.Factory<StoresRepo> {
    public final javax.inject.Provider<StoreApi> storeApiProvider;

    public NetworkDataSourceFactory(javax.inject.Provider<StoreApi> storeApiProvider) {
        this.storeApiProvider = storeApiProvider;
    }

    public static NetworkDataSourceFactory create(javax.inject.Provider<StoreApi> storeApiProvider) {
        return new NetworkDataSourceFactory(storeApiProvider);
    }

    public static StoresRepo createNetworkDataSource(StoreApi service) {
        return new StoresRepo(service);
    }

    /**
     * Returns a new StoresRepo per call; the component caches the result with DoubleCheck, and its
     * StoreApi input is cached too.
     */
    @Override
    public StoresRepo get() {
        return createNetworkDataSource(storeApiProvider.get());
    }
}
