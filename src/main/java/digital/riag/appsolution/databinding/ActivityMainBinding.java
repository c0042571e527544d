/*
 * View binding for the main activity layout. It inflates the layout and looks up five required
 * child views, binding the included toolbar through its own binding, and throws if any view is
 * missing. The same root ConstraintLayout fills both the rootView and rootLayout fields.
 */
package digital.riag.appsolution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import digital.riag.appsolution.common.databinding.ToolbarBinding;
import digital.riag.appsolution.common.view.StatusView;

import sk.billa.service.R;

/**
 * Views for ConstraintLayout root.
 */
public final class ActivityMainBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout rootLayout;

  public final FragmentContainerView fragmentContainer;

  public final ToolbarBinding includedToolbar;

  public final BottomNavigationView navView;

  public final StatusView statusView;

  public final ViewPager2 viewPager;

  public ActivityMainBinding(ConstraintLayout rootView, ConstraintLayout rootLayout,
      FragmentContainerView fragmentContainer, ToolbarBinding includedToolbar,
      BottomNavigationView navView, StatusView statusView, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.fragmentContainer = fragmentContainer;
    this.includedToolbar = includedToolbar;
    this.navView = navView;
    this.statusView = statusView;
    this.viewPager = viewPager;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // With no parent, the view is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates child views for {@code root} and binds to them.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Inflation never attaches the view; the view is added to root by hand afterwards, so root
    // must be non-null whenever attachToRoot is true.
    View rootView = inflater.inflate(R.layout.activity_main, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds to the views in {@code rootView}.
   *
   * @throws NullPointerException if a required view is not found.
   */
  public static ActivityMainBinding bind(View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of the block to the exception. The lookup order decides which
    // view is reported when several are missing.
    missingId: {
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.includedToolbar;
      View includedToolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // The toolbar's own bind may throw for views missing inside the included layout.
      ToolbarBinding binding_includedToolbar = ToolbarBinding.bind(includedToolbar);

      id = R.id.navView;
      BottomNavigationView navView = (BottomNavigationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusView statusView = (StatusView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout twice, giving one object for both fields. A layout
      // whose root is not a ConstraintLayout would fail here with a ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView,
          fragmentContainer, binding_includedToolbar, navView, statusView, viewPager);
    }
    // getResourceName turns the numeric ID into its resource name, so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
