/*
 * Gives the article search screens their view ids, taken through the import from the articlepage
 * module's R class. searchLinearLayout is the one exception.
 */
package digital.riag.appsolution.articlesearch;

import digital.riag.appsolution.articlepage.R;

/**
 * View ids the article search screens look up.
 */
public final class ArticleSearchIds {
  public static final int contentLayout = R.id.contentLayout;

  public static final int navHostFragment = R.id.navHostFragment;

  public static final int progressBar = R.id.progressBar;

  public static final int recyclerView = R.id.recyclerView;

  /**
   * search_edit_frame is an id inside AppCompat's SearchView layout, so this reaches into that
   * widget's own views.
   */
  public static final int searchLinearLayout = androidx.appcompat.R.id.search_edit_frame;

  public static final int searchMenuItem = R.id.searchMenuItem;

  public static final int statusView = R.id.statusView;

  public static final int titleView = R.id.titleView;

  public static final int toolbar = R.id.toolbar;
}
