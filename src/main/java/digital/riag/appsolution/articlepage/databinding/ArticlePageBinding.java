/*
 * Inflates or binds the article page layout: a LinearLayout root holding an included toolbar and a
 * fragment container. inflate always inflates without attaching, adds the root to the parent
 * itself when asked, and then hands the root to bind. bind looks up both children by id, builds
 * the toolbar's own binding from the view it finds, and throws a NullPointerException naming the
 * first missing id.
 */
package digital.riag.appsolution.articlepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.riag.appsolution.articlepage.ArticlePageIds;
import digital.riag.appsolution.articlepage.ArticlePageLayouts;
import digital.riag.appsolution.common.databinding.ToolbarBinding;

public final class ArticlePageBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * A nested binding for the included toolbar, not a view itself.
   */
  public final ToolbarBinding commonBinding;

  public final FragmentContainerView fragmentContainer;

  public ArticlePageBinding(LinearLayout rootView,
      ToolbarBinding commonBinding, FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.commonBinding = commonBinding;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ArticlePageBinding inflate(LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a parent.
    return ArticlePageBinding.inflate(inflater, null, false);
  }

  public static ArticlePageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root, so the addView below is the only attaching step. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(ArticlePageLayouts.articlePage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ArticlePageBinding bind(View rootView) {
    // Any missing view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = ArticlePageIds.toolbar;
      View commonBinding = ViewBindings.findChildViewById(rootView, id);
      if (commonBinding == null) {
        break missingId;
      }
      // The nested binding is built as soon as the toolbar view is found, before the fragment
      // container is checked.
      ToolbarBinding binding_commonBinding = ToolbarBinding.bind(commonBinding);

      id = ArticlePageIds.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a LinearLayout throws ClassCastException.
      return new ArticlePageBinding((LinearLayout) rootView, binding_commonBinding, fragmentContainer);
    }
    // Reached only through a break; id still holds the constant of the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
