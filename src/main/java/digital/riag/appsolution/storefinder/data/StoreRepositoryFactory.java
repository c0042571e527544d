/*
 * Dagger factory that combines a StoresRepo and a StoreDtoMapper into a StoresRepo2.
 */
package digital.riag.appsolution.storefinder.data;

public final class StoreRepositoryFactory implements dagger.internal.Factory<StoresRepo2> {
    public final javax.inject.Provider<StoresRepo> storesRepoProvider;
    public final javax.inject.Provider<StoreDtoMapper> storeDtoMapperProvider;

    public StoreRepositoryFactory(javax.inject.Provider<StoresRepo> storesRepoProvider, javax.inject.Provider<StoreDtoMapper> storeDtoMapperProvider) {
        this.storesRepoProvider = storesRepoProvider;
        this.storeDtoMapperProvider = storeDtoMapperProvider;
    }

    public static StoreRepositoryFactory create(javax.inject.Provider<StoresRepo> storesRepoProvider, javax.inject.Provider<StoreDtoMapper> storeDtoMapperProvider) {
        return new StoreRepositoryFactory(storesRepoProvider, storeDtoMapperProvider);
    }

    /**
     * Static form for callers that already hold both dependencies.
     */
    public static StoresRepo2 createStoreRepository(StoresRepo storesRepo, StoreDtoMapper storeDtoMapper) {
        return new StoresRepo2(storesRepo, storeDtoMapper);
    }

    /**
     * Unscoped: every call pulls both inputs and builds a new StoresRepo2. In the component both
     * inputs come from DoubleCheck providers, so the wrapped StoresRepo and StoreDtoMapper are
     * shared across these instances.
     */
    @Override
    public StoresRepo2 get() {
        return createStoreRepository(storesRepoProvider.get(), storeDtoMapperProvider.get());
    }
}
