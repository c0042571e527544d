/*
 * Dagger factory that wraps a provided ConfigRepository in a StorefinderConfigRepo.
 */
package digital.riag.appsolution.storefinder.data;

import digital.riag.appsolution.common.data.ConfigRepository;

public final class CacheDataSourceFactory implements dagger.internal.Factory<StorefinderConfigRepo> {
    public final javax.inject.Provider<ConfigRepository> configRepositoryProvider;

    public CacheDataSourceFactory(javax.inject.Provider<ConfigRepository> configRepositoryProvider) {
        this.configRepositoryProvider = configRepositoryProvider;
    }

    public static CacheDataSourceFactory create(javax.inject.Provider<ConfigRepository> configRepositoryProvider) {
        return new CacheDataSourceFactory(configRepositoryProvider);
    }

    /**
     * Static entry point for building the repo from a ConfigRepository already at hand.
     */
    public static StorefinderConfigRepo createCacheDataSource(ConfigRepository configRepository) {
        return new StorefinderConfigRepo(configRepository);
    }

    /**
     * Creates a new StorefinderConfigRepo on every call; in the component, the input re-reads
     * getPermissionsStore each time, and the DoubleCheck wrapper calls this once.
     */
    @Override
    public StorefinderConfigRepo get() {
        return createCacheDataSource(configRepositoryProvider.get());
    }
}
