/*
 * Hands a ViewModelProvider.Factory to an ArticleSearchFragment by direct field assignment.
 */
package digital.riag.appsolution.articlesearch.presentation;

import androidx.lifecycle.ViewModelProvider;

/**
 * Injector for {@link digital.riag.appsolution.articlesearch.presentation.ArticleSearchFragment}
 */
public final class ArticleSearchInjector {

    public static void injectViewModelFactory(
            ArticleSearchFragment instance,
            ViewModelProvider.Factory viewModelFactory) {
        // Overwrites any existing factory on the fragment.
        instance.viewModelFactory = viewModelFactory;
    }
}
