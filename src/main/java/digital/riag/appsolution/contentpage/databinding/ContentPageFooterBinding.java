/*
 * Holds the footer layout's root ConstraintLayout and its button, image, label and price views,
 * found once by id so callers can reach them without repeated lookups. The static bind method
 * checks the four child ids in a fixed order. It either builds the binding or throws, naming the
 * first id it could not find. The constructor only stores what it is given.
 */
package digital.riag.appsolution.contentpage.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.riag.appsolution.contentpage.ContentPageIds;

public final class ContentPageFooterBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final Button button;
   @NonNull
   public final ImageView image;
   @NonNull
   public final TextView label;
   @NonNull
   public final TextView price;

   public ContentPageFooterBinding(@NonNull ConstraintLayout rootView, @NonNull Button button, @NonNull ImageView image, @NonNull TextView label, @NonNull TextView price) {
      this.rootView = rootView;
      this.button = button;
      this.image = image;
      this.label = label;
      this.price = price;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ContentPageFooterBinding bind(@NonNull View rootView) {
      // Each lookup searches the children of rootView, not rootView itself, and returns null when
      // no view carries the id. id is reassigned before every lookup, so on failure it still holds
      // the one that came back null. For example, if the button and image are found but the label
      // is not, id ends as footerLabel and the price is never searched.
      int id = ContentPageIds.footerButton;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button != null) {
         id = ContentPageIds.footerImage;
         ImageView image = ViewBindings.findChildViewById(rootView, id);
         if (image != null) {
            id = ContentPageIds.footerLabel;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
               id = ContentPageIds.footerPrice;
               TextView price = ViewBindings.findChildViewById(rootView, id);
               if (price != null) {
                  // The cast throws ClassCastException if the root is not a ConstraintLayout, even
                  // after all four children were found.
                  return new ContentPageFooterBinding((ConstraintLayout)rootView, button, image, label, price);
               }
            }
         }
      }
      // id holds the first required view that was not found
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
