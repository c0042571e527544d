/*
 * Holds typed references to three MaterialButtons, a divider view and a title TextView found under
 * one root view. inflate() inflates the layout straight into a required parent and binds that
 * parent, while bind() also works on an existing view tree. Both paths end in bind(), which looks
 * the children up in a fixed order and fails on the first one absent.
 */
package digital.riag.appsolution.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import digital.riag.appsolution.common.IdRes;
import digital.riag.appsolution.common.LayoutIds2;

import java.util.Objects;

public final class ActionPanelBinding implements ViewBinding {
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final View root;
    public final View divider;
    public final MaterialButton tertiaryButton;
    public final TextView title;

    public ActionPanelBinding(View rootView, MaterialButton primaryButton2, MaterialButton secondaryButton2, MaterialButton tertiaryButton2, View divider2, TextView title2) {
        this.root = rootView;
        this.primaryButton = primaryButton2;
        this.secondaryButton = secondaryButton2;
        this.tertiaryButton = tertiaryButton2;
        this.divider = divider2;
        this.title = title2;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static ActionPanelBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The two-argument inflate attaches the inflated content to parent, so the parent itself,
        // not a new child, becomes the binding root; parent must therefore be non-null, which
        // requireNonNull enforces before inflating.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(LayoutIds2.k, parent);
        return bind(parent);
    }

    public static ActionPanelBinding bind(View rootView) {
        // id is reassigned before each lookup so that, when the chain falls through, it still
        // holds the id of the first missing view; for example, if IdRes.c and IdRes.d resolve but
        // IdRes.e does not, the exception names the resource for IdRes.e.
        int id = IdRes.c;
        MaterialButton primaryButton2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (primaryButton2 != null) {
            id = IdRes.d;
            MaterialButton secondaryButton2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton2 != null) {
                id = IdRes.e;
                MaterialButton tertiaryButton2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (tertiaryButton2 != null) {
                    id = IdRes.h;
                    View divider2 = ViewBindings.findChildViewById(rootView, id);
                    if (divider2 != null) {
                        id = IdRes.t;
                        TextView title2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (title2 != null) {
                            return new ActionPanelBinding(rootView, primaryButton2, secondaryButton2, tertiaryButton2, divider2, title2);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the resource name makes the missing view
        // identifiable in the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
