/*
 * Treats the bound view itself as a TextView; bind rejects null with a NullPointerException and
 * has no children to look up.
 */
package digital.riag.appsolution.shoppinglist.databinding;

import android.view.View;
import android.widget.TextView;

public final class ShoppingListHeaderBinding implements androidx.viewbinding.ViewBinding {
  public final TextView rootView;

  public ShoppingListHeaderBinding(TextView rootView) {
    this.rootView = rootView;
  }

  public TextView getRoot() {
    return rootView;
  }

  public static ShoppingListHeaderBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast.
    return new ShoppingListHeaderBinding((TextView) rootView);
  }
}
