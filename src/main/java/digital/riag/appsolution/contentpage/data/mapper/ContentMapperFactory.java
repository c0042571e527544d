/*
 * A Dagger factory for ContentPageMapper. It keeps providers for an image, an article and a
 * voucher mapper, and on each get it draws one of each and constructs a new ContentPageMapper.
 * create wraps the providers, and newInstance builds the mapper directly from ready instances, for
 * example in tests or other generated code.
 */
package digital.riag.appsolution.contentpage.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import digital.riag.appsolution.common.mapper.ArticleMapper;
import digital.riag.appsolution.common.mapper.ImageMapper;
import digital.riag.appsolution.common.mapper.VoucherMapper;

public final class ContentMapperFactory implements Factory<ContentPageMapper> {
  /**
   * The field names give only the order. The first is the ImageMapper, the second the
   * ArticleMapper and the third the VoucherMapper.
   */
  public final Provider<ImageMapper> primaryMapperProvider;

  public final Provider<ArticleMapper> secondaryMapperProvider;

  public final Provider<VoucherMapper> tertiaryMapperProvider;

  public ContentMapperFactory(Provider<ImageMapper> primaryMapperProvider,
      Provider<ArticleMapper> secondaryMapperProvider,
      Provider<VoucherMapper> tertiaryMapperProvider) {
    this.primaryMapperProvider = primaryMapperProvider;
    this.secondaryMapperProvider = secondaryMapperProvider;
    this.tertiaryMapperProvider = tertiaryMapperProvider;
  }

  public static ContentMapperFactory create(Provider<ImageMapper> primaryMapperProvider,
      Provider<ArticleMapper> secondaryMapperProvider,
      Provider<VoucherMapper> tertiaryMapperProvider) {
    return new ContentMapperFactory(primaryMapperProvider, secondaryMapperProvider, tertiaryMapperProvider);
  }

  public static ContentPageMapper newInstance(ImageMapper primaryMapper,
      ArticleMapper secondaryMapper, VoucherMapper tertiaryMapper) {
    // The arguments go to the constructor in image, article, voucher order, and swapping them
    // would not compile because the three types differ.
    return new ContentPageMapper(primaryMapper, secondaryMapper, tertiaryMapper);
  }

  @Override
  public ContentPageMapper get() {
    // The providers are asked in the same order as the constructor's parameters, once per call, so
    // each get makes a fresh mapper.
    return newInstance(primaryMapperProvider.get(), secondaryMapperProvider.get(), tertiaryMapperProvider.get());
  }
}
