/*
 * Assigns the ArticlePageComponentFactory to the field on an ArticleFilterFragment that is named
 * viewModelFactoryFactory.
 */
package digital.riag.appsolution.articlepage.presentation.filter;

import digital.riag.appsolution.articlepage.di.ArticlePageComponentFactory;

/**
 * Injector for {@link digital.riag.appsolution.articlepage.presentation.filter.ArticleFilterFragment}
 */
public final class ArticleFilterInjector {

    public static void injectComponent(
            ArticleFilterFragment instance,
           ArticlePageComponentFactory viewModelFactoryFactory) {
        // The field is written directly, so it must be visible from this package.
        instance.viewModelFactoryFactory = viewModelFactoryFactory;
    }
}
