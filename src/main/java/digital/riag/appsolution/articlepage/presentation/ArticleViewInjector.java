/*
 * Stores the view model factory adapter on an ArticlePageFragment, so the fragment can later build
 * its factory from two strings.
 */
package digital.riag.appsolution.articlepage.presentation;

import digital.riag.appsolution.articlepage.di.ArticlePageComponentFactory;

public final class ArticleViewInjector {
  public static void injectView(ArticlePageFragment instance,
      ArticlePageComponentFactory viewModelFactoryFactory) {
    instance.viewModelFactoryFactory = viewModelFactoryFactory;
  }
}
