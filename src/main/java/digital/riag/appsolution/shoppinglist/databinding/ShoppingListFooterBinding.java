/*
 * Wraps a root that is itself a TextView; bind throws NullPointerException on a null view and
 * ClassCastException if the root is another view type.
 */
package digital.riag.appsolution.shoppinglist.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Single-TextView binding.
 */
public final class ShoppingListFooterBinding implements androidx.viewbinding.ViewBinding {
  public final TextView rootView;

  public ShoppingListFooterBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ShoppingListFooterBinding bind(View rootView) {
    // With no child views to find, a null root is the only missing-view case checked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShoppingListFooterBinding((TextView) rootView);
  }
}
