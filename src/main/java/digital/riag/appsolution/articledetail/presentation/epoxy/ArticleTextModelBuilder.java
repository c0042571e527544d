package digital.riag.appsolution.articledetail.presentation.epoxy;

/**
 * Both setters return the builder, so text and ids can be chained.
 */
public interface ArticleTextModelBuilder {
  ArticleTextModelBuilder text(String text);

  ArticleTextModelBuilder ids(Number... ids);
}
