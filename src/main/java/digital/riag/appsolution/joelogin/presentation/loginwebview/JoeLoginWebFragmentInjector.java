package digital.riag.appsolution.joelogin.presentation.loginwebview;

import androidx.lifecycle.k0;

import digital.riag.appsolution.common.network.BaseUrlProvider;

public final class JoeLoginWebFragmentInjector {
  /**
   * Plain field setter; each call replaces the fragment's current viewModelFactory.
   */
  public static void injectViewModelFactory(
      JoeLoginWebFragment instance, k0.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The parameter is named networkClient but it is stored into the fragment's baseUrlProvider
   * field.
   */
  public static void injectNetworkClient(
      JoeLoginWebFragment instance, BaseUrlProvider networkClient) {
    instance.baseUrlProvider = networkClient;
  }
}
