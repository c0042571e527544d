/*
 * Binds a ConstraintLayout row with a left icon, a title and a right icon, found by id in that
 * order, with the title looked up under MenuIds.labelText. The binding is built only after all
 * three are found. Otherwise the first missing id's resource name is put into a
 * NullPointerException.
 */
package digital.riag.appsolution.shoppinglist.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import digital.riag.appsolution.shoppinglist.MenuIds;

public final class ShoppingListItemBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView iconLeft;

  public final TextView titleText;

  public final ImageView iconRight;

  public ShoppingListItemBinding(ConstraintLayout rootView, ImageView iconLeft, TextView titleText,
      ImageView iconRight) {
    this.rootView = rootView;
    this.iconLeft = iconLeft;
    this.titleText = titleText;
    this.iconRight = iconRight;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ShoppingListItemBinding bind(View rootView) {
    // The first child view that is not found breaks out and is reported by its id.
    int id;
    missingId: {
      id = MenuIds.iconLeft;
      ImageView iconLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      // ShoppingListRowBinding uses this same id for its labelText lookup, so both layouts share
      // one id for their text view.
      id = MenuIds.labelText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = MenuIds.iconRight;
      ImageView iconRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      return new ShoppingListItemBinding((ConstraintLayout) rootView, iconLeft, titleText,
          iconRight);
    }
    // getResourceName resolves the id stored just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
