/*
 * View binding for a LinearLayout-rooted layout that contains one Toolbar. inflate builds the view
 * from JoeLoginLayouts.toolbarLayout and then calls bind, which throws a NullPointerException
 * naming the toolbar ID if the toolbar is missing.
 */
package digital.riag.appsolution.joelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.riag.appsolution.joelogin.JoeLoginIdRes;
import digital.riag.appsolution.joelogin.JoeLoginLayouts;

public final class JoeLoginToolbarBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final Toolbar toolbar;

   public JoeLoginToolbarBinding(LinearLayout rootView, Toolbar toolbar) {
      this.rootView = rootView;
      this.toolbar = toolbar;
   }

   public static JoeLoginToolbarBinding bind(View view) {
      int id = JoeLoginIdRes.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(view, id);
      if (toolbar != null) {
         // The root cast throws ClassCastException if the view is not a LinearLayout.
         return new JoeLoginToolbarBinding((LinearLayout)view, toolbar);
      } else {
         String resourceName = view.getResources().getResourceName(id);
         StringBuilder message = new StringBuilder();
         message.append("Missing required view with ID: ");
         message.append(resourceName);
         throw new NullPointerException(message.toString());
      }
   }

   public static JoeLoginToolbarBinding inflate(LayoutInflater inflater) {
      // Inflates with no parent and without attaching, so the root gets no layout parameters
      // generated from a parent.
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static JoeLoginToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The inflater is told never to attach; attaching is done by hand below, so passing
      // attachToParent as true requires a non-null parent, or the addView call throws a
      // NullPointerException.
      View view = inflater.inflate(JoeLoginLayouts.toolbarLayout, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   public LinearLayout getRoot() {
      return this.rootView;
   }
}
