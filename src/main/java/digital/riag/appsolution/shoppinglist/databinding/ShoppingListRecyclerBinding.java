/*
 * Binds a layout whose root is an EpoxyRecyclerView, storing that one view as both rootView and
 * recyclerView. bind throws NullPointerException on null and ClassCastException on any other root
 * type.
 */
package digital.riag.appsolution.shoppinglist.databinding;

import android.view.View;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class ShoppingListRecyclerBinding implements androidx.viewbinding.ViewBinding {
  public final EpoxyRecyclerView rootView;

  public final EpoxyRecyclerView recyclerView;

  public ShoppingListRecyclerBinding(EpoxyRecyclerView rootView, EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  public EpoxyRecyclerView getRoot() {
    return rootView;
  }

  public static ShoppingListRecyclerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the recycler, so both fields point to one
    // object.
    EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) rootView;

    return new ShoppingListRecyclerBinding((EpoxyRecyclerView) rootView, recyclerView);
  }
}
