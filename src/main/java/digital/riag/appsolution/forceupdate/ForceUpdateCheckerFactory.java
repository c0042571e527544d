/*
 * Dagger factory that assembles a ForceUpdateManager from a ConfigRepository, a CoroutineScope and
 * a ConnectivityFlow, each taken from its own provider. get() resolves all three providers on
 * every call and passes them to newInstance, so no manager is cached here.
 */
package digital.riag.appsolution.forceupdate;

import dagger.internal.Factory;

import digital.riag.appsolution.common.ConnectivityFlow;
import digital.riag.appsolution.common.data.ConfigRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ForceUpdateCheckerFactory implements Factory<ForceUpdateManager> {
    public final Provider<ConfigRepository> dataProvider;
    public final Provider<ConnectivityFlow> commonProvider;
    public final Provider<CoroutineScope> dispatcherProvider;

    /**
     * Parameters come in the order repository, scope, connectivity, which differs from the field
     * declaration order; create and newInstance keep this same order.
     */
    public ForceUpdateCheckerFactory(Provider<ConfigRepository> dataProvider, Provider<CoroutineScope> dispatcherProvider, Provider<ConnectivityFlow> commonProvider) {
        this.dataProvider = dataProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.commonProvider = commonProvider;
    }

    public static ForceUpdateCheckerFactory create(Provider<ConfigRepository> dataProvider, Provider<CoroutineScope> dispatcherProvider, Provider<ConnectivityFlow> commonProvider) {
        return new ForceUpdateCheckerFactory(dataProvider, dispatcherProvider, commonProvider);
    }

    public static ForceUpdateManager newInstance(ConfigRepository configRepository, CoroutineScope dispatcher, ConnectivityFlow connectivityFlow) {
        return new ForceUpdateManager(configRepository, dispatcher, connectivityFlow);
    }

    @Override // javax.inject.Provider
    public ForceUpdateManager get() {
        // The dispatcherProvider field supplies the CoroutineScope argument, placed second.
        return newInstance(this.dataProvider.get(), this.dispatcherProvider.get(), this.commonProvider.get());
    }
}
