/*
 * Wraps a category layout whose root is a FrameLayout and exposes its item container, image and
 * label. bind looks up the three children by MenuIds id, in the order itemsLayout, image, label,
 * and then builds the binding around the cast root. A child that cannot be found makes bind throw
 * a NullPointerException carrying that child's resource name.
 */
package digital.riag.appsolution.shoppinglist.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.riag.appsolution.shoppinglist.MenuIds;

public final class CategoryLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  public CategoryLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout itemsLayout,
      @NonNull ImageView image, @NonNull TextView label) {
    this.rootView = rootView;
    this.itemsLayout = itemsLayout;
    this.image = image;
    this.label = label;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so when the block is left early it still holds the id
    // that failed. Because itemsLayout is looked up first, a layout that lacks both itemsLayout
    // and label reports itemsLayout.
    missingId: {
      id = MenuIds.itemsLayout;
      LinearLayout itemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemsLayout == null) {
        break missingId;
      }

      id = MenuIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = MenuIds.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root must really be a FrameLayout, because the cast fails for any other view type.
      return new CategoryLayoutBinding((FrameLayout) rootView, itemsLayout, image, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
