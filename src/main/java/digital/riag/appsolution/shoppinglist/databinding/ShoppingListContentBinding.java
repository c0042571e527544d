/*
 * Binds a FrameLayout root to four children: an extended add button, a progress bar, an Epoxy
 * recycler view and a StatusView. bind looks each up by id in a fixed order and constructs the
 * binding only when all are found. The first missing one aborts with a NullPointerException
 * carrying its resource name. There is no inflate method, so the caller must supply an already
 * inflated root.
 */
package digital.riag.appsolution.shoppinglist.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import digital.riag.appsolution.common.view.StatusView;
import digital.riag.appsolution.shoppinglist.MenuIds;

public final class ShoppingListContentBinding implements androidx.viewbinding.ViewBinding {
  public final FrameLayout rootView;

  public final ExtendedFloatingActionButton addButton;

  public final ProgressBar progressBar;

  public final EpoxyRecyclerView recyclerView;

  public final StatusView statusView;

  public ShoppingListContentBinding(FrameLayout rootView, ExtendedFloatingActionButton addButton,
      ProgressBar progressBar, EpoxyRecyclerView recyclerView, StatusView statusView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ShoppingListContentBinding bind(View rootView) {
    // The first child view that is not found breaks out and is reported by its id.
    int id;
    missingId: {
      id = MenuIds.addButton;
      // Lookups run in declaration order, so when several views are missing, only the earliest
      // one's id is reported.
      ExtendedFloatingActionButton addButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = MenuIds.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = MenuIds.recyclerView;
      EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = MenuIds.statusView;
      StatusView statusView = (StatusView) ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a FrameLayout then
      // throws ClassCastException.
      return new ShoppingListContentBinding((FrameLayout) rootView, addButton, progressBar,
          recyclerView, statusView);
    }
    // id holds the last id tried, which is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
