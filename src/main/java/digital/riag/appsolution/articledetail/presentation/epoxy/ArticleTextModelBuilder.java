/*
 * Fluent contract for a text model: it sets the medical description text and a varargs id, and
 * each method returns the builder.
 */
package digital.riag.appsolution.articledetail.presentation.epoxy;

public interface ArticleTextModelBuilder {
  ArticleTextModelBuilder medicalDescriptionText(String medicalDescriptionText);

  ArticleTextModelBuilder id(Number... ids);
}
