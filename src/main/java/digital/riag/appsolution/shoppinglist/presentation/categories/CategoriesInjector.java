/*
 * Sets CategoriesFragment's viewModelFactory field to the given factory; ShoppingListComponentImpl
 * calls it from injectCategories.
 */
package digital.riag.appsolution.shoppinglist.presentation.categories;

import androidx.lifecycle.ViewModelProvider;

public final class CategoriesInjector {
  public static void injectViewModelFactory(CategoriesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
