/*
 * Names the checked, unchecked, fallback and add drawable resource ids. firstImageIcon points to
 * the add drawable, not to a first image.
 */
package digital.riag.appsolution.shoppinglist;

/**
 * Drawable ids of the category and search rows.
 */
public final class Drawables {
  public static final int checkedIcon = R.drawable.shoppinglist_checked;
  public static final int uncheckedIcon = R.drawable.shoppinglist_unchecked;
  public static final int fallbackIcon = R.drawable.shoppinglist_fallback;
  public static final int firstImageIcon = R.drawable.shoppinglist_add;
}
