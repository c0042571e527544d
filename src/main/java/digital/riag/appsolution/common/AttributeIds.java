/*
 * AutoScrollCarousel is the attribute array passed to obtainStyledAttributes. autoScrollFullSize
 * is the index of one attribute within that array.
 */
package digital.riag.appsolution.common;

/**
 * Styleable of TabbedAutoScrollCarousel, read from R.
 */
public final class AttributeIds {
  public static final int[] AutoScrollCarousel = R.styleable.AutoScrollCarousel;

  public static final int autoScrollFullSize = R.styleable.AutoScrollCarousel_autoScrollFullSize;
}
