/*
 * Wraps a single view as a ViewBinding without looking up any children; bind() rejects null and
 * stores the given view as the root.
 */
package digital.riag.appsolution.common.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class PlainRootBinding implements ViewBinding {
    public final View root;

    public PlainRootBinding(View rootView) {
        this.root = rootView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static PlainRootBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new PlainRootBinding(rootView);
    }
}
