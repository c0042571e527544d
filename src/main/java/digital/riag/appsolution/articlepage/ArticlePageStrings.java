/*
 * Collects the string ids of the article page and its filter screen. title is the filter screen's
 * title. shoppingListOfferCategory reads a string from the ShoppingList group, not from an
 * articlepage one.
 */
package digital.riag.appsolution.articlepage;

/**
 * Strings of the article page and its filter screen.
 */
public final class ArticlePageStrings {
  public static final int count = R.string.articlepage_count;

  public static final int moreTags = R.string.articlepage_more_tags;

  public static final int link_scheme = R.string.articlepage_link_scheme;

  public static final int shoppingListOfferCategory = R.string.ShoppingList_OfferCategory;

  public static final int show_less = R.string.articlepage_show_less;

  public static final int show_more = R.string.articlepage_show_more;

  public static final int title = R.string.articlepage_filter_title;
}
