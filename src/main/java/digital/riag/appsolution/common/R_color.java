/*
 * Holds two pairs of colour ids, one pair for the active state and one for the inactive state.
 * Each pair has an icon colour and a background colour.
 */
package digital.riag.appsolution.common;

/**
 * Colours of the AddToCartButton's increase button and quantity, read from R.
 */
public final class R_color {
  public static final int iconActive = R.color.icon_active;

  public static final int iconInactive = R.color.icon_inactive;

  public static final int backgroundActive = R.color.background_active;

  public static final int backgroundInactive = R.color.background_inactive;
}
