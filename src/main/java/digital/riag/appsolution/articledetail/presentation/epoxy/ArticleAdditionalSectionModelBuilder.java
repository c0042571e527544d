package digital.riag.appsolution.articledetail.presentation.epoxy;

import digital.riag.appsolution.common.model.ArticleDetailAdditionalInfo;

import kotlin.t;

/**
 * Each setter returns the builder, so a model can be configured in one chained expression.
 */
public interface ArticleAdditionalSectionModelBuilder {
  ArticleAdditionalSectionModelBuilder setExpandListener(kotlin.jvm.functions.l<? super Boolean, t> setExpandListener);

  ArticleAdditionalSectionModelBuilder ids(Number... ids);

  ArticleAdditionalSectionModelBuilder additionalInfo(ArticleDetailAdditionalInfo additionalInfo);
}
