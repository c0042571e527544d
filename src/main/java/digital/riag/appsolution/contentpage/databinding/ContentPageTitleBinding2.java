/*
 * Wraps a layout made of a single TextView with no child lookups. bind rejects a null root with a
 * NullPointerException whose message is rootView, casts the root, and stores it as the binding's
 * only view.
 */
package digital.riag.appsolution.contentpage.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ContentPageTitleBinding2 implements ViewBinding {
   @NonNull
   public final TextView rootView;

   public ContentPageTitleBinding2(@NonNull TextView rootView) {
      this.rootView = rootView;
   }

   @Override
   @NonNull
   public TextView getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ContentPageTitleBinding2 bind(@NonNull View rootView) {
      Objects.requireNonNull(rootView, "rootView");
      TextView tv = (TextView)rootView;
      return new ContentPageTitleBinding2(tv);
   }
}
