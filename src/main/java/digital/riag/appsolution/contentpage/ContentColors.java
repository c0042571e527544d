/*
 * Exposes the regular and the discounted price colour resource ids as plain int constants.
 */
package digital.riag.appsolution.contentpage;

/**
 * Price colours of the content page article rows.
 */
public final class ContentColors {
  public static final int regularPrice = R.color.regular_price;

  public static final int discountedPrice = R.color.discounted_price;
}
