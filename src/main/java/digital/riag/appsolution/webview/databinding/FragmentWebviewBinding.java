/*
 * Inflates or binds the web view layout and exposes its root frame, web view and progress bar;
 * bind fails with NullPointerException naming the first missing child.
 */
package digital.riag.appsolution.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.riag.appsolution.webview.R;

public final class FragmentWebviewBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final WebView webView;
  public final ProgressBar webViewProgressBar;

  public FragmentWebviewBinding(FrameLayout rootView, WebView webView, ProgressBar webViewProgressBar) {
    this.rootView = rootView;
    this.webView = webView;
    this.webViewProgressBar = webViewProgressBar;
  }

  public static FragmentWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but unattached gives the root layout params from that parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWebviewBinding bind(View view) {
    // id keeps the last id tried, so when the web view is present but the progress bar is absent,
    // the message names webViewProgressBar.
    int id = R.id.webView;
    WebView webView = ViewBindings.findChildViewById(view, id);
    if (webView != null) {
      id = R.id.webViewProgressBar;
      ProgressBar webViewProgressBar = ViewBindings.findChildViewById(view, id);
      if (webViewProgressBar != null) {
        // The root must be a FrameLayout, or this cast throws ClassCastException.
        return new FragmentWebviewBinding((FrameLayout) view, webView, webViewProgressBar);
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
