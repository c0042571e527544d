/*
 * Wraps an arbitrary view as a ViewBinding root with no children looked up; bind() throws
 * NullPointerException on a null view and otherwise stores it unchanged.
 */
package digital.riag.appsolution.common.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ViewRootBinding implements ViewBinding {
    public final View root;

    public ViewRootBinding(View rootView) {
        this.root = rootView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static ViewRootBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new ViewRootBinding(rootView);
    }
}
