/*
 * Binds the buttons layout to typed fields. inflate loads LayoutIds.shoppingListButtons,
 * optionally attaches it to a parent, and passes the root to bind. bind casts the root and looks
 * up three MaterialButton children by id. The root doubles as contentLayout, so both fields refer
 * to one LinearLayout. A missing child stops binding with a NullPointerException naming the first
 * absent id.
 */
package digital.riag.appsolution.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import digital.riag.appsolution.shoppinglist.LayoutIds;
import digital.riag.appsolution.shoppinglist.MenuIds;

public final class ShoppingListButtonsBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout contentLayout;

  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final MaterialButton thirdButton;

  public ShoppingListButtonsBinding(LinearLayout rootView, LinearLayout contentLayout,
      MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ShoppingListButtonsBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root is inflated without parent layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  public static ShoppingListButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false and calling addView below keeps root as the inflated layout, not the parent.
    // attachToParent therefore needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(LayoutIds.shoppingListButtons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShoppingListButtonsBinding bind(View rootView) {
    // The first child view that is not found breaks out and is reported by its id.
    int id;
    missingId: {
      // The root itself serves as the content layout; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = MenuIds.firstButton;
      MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = MenuIds.secondButton;
      MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = MenuIds.thirdButton;
      MaterialButton thirdButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      return new ShoppingListButtonsBinding((LinearLayout) rootView, contentLayout, firstButton,
          secondButton, thirdButton);
    }
    // Example: if secondButton is absent, id still holds MenuIds.secondButton, so the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
