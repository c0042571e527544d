/*
 * Chainable setters for the retry row: a text value and the callback to run on retry, both
 * implemented by PagingErrorModel.
 */
package digital.riag.appsolution.articlepage.presentation.epoxy.models;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface PagingErrorModelBuilder {
  PagingErrorModelBuilder text(CharSequence text);

  PagingErrorModelBuilder onRetryClick(Function0<Unit> onRetry);
}
