package digital.riag.appsolution.orderplasticcard.presentation;

import androidx.lifecycle.k0;

/**
 * Writes the view model factory into a fragment field, bypassing any setter.
 */
public final class PresentationInjector {
  public static void injectViewModelFactory(OrderPlasticCardFragment instance,
      k0.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
