/*
 * Builds a TemporaryClosedStoreUseCase, not a presenter, from an Android Context and a
 * CurrentTimeProvider. The constructor and create only keep the two providers. get() resolves both
 * and hands them to newInstance, which callers can also use directly with ready objects.
 */
package digital.riag.appsolution.storefinder.presentation;

import android.content.Context;

import dagger.internal.Factory;

import digital.riag.appsolution.common.data.CurrentTimeProvider;

import javax.inject.Provider;

public final class StoreFinderPresenterFactory implements Factory<TemporaryClosedStoreUseCase> {
    public final Provider<Context> contextProvider;
    public final Provider<CurrentTimeProvider> commonDataProvider;

    public StoreFinderPresenterFactory(Provider<Context> contextProvider, Provider<CurrentTimeProvider> commonDataProvider) {
        this.contextProvider = contextProvider;
        this.commonDataProvider = commonDataProvider;
    }

    public static StoreFinderPresenterFactory create(Provider<Context> contextProvider, Provider<CurrentTimeProvider> commonDataProvider) {
        return new StoreFinderPresenterFactory(contextProvider, commonDataProvider);
    }

    public static TemporaryClosedStoreUseCase newInstance(Context context, CurrentTimeProvider commonData) {
        return new TemporaryClosedStoreUseCase(context, commonData);
    }

    @Override
    public TemporaryClosedStoreUseCase get() {
        // Each call resolves both providers again and builds a new instance, so the Context is
        // whatever contextProvider returns at that moment.
        return newInstance(contextProvider.get(), commonDataProvider.get());
    }
}
