/*
 * Binds a FrameLayout root and the ImageView under IdRes.k within it; there is no inflate method,
 * so callers supply an existing view tree to bind().
 */
package digital.riag.appsolution.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.riag.appsolution.common.IdRes;

public final class ImageFrameBinding implements ViewBinding {
    public final ImageView image;
    public final FrameLayout root;

    public ImageFrameBinding(FrameLayout rootView, ImageView image2) {
        this.root = rootView;
        this.image = image2;
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }

    public static ImageFrameBinding bind(View rootView) {
        int id = IdRes.k;
        ImageView image2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (image2 != null) {
            // rootView must be a FrameLayout; the cast happens only after the image was found, and
            // any other root type throws ClassCastException here.
            return new ImageFrameBinding((FrameLayout) rootView, image2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
