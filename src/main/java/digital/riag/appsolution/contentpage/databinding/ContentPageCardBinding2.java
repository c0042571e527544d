/*
 * Binds an already inflated card view, since this class has no inflate method. bind looks up an
 * image, a button, a title text and a body text by id, in that order. The first one it cannot find
 * throws NullPointerException naming its resource id. Once all four are found, the root is cast to
 * ConstraintLayout and everything is wrapped in one binding object. getRoot returns that root.
 */
package digital.riag.appsolution.contentpage.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import digital.riag.appsolution.contentpage.ContentPageIds;

public final class ContentPageCardBinding2 implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView imageView;

  public final Button button;

  public final TextView titleText;

  public final TextView bodyText;

  public ContentPageCardBinding2(ConstraintLayout rootLayout,
      ImageView imageView, Button button, TextView titleText,
      TextView bodyText) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.button = button;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ContentPageCardBinding2 bind(View rootView) {
    // The order of the checks decides which missing view is reported when several are absent: the
    // image comes first.
    ImageView imageView = ViewBindings.findChildViewById(rootView, ContentPageIds.image);
    if (imageView == null) {
      int id = ContentPageIds.image;
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    Button button = ViewBindings.findChildViewById(rootView, ContentPageIds.button);
    if (button == null) {
      int id = ContentPageIds.button;
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // Both text views are required, so a card layout without a body text fails even if the title
    // is present.
    TextView titleText = ViewBindings.findChildViewById(rootView, ContentPageIds.titleText);
    if (titleText == null) {
      int id = ContentPageIds.titleText;
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    TextView bodyText = ViewBindings.findChildViewById(rootView, ContentPageIds.bodyText);
    if (bodyText == null) {
      int id = ContentPageIds.bodyText;
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ContentPageCardBinding2((ConstraintLayout) rootView, imageView, button, titleText,
        bodyText);
  }
}
