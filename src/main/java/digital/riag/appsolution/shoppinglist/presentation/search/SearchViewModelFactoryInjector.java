/*
 * Writes the given factory into the fragment's viewModelFactory field, replacing any earlier
 * value; a null factory is stored as given.
 */
package digital.riag.appsolution.shoppinglist.presentation.search;

import androidx.lifecycle.ViewModelProvider;

public final class SearchViewModelFactoryInjector {
   // Static method to inject the ViewModelProvider.Factory
   public static void injectFactory(SearchFragment fragment, ViewModelProvider.Factory factory) {
      fragment.viewModelFactory = factory;
   }
}
