/*
 * Maps field names to the shopping list layout resource ids. A storefinder class shares this
 * simple name, so imports must pick the right package.
 */
package digital.riag.appsolution.shoppinglist;

/**
 * Layout resource ids of the shopping list screens and rows; each layout file is named after the
 * binding class that reads it.
 */
public final class LayoutIds {
  /**
   * categories points to shopping_list_recycler, and it is the only field whose name does not
   * follow its layout file's name.
   */
  public static final int categories = R.layout.shopping_list_recycler;
  public static final int categoryItem = R.layout.category_item;
  public static final int shoppingListButtons = R.layout.shopping_list_buttons;
  public static final int shoppingListFooter = R.layout.shopping_list_footer;
  public static final int shoppingListHeader = R.layout.shopping_list_header;
  public static final int shoppingListLabel = R.layout.shopping_list_label;
  public static final int shoppingListMain = R.layout.shopping_list_main;
  public static final int SHOPPING_LIST_ROW = R.layout.shopping_list_row;
  public static final int SHOPPING_LIST_ITEM = R.layout.shopping_list_item;
  public static final int CHECKABLE_ITEM = R.layout.checkable_item;
  public static final int CATEGORY_LAYOUT = R.layout.category_layout;
}
