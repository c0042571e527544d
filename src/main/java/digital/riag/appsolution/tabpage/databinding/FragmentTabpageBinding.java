/*
 * Binds an inflated tab page layout to typed fields. bind looks up the loading spinner, status
 * view, tab strip and pager among the root's children by the ids in TabPageIds, and stops at the
 * first one that is absent. Only when all four are found does it pass them, with the root, to the
 * constructor. The fields are final, so a binding never changes after bind, and getRoot returns
 * the root as a CoordinatorLayout.
 */
package digital.riag.appsolution.tabpage.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import digital.riag.appsolution.common.view.StatusView;
import digital.riag.appsolution.tabpage.TabPageIds;

/**
 * View binding for the tab page with tabs; all four children are required.
 */
public final class FragmentTabpageBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final ProgressBar tabPageLoadingView;

    public final StatusView tabPageStatusView;

    public final TabLayout tabPageTabLayout;

    public final ViewPager2 tabPageViewPager;

    /**
     * Stores the views as given and does no checks, so only bind guarantees that every field is
     * non-null.
     */
    public FragmentTabpageBinding(CoordinatorLayout rootView, ProgressBar tabPageLoadingView,
            StatusView tabPageStatusView, TabLayout tabPageTabLayout, ViewPager2 tabPageViewPager) {
        this.rootView = rootView;
        this.tabPageLoadingView = tabPageLoadingView;
        this.tabPageStatusView = tabPageStatusView;
        this.tabPageTabLayout = tabPageTabLayout;
        this.tabPageViewPager = tabPageViewPager;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Children are checked in declared order; the first null breaks out with its id kept for the
     * message.
     */
    public static FragmentTabpageBinding bind(View rootView) {
        // For example, a root lacking only the pager passes three lookups and then breaks with id
        // set to TabPageIds.tabPageViewPager.
        int id;
        missingId: {
            id = TabPageIds.tabPageLoadingView;
            ProgressBar tabPageLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (tabPageLoadingView == null) {
                break missingId;
            }

            id = TabPageIds.tabPageStatusView;
            StatusView tabPageStatusView = ViewBindings.findChildViewById(rootView, id);
            if (tabPageStatusView == null) {
                break missingId;
            }

            id = TabPageIds.tabPageTabLayout;
            TabLayout tabPageTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabPageTabLayout == null) {
                break missingId;
            }

            id = TabPageIds.tabPageViewPager;
            ViewPager2 tabPageViewPager = ViewBindings.findChildViewById(rootView, id);
            if (tabPageViewPager == null) {
                break missingId;
            }

            // Root is cast to CoordinatorLayout, so the layout root must be that type.
            return new FragmentTabpageBinding((CoordinatorLayout) rootView, tabPageLoadingView,
                    tabPageStatusView, tabPageTabLayout, tabPageViewPager);
        }
        // A missing child always ends in NullPointerException naming its resource, never in a
        // partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName returns the full package:type/entry name, so the message ends in
        // something like ":id/tabPageViewPager".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
