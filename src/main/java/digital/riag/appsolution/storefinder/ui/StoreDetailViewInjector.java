/*
 * Writes a TemporaryClosedStoreUseCase into the temporaryClosedStoreUseCase field of a
 * StoreDetailView, without any null check.
 */
package digital.riag.appsolution.storefinder.ui;

import digital.riag.appsolution.storefinder.presentation.TemporaryClosedStoreUseCase;

public final class StoreDetailViewInjector {
    public static void injectPresenter(StoreDetailView instance, TemporaryClosedStoreUseCase presenter) {
        instance.temporaryClosedStoreUseCase = presenter;
    }
}
