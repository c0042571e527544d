/*
 * Wraps a layout whose root is a TextView, passing that one view as both rootView and text, so
 * both fields always hold the same object.
 */
package digital.riag.appsolution.contentpage.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ContentPageTextBinding implements ViewBinding {
   @NonNull
   public final TextView rootView;
   @NonNull
   public final TextView text;

   public ContentPageTextBinding(@NonNull TextView rootView, @NonNull TextView text) {
      this.rootView = rootView;
      this.text = text;
   }

   @Override
   @NonNull
   public TextView getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ContentPageTextBinding bind(@NonNull View rootView) {
      // Null fails here with the message rootView; a root that is not a TextView fails at the cast
      // below.
      Objects.requireNonNull(rootView, "rootView");
      TextView tv = (TextView)rootView;
      return new ContentPageTextBinding(tv, tv);
   }
}
