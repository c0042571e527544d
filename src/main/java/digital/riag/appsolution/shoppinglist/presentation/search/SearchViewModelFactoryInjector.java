package digital.riag.appsolution.shoppinglist.presentation.search;

import androidx.lifecycle.k0;

public final class SearchViewModelFactoryInjector {
   // Static method to inject the ViewModelProvider.Factory
   public static void injectFactory(SearchFragment fragment, k0.b factory) {
      // Assigns the field directly, so call this before the fragment first reads viewModelFactory.
      fragment.viewModelFactory = factory;
   }
}
