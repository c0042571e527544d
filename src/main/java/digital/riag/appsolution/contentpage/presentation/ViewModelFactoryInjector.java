package digital.riag.appsolution.contentpage.presentation;

import androidx.lifecycle.k0;

public final class ViewModelFactoryInjector {
    /**
     * Stores the factory on the fragment as given, replacing any earlier value, null included.
     */
    public static void injectViewModelFactory(ContentFragment contentFragment, k0.b viewModelFactory) {
        contentFragment.viewModelFactory = viewModelFactory;
    }
}
