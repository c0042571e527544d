package digital.riag.appsolution.articledetail.di;

import dagger.internal.g;

import digital.riag.appsolution.articledetail.data.ArticleDetailApi;

import javax.inject.a;

import retrofit2.t;

/**
 * Keeps no instance itself. Every get call asks the module again, passing a fresh value from
 * retrofitProvider.
 */
public final class ArticleRepositoryFactory implements dagger.internal.d<ArticleDetailApi> {
    public final ArticleDetailModule module;
    public final a<t> retrofitProvider;

    public ArticleRepositoryFactory(ArticleDetailModule module, a<t> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static ArticleRepositoryFactory create(ArticleDetailModule module, a<t> retrofitProvider) {
        return new ArticleRepositoryFactory(module, retrofitProvider);
    }

    /**
     * Static so code that already holds the module and a retrofit value can build the API without
     * a provider.
     */
    public static ArticleDetailApi provideArticleRepository(ArticleDetailModule instance, t retrofit) {
        return g.e(instance.provideArticleDetailApi(retrofit));
    }

    @Override
    public ArticleDetailApi get() {
        return provideArticleRepository(module, retrofitProvider.get());
    }
}
