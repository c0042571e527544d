/*
 * Binds a checkable row whose root is a LinearLayout, holding a MaterialCheckBox and a TextView
 * label. bind finds the check box, then the label under the MenuIds.checkBoxLabel id, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package digital.riag.appsolution.shoppinglist.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import digital.riag.appsolution.shoppinglist.MenuIds;

public final class CheckableItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final TextView label;

  public CheckableItemBinding(@NonNull LinearLayout rootView, @NonNull MaterialCheckBox checkBox,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckableItemBinding bind(@NonNull View rootView) {
    int id;
    // The label field is looked up under the checkBoxLabel id, not one called label. If the id is
    // missing, that is the resource name the exception reports.
    missingId: {
      id = MenuIds.checkBox;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = MenuIds.checkBoxLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new CheckableItemBinding((LinearLayout) rootView, checkBox, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
