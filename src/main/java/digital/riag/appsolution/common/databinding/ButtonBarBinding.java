/*
 * Binds a LinearLayout root holding a primary and a secondary MaterialButton. inflate() creates
 * the layout detached, optionally adds it to parent, then passes it to bind(), which finds both
 * buttons by id and throws if either is missing.
 */
package digital.riag.appsolution.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import digital.riag.appsolution.common.IdRes;
import digital.riag.appsolution.common.LayoutIds2;

public final class ButtonBarBinding implements ViewBinding {
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final LinearLayout root;

    public ButtonBarBinding(LinearLayout rootView, MaterialButton primaryButton2, MaterialButton secondaryButton2) {
        this.root = rootView;
        this.primaryButton = primaryButton2;
        this.secondaryButton = secondaryButton2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    public static ButtonBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the new root itself rather than parent, so
        // bind receives the LinearLayout; parent may be null only when attachToParent is false,
        // since addView is then skipped.
        View root2 = inflater.inflate(LayoutIds2.l, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    public static ButtonBarBinding bind(View rootView) {
        // id tracks the current lookup so the exception reports whichever of IdRes.c or IdRes.f
        // was absent first.
        int id = IdRes.c;
        MaterialButton primaryButton2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (primaryButton2 != null) {
            id = IdRes.f;
            MaterialButton secondaryButton2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton2 != null) {
                // The cast assumes rootView is a LinearLayout; any other view type fails here with
                // ClassCastException even when both buttons exist.
                return new ButtonBarBinding((LinearLayout) rootView, primaryButton2, secondaryButton2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
