/*
 * Binds the header layout: a LinearLayout root with a title, an image and a subtitle found by id
 * beneath it. bind looks the three ids up in that order, stops at the first one missing and throws
 * a NullPointerException naming its resource. Otherwise it casts the root and passes all views to
 * the constructor, which only stores them.
 */
package digital.riag.appsolution.contentpage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.riag.appsolution.contentpage.ContentPageIds;

public final class ContentPageHeaderBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;
   @NonNull
   public final TextView title;
   @NonNull
   public final ImageView image;
   @NonNull
   public final TextView subtitle;

   public ContentPageHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull ImageView image, @NonNull TextView subtitle) {
      this.rootView = rootView;
      this.title = title;
      this.image = image;
      this.subtitle = subtitle;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ContentPageHeaderBinding bind(@NonNull View rootView) {
      // id is overwritten before each lookup, so after a failed check it names the missing view. A
      // missing image, for example, leaves id at headerImage and the subtitle unsearched.
      int id = ContentPageIds.headerTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title != null) {
         id = ContentPageIds.headerImage;
         ImageView image = ViewBindings.findChildViewById(rootView, id);
         if (image != null) {
            id = ContentPageIds.headerSubtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle != null) {
               return new ContentPageHeaderBinding((LinearLayout)rootView, title, image, subtitle);
            }
         }
      }
      // id holds the first required view that was not found
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
