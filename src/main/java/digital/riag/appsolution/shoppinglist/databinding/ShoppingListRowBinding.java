/*
 * Binds a ConstraintLayout row with an icon, a divider and a label, looked up by id in that order.
 * The divider stays a plain View, so its lookup needs no cast. If any is absent, the first missing
 * id is named in a NullPointerException; otherwise the root is cast and all three are stored.
 */
package digital.riag.appsolution.shoppinglist.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import digital.riag.appsolution.shoppinglist.MenuIds;

public final class ShoppingListRowBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView iconImage;

  public final View divider;

  public final TextView labelText;

  public ShoppingListRowBinding(ConstraintLayout rootView, ImageView iconImage, View divider,
      TextView labelText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.divider = divider;
    this.labelText = labelText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ShoppingListRowBinding bind(View rootView) {
    // The first child view that is not found breaks out and is reported by its id.
    int id;
    missingId: {
      id = MenuIds.rowIcon;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = MenuIds.divider;
      // Any view type is accepted for the divider, since the field is declared as View.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // This is the same id that ShoppingListItemBinding uses for its title.
      id = MenuIds.labelText;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new ShoppingListRowBinding((ConstraintLayout) rootView, iconImage, divider, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
