/*
 * Writes a ViewModelProvider.Factory into ShoppingListFragment's viewModelFactory field;
 * ShoppingListComponentImpl calls it from inject.
 */
package digital.riag.appsolution.shoppinglist.presentation;

import androidx.lifecycle.ViewModelProvider;

public final class PresentationInjector {
  public static void injectViewModelFactory(ShoppingListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
