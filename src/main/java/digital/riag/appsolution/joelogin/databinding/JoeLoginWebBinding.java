/*
 * View binding for a FrameLayout-rooted layout containing a progress bar, a status view and a
 * WebView. bind resolves them in that order, stops at the first one not found and throws a
 * NullPointerException whose message carries that view's resource name; only when all three exist
 * does it build the binding.
 */
package digital.riag.appsolution.joelogin.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.riag.appsolution.common.view.StatusView;
import digital.riag.appsolution.joelogin.JoeLoginIdRes;

public final class JoeLoginWebBinding implements ViewBinding {
   public final ProgressBar progressBar;
   public final FrameLayout rootView;
   public final StatusView statusView;
   public final WebView webView;

   public JoeLoginWebBinding(FrameLayout rootView, ProgressBar progressBar, StatusView statusView, WebView webView) {
      this.rootView = rootView;
      this.progressBar = progressBar;
      this.statusView = statusView;
      this.webView = webView;
   }

   public static JoeLoginWebBinding bind(View view) {
      // id is reassigned before each lookup, so if, say, progressBar and statusView are found but
      // webView is not, the message names webView.
      int id = JoeLoginIdRes.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
      if (progressBar != null) {
         id = JoeLoginIdRes.statusView;
         StatusView statusView = ViewBindings.findChildViewById(view, id);
         if (statusView != null) {
            id = JoeLoginIdRes.webView;
            WebView webView = ViewBindings.findChildViewById(view, id);
            if (webView != null) {
               // Casts the root to FrameLayout, which throws ClassCastException for any other view
               // type.
               return new JoeLoginWebBinding((FrameLayout)view, progressBar, statusView, webView);
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      StringBuilder message = new StringBuilder();
      message.append("Missing required view with ID: ");
      message.append(resourceName);
      throw new NullPointerException(message.toString());
   }

   public FrameLayout getRoot() {
      return this.rootView;
   }
}
