/*
 * Binds a layout whose root is itself a TextView; bind checks only for null and then casts, so a
 * non-TextView root throws ClassCastException.
 */
package digital.riag.appsolution.shoppinglist.databinding;

import android.view.View;
import android.widget.TextView;

public final class ShoppingListLabelBinding implements androidx.viewbinding.ViewBinding {
  public final TextView rootView;

  public ShoppingListLabelBinding(TextView rootView) {
    this.rootView = rootView;
  }

  public TextView getRoot() {
    return rootView;
  }

  public static ShoppingListLabelBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShoppingListLabelBinding((TextView) rootView);
  }
}
