/*
 * Implements Dagger's Factory for TabPageViewModel. It holds a Provider of TabPageApi and builds a
 * new view model on each get(). create only wraps a provider, while newInstance builds a view
 * model from a TabPageApi that has already been resolved.
 */
package digital.riag.appsolution.tabpage.presentation;

import dagger.internal.Factory;

import digital.riag.appsolution.tabpage.network.TabPageApi;

import javax.inject.Provider;

public final class TabPageViewModelProvider implements Factory<TabPageViewModel> {

    public final Provider<TabPageApi> networkProvider;

    public TabPageViewModelProvider(final Provider<TabPageApi> argNetworkProvider) {
        this.networkProvider = argNetworkProvider;
    }

    public static TabPageViewModelProvider create(
            final Provider<TabPageApi> argNetworkProvider) {
        return new TabPageViewModelProvider(argNetworkProvider);
    }

    public static TabPageViewModel newInstance(
            final TabPageApi network) {
        return new TabPageViewModel(network);
    }

    @Override
    public TabPageViewModel get() {
        // The TabPageApi is fetched from the provider at call time rather than at construction, so
        // each view model gets whatever instance the provider returns at that moment.
        return newInstance(networkProvider.get());
    }
}
