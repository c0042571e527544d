/*
 * Holds one fixed int constant that other code reads by name.
 */
package digital.riag.appsolution.articlepage;

/**
 * ResId values.
 */
public final class ArticlePageDimens {
  public static final int placeholderImage = 2131165269;
}
