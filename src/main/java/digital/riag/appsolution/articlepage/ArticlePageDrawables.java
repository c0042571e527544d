/*
 * Holds three fixed int constants, read by name by other code.
 */
package digital.riag.appsolution.articlepage;

/**
 * ResId values.
 */
public final class ArticlePageDrawables {

  public static final int iconBack = 2131230809;

  public static final int iconShare = 2131230884;

  public static final int iconClose = 2131230981;
}
