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
public final class TabPageWithTabsBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final ProgressBar progressBar;

    public final StatusView statusView;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public TabPageWithTabsBinding(CoordinatorLayout rootView, ProgressBar progressBar,
            StatusView statusView, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.statusView = statusView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Children are checked in declared order; the first null breaks out with its id kept for the
     * message.
     */
    public static TabPageWithTabsBinding bind(View rootView) {
        int id;
        missingId: {
            id = TabPageIds.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = TabPageIds.statusView;
            StatusView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            id = TabPageIds.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = TabPageIds.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Root is cast to CoordinatorLayout, so the layout root must be that type.
            return new TabPageWithTabsBinding((CoordinatorLayout) rootView, progressBar,
                    statusView, tabLayout, viewPager);
        }
        // A missing child always ends in NullPointerException naming its resource, never in a
        // partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
