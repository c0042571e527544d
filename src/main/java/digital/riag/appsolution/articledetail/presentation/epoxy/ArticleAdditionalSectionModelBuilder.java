/*
 * Fluent setter contract for the additional-info section model. Each method returns the builder so
 * calls chain, and ids takes several numbers that form one model id.
 */
package digital.riag.appsolution.articledetail.presentation.epoxy;

import digital.riag.appsolution.common.model.ArticleDetailAdditionalInfo;

import kotlin.Unit;

public interface ArticleAdditionalSectionModelBuilder {
  ArticleAdditionalSectionModelBuilder setExpandListener(kotlin.jvm.functions.Function1<? super Boolean, Unit> setExpandListener);

  ArticleAdditionalSectionModelBuilder ids(Number... ids);

  ArticleAdditionalSectionModelBuilder additionalInfo(ArticleDetailAdditionalInfo additionalInfo);
}
