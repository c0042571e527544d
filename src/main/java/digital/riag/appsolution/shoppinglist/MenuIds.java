/*
 * Collects the shopping list view ids and the two categories menu item ids as int constants named
 * after their resource ids.
 */
package digital.riag.appsolution.shoppinglist;

/**
 * View ids looked up by the shopping list bindings, and the item ids of the categories menu.
 */
public final class MenuIds {
  /**
   * Many names here also appear in the content page ids, among them fragmentContainer,
   * recyclerView, statusView and toolbar. findViewById returns the first match, so lookups must
   * start at the view being bound.
   */
  public static final int addButton = R.id.addButton;
  public static final int checkBox = R.id.checkBox;
  public static final int checkBoxLabel = R.id.checkBoxLabel;
  public static final int contentLayout = R.id.contentLayout;
  public static final int divider = R.id.divider;
  public static final int firstButton = R.id.firstButton;
  public static final int firstImage = R.id.firstImage;
  public static final int fragmentContainer = R.id.fragmentContainer;
  public static final int iconImage = R.id.iconImage;
  public static final int iconLeft = R.id.iconLeft;
  public static final int iconRight = R.id.iconRight;
  public static final int image = R.id.image;
  public static final int itemList = R.id.itemList;
  public static final int itemsLayout = R.id.itemsLayout;
  public static final int label = R.id.label;
  public static final int labelText = R.id.labelText;
  public static final int progressBar = R.id.progressBar;
  public static final int recyclerView = R.id.recyclerView;
  public static final int rowIcon = R.id.rowIcon;
  public static final int searchInput = R.id.searchInput;
  public static final int searchLayout = R.id.searchLayout;
  public static final int secondButton = R.id.secondButton;
  public static final int secondImage = R.id.secondImage;
  public static final int statusView = R.id.statusView;
  public static final int thirdButton = R.id.thirdButton;
  public static final int titleText = R.id.titleText;
  public static final int toolbar = R.id.toolbar;
  /**
   * These two ids belong to menu items, not views. They are compared against a selected item's id
   * rather than passed to findViewById.
   */
  public static final int expand_all = R.id.expand_all;
  public static final int collapse_all = R.id.collapse_all;
}
