/*
 * Holds two int ids: a raw resource number and an R.layout field.
 */
package digital.riag.appsolution.common;

public final class LayoutIds {
  // Raw resource id.
  public static final int layoutId = 2130903041;

  public static final int loadingView = R.layout.loading_view;
}
