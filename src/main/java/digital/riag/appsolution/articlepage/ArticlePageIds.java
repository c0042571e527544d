/*
 * Exposes the view ids of the article page screens as constants from this package's R class, so
 * bindings and fragments share one set of names. containerId and fragmentContainer both hold
 * R.id.fragmentContainer, so either one finds the same container view.
 */
package digital.riag.appsolution.articlepage;

/**
 * View ids the article page bindings and screens look up.
 */
public final class ArticlePageIds {
  public static final int actionButton = R.id.actionButton;

  public static final int authorText = R.id.authorText;

  public static final int bodyLayout = R.id.bodyLayout;

  public static final int bottomLayout = R.id.bottomLayout;

  public static final int containerId = R.id.fragmentContainer;

  public static final int contentLayout = R.id.contentLayout;

  public static final int coverImage = R.id.coverImage;

  public static final int dateText = R.id.dateText;

  /**
   * dividerView and separatorView are two distinct ids, so each finds only the view declared with
   * its own id.
   */
  public static final int dividerView = R.id.dividerView;

  public static final int fab = R.id.fab;

  public static final int filterButton = R.id.filterButton;

  public static final int filterListView = R.id.filterListView;

  public static final int fragmentContainer = R.id.fragmentContainer;

  public static final int headerBarrier = R.id.headerBarrier;

  public static final int headerLayout = R.id.headerLayout;

  /**
   * The five progress ids (listLoadingProgress, loadingProgress, pageProgress, refreshProgress,
   * syncProgress) are all distinct. A lookup finds a view only in a layout that declares that
   * exact id.
   */
  public static final int listLoadingProgress = R.id.listLoadingProgress;

  public static final int loadingProgress = R.id.loadingProgress;

  public static final int nextButton = R.id.nextButton;

  public static final int pageProgress = R.id.pageProgress;

  public static final int previousButton = R.id.previousButton;

  public static final int recyclerView = R.id.recyclerView;

  public static final int refreshProgress = R.id.refreshProgress;

  public static final int retryButton = R.id.retryButton;

  public static final int separatorView = R.id.separatorView;

  public static final int shareImage = R.id.shareImage;

  public static final int sortButton = R.id.sortButton;

  public static final int sourceText = R.id.sourceText;

  public static final int statusView = R.id.statusView;

  public static final int summaryText = R.id.summaryText;

  public static final int syncProgress = R.id.syncProgress;

  public static final int tagText = R.id.tagText;

  public static final int titleText = R.id.titleText;

  public static final int toolbar = R.id.toolbar;
}
