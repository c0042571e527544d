/*
 * One chainable text setter that returns the builder; LoadingModel implements it.
 */
package digital.riag.appsolution.articlepage.presentation.epoxy.models;

public interface TextModelBuilder {
  TextModelBuilder text(CharSequence text);
}
