/*
 * Binds a FrameLayout root to sixteen required child views, including layouts, images, a progress
 * bar, an Epoxy recycler view, a status view and text views. bind fetches them by id in a fixed
 * order and stops at the first one that is missing. It reports that view's resource name in a
 * NullPointerException. The binding is built only once every lookup has succeeded. The constructor
 * stores whatever it is given, so bind is the path that guarantees every field is non-null.
 */
package digital.riag.appsolution.articlepage.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import digital.riag.appsolution.articlepage.ArticlePageIds;
import digital.riag.appsolution.common.view.StatusView;

/**
 * All fields are final and assigned once in the constructor.
 */
public final class ArticleListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it received.
   */
  public final FrameLayout rootView;

  public final FloatingActionButton fab;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout bodyLayout;

  public final ImageView coverImage;

  public final ImageView shareImage;

  public final ProgressBar loadingProgress;

  public final EpoxyRecyclerView recyclerView;

  public final ConstraintLayout bottomLayout;

  public final StatusView statusView;

  public final ConstraintLayout emptyLayout;

  public final TextView titleText;

  public final TextView authorText;

  public final TextView dateText;

  public final TextView sourceText;

  public final TextView summaryText;

  public final TextView tagText;

  /**
   * Stores the references without checks; a direct caller must supply every view itself.
   */
  public ArticleListBinding(FrameLayout rootView, FloatingActionButton fab,
      ConstraintLayout headerLayout, ConstraintLayout bodyLayout,
      ImageView coverImage, ImageView shareImage, ProgressBar loadingProgress,
      EpoxyRecyclerView recyclerView, ConstraintLayout bottomLayout,
      StatusView statusView, ConstraintLayout emptyLayout, TextView titleText,
      TextView authorText, TextView dateText, TextView sourceText,
      TextView summaryText, TextView tagText) {
    this.rootView = rootView;
    this.fab = fab;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.coverImage = coverImage;
    this.shareImage = shareImage;
    this.loadingProgress = loadingProgress;
    this.recyclerView = recyclerView;
    this.bottomLayout = bottomLayout;
    this.statusView = statusView;
    this.emptyLayout = emptyLayout;
    this.titleText = titleText;
    this.authorText = authorText;
    this.dateText = dateText;
    this.sourceText = sourceText;
    this.summaryText = summaryText;
    this.tagText = tagText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ArticleListBinding bind(View rootView) {
    // Any missing view leaves the block and is reported by its resource name.
    int id;
    // id is set before each lookup, so after a break it holds the failing view's id. Example: if
    // the fab is found but headerLayout is not, the exception names the headerLayout resource.
    missingId: {
      id = ArticlePageIds.fab;
      // The result type is taken from the variable, so a view of another class throws
      // ClassCastException here instead of producing the missing-view message.
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = ArticlePageIds.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ArticlePageIds.bodyLayout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = ArticlePageIds.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = ArticlePageIds.shareImage;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      // The id constant is listLoadingProgress while the field is loadingProgress, so renaming one
      // does not rename the other.
      id = ArticlePageIds.listLoadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = ArticlePageIds.recyclerView;
      // EpoxyRecyclerView is required as the exact view type for this id; a plain RecyclerView
      // would fail the assignment.
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ArticlePageIds.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The same id constant is also used for the status view in ArticleContentBinding.
      id = ArticlePageIds.statusView;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = ArticlePageIds.contentLayout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = ArticlePageIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ArticlePageIds.authorText;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = ArticlePageIds.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = ArticlePageIds.sourceText;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = ArticlePageIds.summaryText;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = ArticlePageIds.tagText;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so it must be a FrameLayout.
      return new ArticleListBinding((FrameLayout) rootView, fab, headerLayout, bodyLayout,
          coverImage, shareImage, loadingProgress, recyclerView, bottomLayout, statusView,
          emptyLayout, titleText, authorText, dateText, sourceText, summaryText, tagText);
    }
    // Reached only through a break. getResourceName throws Resources.NotFoundException for an id
    // without a resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
