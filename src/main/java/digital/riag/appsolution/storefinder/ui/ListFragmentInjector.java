/*
 * Static setters that assign dependencies straight into fields of a StoreFinderFragment, so those
 * fields must be visible to this package. Each method writes one field and checks nothing, so a
 * null argument is stored as is.
 */
package digital.riag.appsolution.storefinder.ui;

import androidx.lifecycle.ViewModelProvider;

import digital.riag.appsolution.common.ConnectivityFlow;
import digital.riag.appsolution.common.data.CurrentTimeProvider;

public final class ListFragmentInjector {
    public static void injectUiConfig(StoreFinderFragment instance, ConnectivityFlow dataSource) {
        instance.networkState = dataSource;
    }

    public static void injectCommonData(StoreFinderFragment instance, CurrentTimeProvider commonData) {
        instance.timeProvider = commonData;
    }

    public static void injectViewModelFactory(StoreFinderFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
