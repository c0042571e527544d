/*
 * Supplies the ArticlePageApi by asking ArticlePageApiModule to build it from a Retrofit instance.
 * get fetches Retrofit from its provider at call time and defers to the static provideArticleApi,
 * which callers holding plain values can also use.
 */
package digital.riag.appsolution.articlepage.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import digital.riag.appsolution.articlepage.data.network.ArticlePageApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ArticlePageNetworkModule implements Factory<ArticlePageApi> {
  public final ArticlePageApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ArticlePageNetworkModule(ArticlePageApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ArticlePageApi get() {
    return provideArticleApi(module, retrofitProvider.get());
  }

  public static ArticlePageNetworkModule create(ArticlePageApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ArticlePageNetworkModule(module, retrofitProvider);
  }

  public static ArticlePageApi provideArticleApi(ArticlePageApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null API never reaches the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideApi(retrofit));
  }
}
