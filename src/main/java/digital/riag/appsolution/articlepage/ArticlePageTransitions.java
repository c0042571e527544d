/*
 * Groups three fixed int constants with three animation references taken from R.anim, so callers
 * read each value by name instead of repeating it.
 */
package digital.riag.appsolution.articlepage;

public final class ArticlePageTransitions {
  
  public static final int attrTextSize = 2130772008;
  public static final int attrTextColor = 2130772009;
  public static final int attrIconTint = 2130772011;

  /**
   * Animations of the filter screen's fragment transaction.
   */
  public static final int enter = R.anim.articlepage_enter;
  public static final int exit = R.anim.articlepage_exit;
  public static final int popExit = R.anim.articlepage_pop_exit;
}
