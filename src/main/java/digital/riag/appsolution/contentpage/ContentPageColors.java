/*
 * Exposes the content page refresh indicator colour resource id as a single constant.
 */
package digital.riag.appsolution.contentpage;

/**
 * Colour resources of the content page screen.
 */
public final class ContentPageColors {
  public static final int refreshIndicator = R.color.contentpage_refresh_indicator;
}
