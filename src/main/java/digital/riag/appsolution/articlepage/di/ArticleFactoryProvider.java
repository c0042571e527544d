/*
 * Adapts ArticleFactoryDependencies to the ArticlePageComponentFactory interface, so a holder of
 * the interface can build a view model factory from two strings; the static create wraps one
 * adapter in a Provider that returns that same instance on every get.
 */
package digital.riag.appsolution.articlepage.di;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ArticleFactoryProvider implements ArticlePageComponentFactory {
  public final ArticleFactoryDependencies dependencies;

  public ArticleFactoryProvider(ArticleFactoryDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public ArticlePageViewModelFactory create(String firstArgument, String secondArgument) {
    return dependencies.createInstance(firstArgument, secondArgument);
  }

  public static Provider<ArticlePageComponentFactory> create(ArticleFactoryDependencies dependencies) {
    return InstanceFactory.create(new ArticleFactoryProvider(dependencies));
  }
}
