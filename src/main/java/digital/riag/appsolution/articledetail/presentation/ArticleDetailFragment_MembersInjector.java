/*
 * Writes the ViewModelProvider.Factory straight into the fragment's viewModelFactory field. The
 * component calls it during injection, with no null check.
 */
package digital.riag.appsolution.articledetail.presentation;

import androidx.lifecycle.ViewModelProvider;

public final class ArticleDetailFragment_MembersInjector {

    public static void injectViewModelFactory(
            ArticleDetailFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
