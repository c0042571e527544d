/*
 * Gives typed access to the content page layout. inflate expands ContentLayouts.contentPage,
 * optionally attaches it, and hands the root to bind. bind finds the fragment container and the
 * toolbar by id and throws NullPointerException, naming the missing id's resource, if either is
 * absent. The root is cast to CoordinatorLayout, so the layout's top element must be one.
 */
package digital.riag.appsolution.contentpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import digital.riag.appsolution.contentpage.ContentLayouts;
import digital.riag.appsolution.contentpage.ContentPageIds;

public final class ContentPageBinding implements androidx.viewbinding.ViewBinding {
  public final CoordinatorLayout rootLayout;

  public final FragmentContainerView fragmentContainer;

  public final Toolbar toolbar;

  public ContentPageBinding(CoordinatorLayout rootLayout,
      FragmentContainerView fragmentContainer, Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  public static ContentPageBinding inflate(LayoutInflater inflater) {
    // With no parent and no attachment, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static ContentPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the optional addView below does it instead. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(ContentLayouts.contentPage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentPageBinding bind(View rootView) {
    // findChildViewById searches below rootView. The first required view that is missing stops
    // binding.
    FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, ContentPageIds.fragmentContainer);
    if (fragmentContainer == null) {
      int id = ContentPageIds.fragmentContainer;
      // getResourceName turns the int id into its resource name for the message, so the error
      // shows a readable id rather than the number.
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    Toolbar toolbar = ViewBindings.findChildViewById(rootView, ContentPageIds.toolbar);
    if (toolbar == null) {
      int id = ContentPageIds.toolbar;
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The cast throws ClassCastException if the root is not a CoordinatorLayout.
    return new ContentPageBinding((CoordinatorLayout) rootView, fragmentContainer, toolbar);
  }
}
