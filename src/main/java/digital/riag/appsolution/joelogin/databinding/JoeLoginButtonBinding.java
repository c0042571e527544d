/*
 * View binding for a layout whose root is a ScrollView holding an action button and a description
 * text. bind looks both children up by ID in that order, and the first one missing makes it throw
 * a NullPointerException that names that ID.
 */
package digital.riag.appsolution.joelogin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.riag.appsolution.joelogin.JoeLoginIdRes;

public final class JoeLoginButtonBinding implements ViewBinding {
   public final Button actionButton;
   public final TextView descriptionText;
   public final ScrollView rootView;

   public JoeLoginButtonBinding(ScrollView rootView, Button actionButton, TextView descriptionText) {
      this.rootView = rootView;
      this.actionButton = actionButton;
      this.descriptionText = descriptionText;
   }

   public static JoeLoginButtonBinding bind(View view) {
      // id is overwritten before each lookup, so when a lookup fails it still holds that view's ID
      // and the error message below names it.
      int id = JoeLoginIdRes.actionButton;
      Button actionButton = ViewBindings.findChildViewById(view, id);
      if (actionButton != null) {
         id = JoeLoginIdRes.descriptionText;
         TextView descriptionText = ViewBindings.findChildViewById(view, id);
         if (descriptionText != null) {
            // The cast throws ClassCastException if the passed root is not a ScrollView.
            return new JoeLoginButtonBinding((ScrollView)view, actionButton, descriptionText);
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      StringBuilder message = new StringBuilder();
      message.append("Missing required view with ID: ");
      message.append(resourceName);
      throw new NullPointerException(message.toString());
   }

   public ScrollView getRoot() {
      return this.rootView;
   }
}
