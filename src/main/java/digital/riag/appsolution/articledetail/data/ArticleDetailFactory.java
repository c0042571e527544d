/*
 * Creates ArticleDetailRepository instances from an ArticleDetailApi and an ArticleDetailMapper,
 * each taken from its own Provider. get() pulls a fresh value from both providers on every call
 * and hands them to newInstance. newInstance can also be called directly when both dependencies
 * are already at hand, while create only wraps the two providers.
 */
package digital.riag.appsolution.articledetail.data;

import dagger.internal.Factory;
import digital.riag.appsolution.common.mapper.ArticleDetailMapper;
import javax.inject.Provider;

public final class ArticleDetailFactory implements Factory<ArticleDetailRepository> {
    public final Provider<ArticleDetailApi> sourceProvider;

    public final Provider<ArticleDetailMapper> mapperProvider;

    public ArticleDetailFactory(Provider<ArticleDetailApi> sourceProvider,
                                Provider<ArticleDetailMapper> mapperProvider) {
        this.sourceProvider = sourceProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public ArticleDetailRepository get() {
        return newInstance(sourceProvider.get(), mapperProvider.get());
    }

    public static ArticleDetailFactory create(Provider<ArticleDetailApi> sourceProvider,
            Provider<ArticleDetailMapper> mapperProvider) {
        return new ArticleDetailFactory(sourceProvider, mapperProvider);
    }

    public static ArticleDetailRepository newInstance(ArticleDetailApi source,
            ArticleDetailMapper mapper) {
        return new ArticleDetailRepository(source, mapper);
    }
}
