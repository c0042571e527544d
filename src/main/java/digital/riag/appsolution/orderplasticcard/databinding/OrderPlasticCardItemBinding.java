/*
 * Binds one title/value row. bind() finds titleView, then valueView, under the given root, casts
 * the root to LinearLayout and wraps all three; the form binding calls it for each of its four
 * section rows. If either child is missing, the labeled block is left and a NullPointerException
 * names the missing id.
 */
package digital.riag.appsolution.orderplasticcard.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.riag.appsolution.orderplasticcard.OrderPlasticCardIds;

public final class OrderPlasticCardItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  public OrderPlasticCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleView, @NonNull TextView valueView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * If titleView is missing, valueView is never looked up and id still holds the titleView id for
   * the message.
   */
  @NonNull
  public static OrderPlasticCardItemBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below.
    int id;
    missingId: {
      id = OrderPlasticCardIds.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = OrderPlasticCardIds.valueView;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes both lookups and then fails here with
      // ClassCastException.
      return new OrderPlasticCardItemBinding((LinearLayout) rootView, titleView, valueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
