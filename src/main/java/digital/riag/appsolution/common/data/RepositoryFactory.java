/*
 * Builds a ConfigRepository around a ConfigApi taken from an injected provider. get() asks the
 * provider for a ConfigApi on each call and passes it to newInstance, so every call yields a new
 * repository; whether the ConfigApi itself is shared depends on the provider.
 */
package digital.riag.appsolution.common.data;

import dagger.internal.Factory;

import digital.riag.appsolution.common.network.ConfigApi;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<ConfigRepository> {
    public final Provider<ConfigApi> networkClientProvider;

    public RepositoryFactory(Provider<ConfigApi> networkClientProvider) {
        this.networkClientProvider = networkClientProvider;
    }

    public static RepositoryFactory create(Provider<ConfigApi> networkClientProvider) {
        return new RepositoryFactory(networkClientProvider);
    }

    public static ConfigRepository newInstance(ConfigApi configApi) {
        return new ConfigRepository(configApi);
    }

    @Override
    public ConfigRepository get() {
        return newInstance(this.networkClientProvider.get());
    }
}
