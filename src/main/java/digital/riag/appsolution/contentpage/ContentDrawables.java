/*
 * Maps the in-list and not-in-list states to the checked and unchecked drawable resource ids.
 */
package digital.riag.appsolution.contentpage;

/**
 * Shopping-list state icons of the content page article tiles.
 */
public final class ContentDrawables {
  public static final int inListIcon = R.drawable.checked;

  public static final int notInListIcon = R.drawable.unchecked;
}
