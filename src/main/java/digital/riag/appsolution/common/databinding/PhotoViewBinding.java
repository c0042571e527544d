/*
 * Binds a FrameLayout root containing an ImageView and a PhotoView. Both inflate overloads build
 * the layout without attaching it, optionally add it to parent, and pass the new root to bind(),
 * which looks up IdRes.i then IdRes.j and throws on the first absent view.
 */
package digital.riag.appsolution.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import digital.riag.appsolution.common.IdRes;
import digital.riag.appsolution.common.LayoutIds2;

public final class PhotoViewBinding implements ViewBinding {
    public final ImageView image;
    public final PhotoView photo;
    public final FrameLayout root;

    public PhotoViewBinding(FrameLayout rootView, ImageView image2, PhotoView photo2) {
        this.root = rootView;
        this.image = image2;
        this.photo = photo2;
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }

    public static PhotoViewBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater cannot build layout params for the root, so the layout_*
        // attributes on its root element are not applied until the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    public static PhotoViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false; with true and a null parent,
        // addView throws NullPointerException.
        View root2 = inflater.inflate(LayoutIds2.b, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    public static PhotoViewBinding bind(View rootView) {
        int id = IdRes.i;
        ImageView image2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (image2 != null) {
            id = IdRes.j;
            PhotoView photo2 = (PhotoView) ViewBindings.findChildViewById(rootView, id);
            if (photo2 != null) {
                return new PhotoViewBinding((FrameLayout) rootView, image2, photo2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
