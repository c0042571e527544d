/*
 * Holds two fixed int constants that other code reads by name.
 */
package digital.riag.appsolution.articlepage;

/**
 * ResId values.
 */
public final class ArticlePageColors {
  public static final int colorSurface = 2131034114;
  public static final int colorDivider = 2131034115;
}
