/*
 * Holds view ids under one-letter names, each copied from R.id. Some letters share an id: i and k
 * hold image, c and l hold primaryButton, d and o hold secondaryButton, and n and t hold title. f
 * holds secondary_button, which is a separate id from secondaryButton.
 */
package digital.riag.appsolution.common;

/**
 * View ids looked up by the common view bindings, read from R.
 */
public final class IdRes {
  public static final int a = R.id.carousel;
  public static final int b = R.id.tabs;
  public static final int c = R.id.primaryButton;
  public static final int d = R.id.secondaryButton;
  public static final int e = R.id.tertiaryButton;
  public static final int f = R.id.secondary_button;
  public static final int h = R.id.divider;
  public static final int i = R.id.image;
  public static final int j = R.id.photo;
  public static final int k = R.id.image;
  public static final int l = R.id.primaryButton;
  public static final int m = R.id.icon;
  public static final int n = R.id.title;
  public static final int o = R.id.secondaryButton;
  public static final int p = R.id.subtitle;
  public static final int q = R.id.toolbar;
  public static final int t = R.id.title;
}
