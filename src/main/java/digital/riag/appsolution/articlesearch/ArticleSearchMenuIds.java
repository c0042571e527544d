/*
 * Holds the search screen's menu resource, taken from the articlepage module's R class.
 */
package digital.riag.appsolution.articlesearch;

import digital.riag.appsolution.articlepage.R;

/**
 * Menus of the article search screen.
 */
public final class ArticleSearchMenuIds {
  public static final int searchMenu = R.menu.article_search;
}
