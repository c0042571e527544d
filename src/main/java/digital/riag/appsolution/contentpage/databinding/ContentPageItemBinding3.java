/*
 * Binds an already inflated row view to its two text views by id. The first missing text view
 * throws NullPointerException naming its resource id. The class does not implement ViewBinding and
 * has no getRoot, so callers reach the root only through the rootLayout field.
 */
package digital.riag.appsolution.contentpage.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import digital.riag.appsolution.contentpage.ContentPageIds;

public final class ContentPageItemBinding3 {
  public final LinearLayout rootLayout;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public ContentPageItemBinding3(LinearLayout rootLayout,
      TextView firstTextView, TextView secondTextView) {
    this.rootLayout = rootLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  public static ContentPageItemBinding3 bind(View rootView) {
    // The first text view is checked before the second, so it is the one reported when both are
    // missing.
    TextView firstTextView = ViewBindings.findChildViewById(rootView, ContentPageIds.firstText);
    if (firstTextView == null) {
      int id = ContentPageIds.firstText;
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    TextView secondTextView = ViewBindings.findChildViewById(rootView, ContentPageIds.secondText);
    if (secondTextView == null) {
      int id = ContentPageIds.secondText;
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The root view must be a LinearLayout, or this cast throws ClassCastException.
    return new ContentPageItemBinding3((LinearLayout) rootView, firstTextView, secondTextView);
  }
}
