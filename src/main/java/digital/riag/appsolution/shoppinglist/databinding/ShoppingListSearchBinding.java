/*
 * Binds a ConstraintLayout search panel: an icon, a TextInputEditText, a RecyclerView list and a
 * TextInputLayout, each found by id in that order. Only when all four exist is the binding built
 * and the root cast. The first missing view's resource name is put into a NullPointerException.
 * There is no inflate method here, so callers pass an already inflated view.
 */
package digital.riag.appsolution.shoppinglist.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import digital.riag.appsolution.shoppinglist.MenuIds;

public final class ShoppingListSearchBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView iconImage;

  public final TextInputEditText searchInput;

  public final RecyclerView itemList;

  public final TextInputLayout searchLayout;

  public ShoppingListSearchBinding(ConstraintLayout rootView, ImageView iconImage,
      TextInputEditText searchInput, RecyclerView itemList, TextInputLayout searchLayout) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.searchInput = searchInput;
    this.itemList = itemList;
    this.searchLayout = searchLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ShoppingListSearchBinding bind(View rootView) {
    // The first child view that is not found breaks out and is reported by its id.
    int id;
    missingId: {
      id = MenuIds.iconImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = MenuIds.searchInput;
      TextInputEditText searchInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = MenuIds.itemList;
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = MenuIds.searchLayout;
      // searchLayout is checked last, so a missing icon, input or list is reported before it.
      TextInputLayout searchLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // The root is cast only here, so a wrong root type surfaces after the child checks pass.
      return new ShoppingListSearchBinding((ConstraintLayout) rootView, iconImage, searchInput,
          itemList, searchLayout);
    }
    // id still holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
