/*
 * Gives typed access to the child views of a category item layout whose root is a
 * ConstraintLayout. The static bind method looks up two ImageViews and a TextView by their MenuIds
 * ids and passes them with the root to the constructor. The first lookup that returns null ends
 * the search with a NullPointerException naming that id's resource.
 */
package digital.riag.appsolution.shoppinglist.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.riag.appsolution.shoppinglist.MenuIds;

public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView titleText;

  public CategoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break from this labelled block leaves
    // id set to the view that was missing. For example, if firstImage and secondImage are found
    // but titleText is not, the message names MenuIds.titleText.
    missingId: {
      id = MenuIds.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = MenuIds.secondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = MenuIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new CategoryItemBinding((ConstraintLayout) rootView, firstImage, secondImage,
          titleText);
    }
    // The resource name turns the raw int id into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
