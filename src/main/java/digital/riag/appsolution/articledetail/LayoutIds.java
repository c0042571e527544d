/*
 * additionalInfo inflates the article detail header layout, and imageCarousel inflates the
 * carousel layout.
 */
package digital.riag.appsolution.articledetail;

/**
 * Layouts of the article detail rows.
 */
public final class LayoutIds {
  public static final int additionalInfo = R.layout.article_detail_header;

  public static final int imageCarousel = R.layout.article_detail_carousel;
}
