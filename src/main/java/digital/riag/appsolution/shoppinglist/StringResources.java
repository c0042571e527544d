/*
 * Exposes four shopping list string resource ids as constants: the categories title, the checked
 * items label, the free text category and the search transition name.
 */
package digital.riag.appsolution.shoppinglist;

/**
 * String ids of the shopping list screens.
 */
public final class StringResources {
  public static final int categoriesTitle = R.string.shoppinglist_categories_title;
  /** Takes the number of checked items as its one string argument. */
  public static final int checkedItemsLabel = R.string.shoppinglist_checked_items_label;
  public static final int freeTextCategory = R.string.shoppinglist_free_text_category;
  public static final int searchTransitionName = R.string.shoppinglist_search_transition_name;
}
