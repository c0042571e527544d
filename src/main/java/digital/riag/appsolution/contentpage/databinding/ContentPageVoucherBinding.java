/*
 * Binds a voucher layout rooted in a ConstraintLayout that holds an AddVoucherToCartButton, a
 * title, an image and two text views. bind looks the five ids up in order and either builds the
 * binding or throws with the resource name of the first missing one. All five ids are also used by
 * ContentPageVoucherCardBinding, which expects a CardView root and one extra container.
 */
package digital.riag.appsolution.contentpage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.riag.appsolution.common.view.AddVoucherToCartButton;
import digital.riag.appsolution.contentpage.ContentPageIds;

public final class ContentPageVoucherBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final AddVoucherToCartButton voucherButton;
   @NonNull
   public final TextView title;
   @NonNull
   public final ImageView image;
   /**
    * The price field is filled from the view with id voucherText, and description from the view
    * with id voucherInfo.
    */
   @NonNull
   public final TextView price;
   @NonNull
   public final TextView description;

   public ContentPageVoucherBinding(@NonNull ConstraintLayout rootView, @NonNull AddVoucherToCartButton voucherButton, @NonNull TextView title, @NonNull ImageView image, @NonNull TextView price, @NonNull TextView description) {
      this.rootView = rootView;
      this.voucherButton = voucherButton;
      this.title = title;
      this.image = image;
      this.price = price;
      this.description = description;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ContentPageVoucherBinding bind(@NonNull View rootView) {
      // id is reassigned before each lookup, so when a check fails it names the missing view. If
      // only the description is absent, id ends as voucherInfo after four successful lookups.
      int id = ContentPageIds.voucherButton;
      AddVoucherToCartButton voucherButton = ViewBindings.findChildViewById(rootView, id);
      if (voucherButton != null) {
         id = ContentPageIds.voucherTitle;
         TextView title = ViewBindings.findChildViewById(rootView, id);
         if (title != null) {
            id = ContentPageIds.voucherImage;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
               id = ContentPageIds.voucherText;
               TextView price = ViewBindings.findChildViewById(rootView, id);
               if (price != null) {
                  id = ContentPageIds.voucherInfo;
                  TextView description = ViewBindings.findChildViewById(rootView, id);
                  if (description != null) {
                     return new ContentPageVoucherBinding((ConstraintLayout)rootView, voucherButton, title, image, price, description);
                  }
               }
            }
         }
      }
      // id holds the first required view that was not found
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
