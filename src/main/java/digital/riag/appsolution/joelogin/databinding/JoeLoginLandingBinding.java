/*
 * View binding for a ScrollView-rooted layout holding a login button, an accept checkbox, two
 * progress bars, an Epoxy account list, a status view, a message text and a content layout. bind
 * resolves the eight children one by one through nested null checks and builds the binding only
 * when all are present; otherwise it throws a NullPointerException naming the first missing ID.
 * getRoot returns the ScrollView that was passed to bind.
 */
package digital.riag.appsolution.joelogin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.checkbox.MaterialCheckBox;

import digital.riag.appsolution.common.view.StatusView;
import digital.riag.appsolution.joelogin.JoeLoginIdRes;

public final class JoeLoginLandingBinding implements ViewBinding {
   public final MaterialCheckBox acceptCheckBox;
   public final EpoxyRecyclerView accountList;
   public final LinearLayout contentLayout;
   public final Button loginButton;
   public final TextView messageText;
   public final ProgressBar secondProgress;
   public final ProgressBar firstProgress;
   public final ScrollView rootView;
   public final StatusView statusView;

   /**
    * Parameter order (button, checkbox, first and second progress, list, status, message, content)
    * follows the lookup order in bind, not the field declarations.
    */
   public JoeLoginLandingBinding(ScrollView rootView, Button loginButton, MaterialCheckBox acceptCheckBox, ProgressBar firstProgress, ProgressBar secondProgress, EpoxyRecyclerView accountList, StatusView statusView, TextView messageText, LinearLayout contentLayout) {
      this.rootView = rootView;
      this.loginButton = loginButton;
      this.acceptCheckBox = acceptCheckBox;
      this.firstProgress = firstProgress;
      this.secondProgress = secondProgress;
      this.accountList = accountList;
      this.statusView = statusView;
      this.messageText = messageText;
      this.contentLayout = contentLayout;
   }

   public static JoeLoginLandingBinding bind(View view) {
      // Lookups run in a fixed order and id is overwritten before each one, so on failure it holds
      // the ID that failed. Example: if loginButton, acceptCheckBox and firstProgress are found
      // but secondProgress is not, the remaining lookups are skipped and the message names
      // secondProgress.
      int id = JoeLoginIdRes.loginButton;
      Button loginButton = ViewBindings.findChildViewById(view, id);
      if (loginButton != null) {
         id = JoeLoginIdRes.acceptCheckBox;
         MaterialCheckBox acceptCheckBox = ViewBindings.findChildViewById(view, id);
         if (acceptCheckBox != null) {
            id = JoeLoginIdRes.firstProgress;
            ProgressBar firstProgress = ViewBindings.findChildViewById(view, id);
            if (firstProgress != null) {
               id = JoeLoginIdRes.secondProgress;
               ProgressBar secondProgress = ViewBindings.findChildViewById(view, id);
               if (secondProgress != null) {
                  id = JoeLoginIdRes.accountList;
                  EpoxyRecyclerView accountList = ViewBindings.findChildViewById(view, id);
                  if (accountList != null) {
                     id = JoeLoginIdRes.statusView;
                     StatusView statusView = ViewBindings.findChildViewById(view, id);
                     if (statusView != null) {
                        id = JoeLoginIdRes.messageText;
                        TextView messageText = ViewBindings.findChildViewById(view, id);
                        if (messageText != null) {
                           id = JoeLoginIdRes.contentLayout;
                           LinearLayout contentLayout = ViewBindings.findChildViewById(view, id);
                           if (contentLayout != null) {
                              // Reached only when all eight lookups succeeded; the root cast
                              // throws ClassCastException if view is not a ScrollView.
                              return new JoeLoginLandingBinding((ScrollView)view, loginButton, acceptCheckBox, firstProgress, secondProgress, accountList, statusView, messageText, contentLayout);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Turns the numeric ID into its resource name so the message is readable.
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
