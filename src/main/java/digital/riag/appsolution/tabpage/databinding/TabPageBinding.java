/*
 * View binding for a CoordinatorLayout root with a FragmentContainerView and a Toolbar child.
 * inflate builds the view tree from TabPageLayouts.tabPageLayout and passes it to bind. bind looks
 * up each required child by id and fails fast if one is absent.
 */
package digital.riag.appsolution.tabpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.riag.appsolution.tabpage.TabPageIds;
import digital.riag.appsolution.tabpage.TabPageLayouts;

public final class TabPageBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final FragmentContainerView fragmentContainer;

    public final Toolbar toolbar;

    public TabPageBinding(CoordinatorLayout rootView, FragmentContainerView fragmentContainer,
            Toolbar toolbar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static TabPageBinding bind(View rootView) {
        int id;
        // The labeled block lets a failed lookup skip the constructor while id still holds the
        // missing id, so the error names the first absent view. fragmentContainer is checked
        // before toolbar.
        missingId: {
            id = TabPageIds.fragmentContainer;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = TabPageIds.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a CoordinatorLayout.
            return new TabPageBinding((CoordinatorLayout) rootView, fragmentContainer, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TabPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent with attach set to false still applies the parent's layout
        // params, and the view is then added by hand. parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(TabPageLayouts.tabPageLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
