/*
 * Binds an AppBarLayout root and the Toolbar inside it. The root and appBar fields refer to the
 * same AppBarLayout object, and bind() throws with the resource name of IdRes.q when no Toolbar is
 * found beneath it.
 */
package digital.riag.appsolution.common.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import digital.riag.appsolution.common.IdRes;

public final class ToolbarBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final AppBarLayout root;
    public final Toolbar toolbar;

    public ToolbarBinding(AppBarLayout rootView, AppBarLayout appBar2, Toolbar toolbar2) {
        this.root = rootView;
        this.appBar = appBar2;
        this.toolbar = toolbar2;
    }

    @Override
    public AppBarLayout getRoot() {
        return this.root;
    }

    public static ToolbarBinding bind(View rootView) {
        // The cast runs before the toolbar lookup, so a root that is not an AppBarLayout fails
        // with ClassCastException before the missing-view check is reached.
        AppBarLayout appBar2 = (AppBarLayout) rootView;
        int id = IdRes.q;
        Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar2 != null) {
            return new ToolbarBinding(appBar2, appBar2, toolbar2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
