/*
 * Dagger factory that produces the ArticleDetailApi by handing a Retrofit instance, taken from the
 * provider on each get(), to ArticleDetailModule.provideArticleDetailApi. If the module returns
 * null, the factory fails at once instead of passing the null on.
 */
package digital.riag.appsolution.articledetail.di;

import dagger.internal.Preconditions;

import digital.riag.appsolution.articledetail.data.ArticleDetailApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ArticleRepositoryFactory implements dagger.internal.Factory<ArticleDetailApi> {
    public final ArticleDetailModule module;
    public final Provider<Retrofit> retrofitProvider;

    public ArticleRepositoryFactory(ArticleDetailModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * The component calls this to wire the API provider, and then wraps the result in DoubleCheck.
     */
    public static ArticleRepositoryFactory create(ArticleDetailModule module, Provider<Retrofit> retrofitProvider) {
        return new ArticleRepositoryFactory(module, retrofitProvider);
    }

    /**
     * get() also goes through this static path, so the null check applies to both.
     * checkNotNullFromProvides throws when the module method returns null.
     */
    public static ArticleDetailApi provideArticleRepository(ArticleDetailModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideArticleDetailApi(retrofit));
    }

    @Override
    public ArticleDetailApi get() {
        return provideArticleRepository(module, retrofitProvider.get());
    }
}
