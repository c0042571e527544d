/*
 * Builds a GetStoresUseCase from a StoresRepo2 and a CurrentTimeProvider, each taken from its own
 * Provider. The constructor and create only store the two providers. Nothing is resolved until
 * get() runs. get() then asks both providers and passes the results to newInstance, so every call
 * yields a fresh use case.
 */
package digital.riag.appsolution.storefinder.domain;

import dagger.internal.Factory;

import digital.riag.appsolution.common.data.CurrentTimeProvider;
import digital.riag.appsolution.storefinder.data.StoresRepo2;

import javax.inject.Provider;

public final class StoreDomainFactory implements Factory<GetStoresUseCase> {
    public final Provider<StoresRepo2> storeRepositoryProvider;
    public final Provider<CurrentTimeProvider> commonDataProvider;

    public StoreDomainFactory(Provider<StoresRepo2> storeRepositoryProvider, Provider<CurrentTimeProvider> commonDataProvider) {
        this.storeRepositoryProvider = storeRepositoryProvider;
        this.commonDataProvider = commonDataProvider;
    }

    public static StoreDomainFactory create(Provider<StoresRepo2> storeRepositoryProvider, Provider<CurrentTimeProvider> commonDataProvider) {
        return new StoreDomainFactory(storeRepositoryProvider, commonDataProvider);
    }

    public static GetStoresUseCase newInstance(StoresRepo2 storeRepository, CurrentTimeProvider commonData) {
        return new GetStoresUseCase(storeRepository, commonData);
    }

    @Override
    public GetStoresUseCase get() {
        // Nothing is cached here, so any scoping to one shared instance has to wrap this factory
        // from outside, as DoubleCheck does elsewhere.
        return newInstance(storeRepositoryProvider.get(), commonDataProvider.get());
    }
}
