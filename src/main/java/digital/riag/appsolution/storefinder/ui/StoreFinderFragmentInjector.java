/*
 * Static field setters for StoreView: injectPresenter stores a TemporaryClosedStoreUseCase and
 * injectCommonData stores a CurrentTimeProvider. Each writes one package-visible field without
 * checks.
 */
package digital.riag.appsolution.storefinder.ui;

import digital.riag.appsolution.common.data.CurrentTimeProvider;
import digital.riag.appsolution.storefinder.presentation.TemporaryClosedStoreUseCase;

public final class StoreFinderFragmentInjector {
    public static void injectPresenter(StoreView instance, TemporaryClosedStoreUseCase presenter) {
        instance.temporaryClosedStoreUseCase = presenter;
    }

    public static void injectCommonData(StoreView instance, CurrentTimeProvider commonData) {
        instance.timeProvider = commonData;
    }
}
