/*
 * Binds the card form of a voucher: a CardView root holding an AddVoucherToCartButton, a title, an
 * image, a subtitle, a LinearLayout of details and a price. bind resolves six ids in a fixed order
 * and throws a NullPointerException naming the first one not found. Only when all six exist is the
 * root cast and the binding built. It reuses the voucher ids of ContentPageVoucherBinding and adds
 * voucherDetailsContainer.
 */
package digital.riag.appsolution.contentpage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.riag.appsolution.common.view.AddVoucherToCartButton;
import digital.riag.appsolution.contentpage.ContentPageIds;

public final class ContentPageVoucherCardBinding implements ViewBinding {
   @NonNull
   public final CardView rootView;
   @NonNull
   public final AddVoucherToCartButton voucherButton;
   @NonNull
   public final TextView title;
   @NonNull
   public final ImageView image;
   /**
    * subtitle is filled from the view with id voucherText.
    */
   @NonNull
   public final TextView subtitle;
   @NonNull
   public final LinearLayout detailsContainer;
   /**
    * price is filled from the view with id voucherInfo, the id that ContentPageVoucherBinding uses
    * for its description.
    */
   @NonNull
   public final TextView price;

   public ContentPageVoucherCardBinding(@NonNull CardView rootView, @NonNull AddVoucherToCartButton voucherButton, @NonNull TextView title, @NonNull ImageView image, @NonNull TextView subtitle, @NonNull LinearLayout detailsContainer, @NonNull TextView price) {
      this.rootView = rootView;
      this.voucherButton = voucherButton;
      this.title = title;
      this.image = image;
      this.subtitle = subtitle;
      this.detailsContainer = detailsContainer;
      this.price = price;
   }

   @Override
   @NonNull
   public CardView getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ContentPageVoucherCardBinding bind(@NonNull View rootView) {
      // The checks run in the order button, title, image, voucherText, voucherDetailsContainer,
      // voucherInfo. A layout missing both the container and voucherInfo reports only
      // voucherDetailsContainer, since the last lookup is skipped.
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
               TextView subtitle = ViewBindings.findChildViewById(rootView, id);
               if (subtitle != null) {
                  id = ContentPageIds.voucherDetailsContainer;
                  LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
                  if (detailsContainer != null) {
                     id = ContentPageIds.voucherInfo;
                     TextView price = ViewBindings.findChildViewById(rootView, id);
                     if (price != null) {
                        // Casting here throws ClassCastException if the root is not a CardView.
                        return new ContentPageVoucherCardBinding((CardView)rootView, voucherButton, title, image, subtitle, detailsContainer, price);
                     }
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
