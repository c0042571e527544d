/*
 * Binds an item card whose root is a CardView and whose seven children (a container, a divider, an
 * image and four text views) are found by id. bind checks them one at a time in the order the
 * constructor takes them. A layout lacking several ids therefore reports only the first missing
 * one in that order. The resulting object exposes every view as a final field for the life of the
 * binding.
 */
package digital.riag.appsolution.contentpage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.riag.appsolution.contentpage.ContentPageIds;

public final class ContentPageItemBinding2 implements ViewBinding {
   @NonNull
   public final CardView rootView;
   @NonNull
   public final ConstraintLayout container;
   /**
    * The divider is held as a plain View, so any view type carrying the itemDivider id satisfies
    * the lookup.
    */
   @NonNull
   public final View divider;
   @NonNull
   public final ImageView image;
   @NonNull
   public final TextView title;
   @NonNull
   public final TextView subtitle;
   @NonNull
   public final TextView price;
   @NonNull
   public final TextView description;

   public ContentPageItemBinding2(@NonNull CardView rootView, @NonNull ConstraintLayout container, @NonNull View divider, @NonNull ImageView image, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView price, @NonNull TextView description) {
      this.rootView = rootView;
      this.container = container;
      this.divider = divider;
      this.image = image;
      this.title = title;
      this.subtitle = subtitle;
      this.price = price;
      this.description = description;
   }

   @Override
   @NonNull
   public CardView getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ContentPageItemBinding2 bind(@NonNull View rootView) {
      // Seven nested null checks: each level runs only if the level above found its view, and id
      // is updated just before each lookup. If title, the fourth, is missing, id is left as
      // itemTitle. The subtitle, price and description lookups are then skipped, and the exception
      // message names itemTitle's resource.
      int id = ContentPageIds.itemContainer;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container != null) {
         id = ContentPageIds.itemDivider;
         View divider = ViewBindings.findChildViewById(rootView, id);
         if (divider != null) {
            id = ContentPageIds.itemImage;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
               id = ContentPageIds.itemTitle;
               TextView title = ViewBindings.findChildViewById(rootView, id);
               if (title != null) {
                  id = ContentPageIds.itemSubtitle;
                  TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                  if (subtitle != null) {
                     id = ContentPageIds.itemPrice;
                     TextView price = ViewBindings.findChildViewById(rootView, id);
                     if (price != null) {
                        id = ContentPageIds.itemDescription;
                        TextView description = ViewBindings.findChildViewById(rootView, id);
                        if (description != null) {
                           // The root is cast to CardView only here, after every child was found.
                           // A wrong root type therefore surfaces as a ClassCastException rather
                           // than the missing-view error.
                           return new ContentPageItemBinding2((CardView)rootView, container, divider, image, title, subtitle, price, description);
                        }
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
