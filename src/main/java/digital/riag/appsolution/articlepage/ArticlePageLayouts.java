/*
 * Names the article page layouts. retryItem inflates the footer layout, tagsItem the chip group,
 * tagChip a single tag chip, and articleFrame the frame around an article.
 */
package digital.riag.appsolution.articlepage;

/**
 * Layouts of the article page screen and rows.
 */
public final class ArticlePageLayouts {
  public static final int articlePage = R.layout.article_page;

  public static final int retryItem = R.layout.article_footer;

  public static final int tagsItem = R.layout.article_chip_group;

  public static final int tagChip = R.layout.article_tag_chip;

  public static final int articleFrame = R.layout.article_frame;
}
