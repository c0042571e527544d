/*
 * Binds an already inflated list screen, looking up a progress bar, a recycler view, a status view
 * and a swipe-to-refresh container by id in that order. The first one missing stops the bind and
 * throws NullPointerException naming its resource id. When all four are present, the root is cast
 * to CoordinatorLayout and returned through getRoot with the four views as public fields.
 */
package digital.riag.appsolution.contentpage.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import digital.riag.appsolution.common.view.StatusView;
import digital.riag.appsolution.contentpage.ContentPageIds;

public final class ContentPageListBinding implements androidx.viewbinding.ViewBinding {
  public final CoordinatorLayout rootLayout;

  /**
   * All four child views are required, and none of these fields is ever null in a binding that
   * bind returns.
   */
  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final StatusView statusView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public ContentPageListBinding(CoordinatorLayout rootLayout,
      ProgressBar progressBar, RecyclerView recyclerView,
      StatusView statusView, SwipeRefreshLayout swipeRefreshLayout) {
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  public static ContentPageListBinding bind(View rootView) {
    // If several views are absent, the progress bar is reported first because it is looked up
    // first.
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, ContentPageIds.progressBar);
    if (progressBar == null) {
      int id = ContentPageIds.progressBar;
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, ContentPageIds.recyclerView);
    if (recyclerView == null) {
      int id = ContentPageIds.recyclerView;
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // StatusView is looked up by id like the platform views, so the layout must declare that view
    // with this id for the cast to succeed.
    StatusView statusView = ViewBindings.findChildViewById(rootView, ContentPageIds.statusView);
    if (statusView == null) {
      int id = ContentPageIds.statusView;
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The swipe-to-refresh container is required even though it is checked last. If it is missing,
    // no binding is built.
    SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, ContentPageIds.swipeRefreshLayout);
    if (swipeRefreshLayout == null) {
      int id = ContentPageIds.swipeRefreshLayout;
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The root must be a CoordinatorLayout, or this cast throws ClassCastException after all the
    // lookups have succeeded.
    return new ContentPageListBinding((CoordinatorLayout) rootView, progressBar, recyclerView,
        statusView, swipeRefreshLayout);
  }
}
