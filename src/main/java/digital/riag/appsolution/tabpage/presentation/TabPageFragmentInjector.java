/*
 * Sets two TabPageFragment dependencies by direct field assignment: a ConnectivityFlow into
 * networkState and a ViewModelProvider.Factory into viewModelFactory. Each method writes only its
 * own field, so they can run in either order.
 */
package digital.riag.appsolution.tabpage.presentation;

import androidx.lifecycle.ViewModelProvider;

import digital.riag.appsolution.common.ConnectivityFlow;

public final class TabPageFragmentInjector {

    public static void injectPresenter(final TabPageFragment instance,
            final ConnectivityFlow networkState) {
        instance.networkState = networkState;
    }

    public static void injectViewModelFactory(final TabPageFragment instance,
            final ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
}
