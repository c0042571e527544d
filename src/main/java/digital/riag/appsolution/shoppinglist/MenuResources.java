/*
 * Exposes the categories menu resource id, which is inflated as a menu.
 */
package digital.riag.appsolution.shoppinglist;

/**
 * Menu of the categories screen, holding expand_all and collapse_all.
 */
public final class MenuResources {
  public static final int shoppinglist = R.menu.shoppinglist_categories;
}
