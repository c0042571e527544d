/*
 * Sets the fragment's viewModelFactory field directly; the component calls this during inject,
 * passing its memoized factory.
 */
package digital.riag.appsolution.orderplasticcard.presentation;

import androidx.lifecycle.ViewModelProvider;

public final class PresentationInjector {
  public static void injectViewModelFactory(OrderPlasticCardFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
