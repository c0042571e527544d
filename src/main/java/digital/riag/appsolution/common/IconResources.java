/*
 * One id serves both the loading and the failed state, so the two look alike.
 */
package digital.riag.appsolution.common;

/**
 * Drawable shown by loadImage while an image loads and when it fails.
 */
public final class IconResources {
  public static final int PLACEHOLDER = R.drawable.placeholder;
}
