/*
 * Gives a bare view a ViewBinding wrapper: bind() checks rootView for null and returns a binding
 * whose root is that same view, with no child lookups.
 */
package digital.riag.appsolution.common.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class RootViewBinding implements ViewBinding {
    public final View root;

    public RootViewBinding(View rootView) {
        this.root = rootView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static RootViewBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new RootViewBinding(rootView);
    }
}
