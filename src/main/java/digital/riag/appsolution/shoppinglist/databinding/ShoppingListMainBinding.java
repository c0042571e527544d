/*
 * Binds the main CoordinatorLayout screen. inflate loads LayoutIds.shoppingListMain and optionally
 * adds it to a parent. bind then looks up the fragment container, title text, content layout and
 * toolbar by id, in that order. All four must be present; the first absent one ends the lookup and
 * its resource name goes into a NullPointerException. Here contentLayout is a child found by id,
 * not the root as in ShoppingListButtonsBinding.
 */
package digital.riag.appsolution.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import digital.riag.appsolution.shoppinglist.LayoutIds;
import digital.riag.appsolution.shoppinglist.MenuIds;

public final class ShoppingListMainBinding implements androidx.viewbinding.ViewBinding {
  public final CoordinatorLayout rootView;

  public final FragmentContainerView fragmentContainer;

  public final TextView titleText;

  public final LinearLayout contentLayout;

  public final Toolbar toolbar;

  public ShoppingListMainBinding(CoordinatorLayout rootView, FragmentContainerView fragmentContainer, TextView titleText, LinearLayout contentLayout, Toolbar toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ShoppingListMainBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attach, the view is returned standalone and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  public static ShoppingListMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true this method adds root itself, so
    // parent must be non-null, and bind still receives the layout's own root.
    View root = inflater.inflate(LayoutIds.shoppingListMain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShoppingListMainBinding bind(View rootView) {
    // The first child view that is not found breaks out and is reported by its id.
    int id;
    missingId: {
      id = MenuIds.fragmentContainer;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = MenuIds.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = MenuIds.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = MenuIds.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only once all four children are found.
      return new ShoppingListMainBinding((CoordinatorLayout) rootView, fragmentContainer, titleText,
          contentLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
