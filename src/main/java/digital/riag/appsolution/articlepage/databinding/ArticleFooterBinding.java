/*
 * Binds a LinearLayout root to its single required action button. bind looks the button up by id
 * and, if it is absent, throws a NullPointerException naming the id's resource. Otherwise it casts
 * the root and returns the binding.
 */
package digital.riag.appsolution.articlepage.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.riag.appsolution.articlepage.ArticlePageIds;

public final class ArticleFooterBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final Button actionButton;

  public ArticleFooterBinding(LinearLayout rootView, Button actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ArticleFooterBinding bind(View rootView) {
    // A missing view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = ArticlePageIds.actionButton;
      // A view with this id that is not a Button throws ClassCastException here rather than being
      // reported as missing.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a LinearLayout throws ClassCastException.
      return new ArticleFooterBinding((LinearLayout) rootView, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
