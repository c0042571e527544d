/*
 * Field setters for JoeLoginWebFragment: one stores a view-model factory, the other stores a
 * BaseUrlProvider.
 */
package digital.riag.appsolution.joelogin.presentation.loginwebview;

import androidx.lifecycle.ViewModelProvider;

import digital.riag.appsolution.common.network.BaseUrlProvider;

public final class JoeLoginWebFragmentInjector {
  public static void injectViewModelFactory(
      JoeLoginWebFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNetworkClient(
      JoeLoginWebFragment instance, BaseUrlProvider networkClient) {
    // The parameter named networkClient is stored in the baseUrlProvider field.
    instance.baseUrlProvider = networkClient;
  }
}
