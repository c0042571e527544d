/*
 * Binds a FrameLayout root to fifteen required child views, among them buttons, a barrier, a
 * filter list, progress bars and a status view. bind looks each view up by id in a fixed order and
 * stops at the first one that is missing. It then turns that id into a resource name for a
 * NullPointerException. Only when all fifteen lookups succeed does it build and return the
 * binding. The constructor only stores references, so bind is the path that guarantees none of
 * them is null.
 */
package digital.riag.appsolution.articlepage.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.riag.appsolution.articlepage.ArticlePageIds;
import digital.riag.appsolution.articlepage.presentation.compose.FilterListView;
import digital.riag.appsolution.common.view.StatusView;

/**
 * All fields are final and set once, so callers reach each view directly without repeated lookups.
 */
public final class ArticleContentBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same view bind received, cast to FrameLayout.
   */
  public final FrameLayout rootView;

  public final Button filterButton;

  public final Button sortButton;

  public final Barrier headerBarrier;

  public final FilterListView filterListView;

  public final View separatorView;

  public final ProgressBar loadingProgress;

  public final ProgressBar pageProgress;

  public final ProgressBar refreshProgress;

  public final ProgressBar syncProgress;

  public final Button previousButton;

  public final View dividerView;

  public final Button nextButton;

  public final Button retryButton;

  public final StatusView statusView;

  public final ConstraintLayout contentLayout;

  /**
   * Stores the references without any check; a null passed here stays null.
   */
  public ArticleContentBinding(FrameLayout rootView, Button filterButton,
      Button sortButton, Barrier headerBarrier, FilterListView filterListView,
      View separatorView, ProgressBar loadingProgress, ProgressBar pageProgress,
      ProgressBar refreshProgress, ProgressBar syncProgress, Button previousButton,
      View dividerView, Button nextButton, Button retryButton,
      StatusView statusView, ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.filterButton = filterButton;
    this.sortButton = sortButton;
    this.headerBarrier = headerBarrier;
    this.filterListView = filterListView;
    this.separatorView = separatorView;
    this.loadingProgress = loadingProgress;
    this.pageProgress = pageProgress;
    this.refreshProgress = refreshProgress;
    this.syncProgress = syncProgress;
    this.previousButton = previousButton;
    this.dividerView = dividerView;
    this.nextButton = nextButton;
    this.retryButton = retryButton;
    this.statusView = statusView;
    this.contentLayout = contentLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ArticleContentBinding bind(View rootView) {
    // Any missing view leaves the block and is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that failed.
    // Example: if sortButton is missing, id holds ArticlePageIds.sortButton and the message names
    // that resource, even though filterButton was found.
    missingId: {
      id = ArticlePageIds.filterButton;
      // The lookup's result type comes from the variable, so a view of another class throws
      // ClassCastException at this assignment instead of being reported as missing.
      Button filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = ArticlePageIds.sortButton;
      Button sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = ArticlePageIds.headerBarrier;
      Barrier headerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerBarrier == null) {
        break missingId;
      }

      id = ArticlePageIds.filterListView;
      // FilterListView is a custom view type, so the view with this id must be an instance of it
      // for the assignment to succeed.
      FilterListView filterListView = ViewBindings.findChildViewById(rootView, id);
      if (filterListView == null) {
        break missingId;
      }

      id = ArticlePageIds.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = ArticlePageIds.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = ArticlePageIds.pageProgress;
      ProgressBar pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }

      id = ArticlePageIds.refreshProgress;
      ProgressBar refreshProgress = ViewBindings.findChildViewById(rootView, id);
      if (refreshProgress == null) {
        break missingId;
      }

      id = ArticlePageIds.syncProgress;
      ProgressBar syncProgress = ViewBindings.findChildViewById(rootView, id);
      if (syncProgress == null) {
        break missingId;
      }

      id = ArticlePageIds.previousButton;
      Button previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = ArticlePageIds.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ArticlePageIds.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = ArticlePageIds.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = ArticlePageIds.statusView;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = ArticlePageIds.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Reached only after every lookup above has found its view. The root itself is cast, not
      // looked up, so it must be a FrameLayout.
      return new ArticleContentBinding((FrameLayout) rootView, filterButton, sortButton,
          headerBarrier, filterListView, separatorView, loadingProgress, pageProgress,
          refreshProgress, syncProgress, previousButton, dividerView, nextButton, retryButton,
          statusView, contentLayout);
    }
    // Reached only through a break. getResourceName throws Resources.NotFoundException if the id
    // has no resource entry, which replaces the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
