/*
 * Collects two Buttons, an ImageView and two TextViews from beneath a root view for direct field
 * access. inflate() places the layout content under a required parent and binds that parent.
 * bind() searches for the five children in a fixed order and throws on the first that cannot be
 * found, so a returned binding has every field non-null.
 */
package digital.riag.appsolution.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.riag.appsolution.common.IdRes;
import digital.riag.appsolution.common.LayoutIds2;

import java.util.Objects;

public final class CardActionsBinding implements ViewBinding {
    public final Button primaryButton;
    public final ImageView icon;
    public final View root;
    public final Button secondaryButton;
    public final TextView subtitle;
    public final TextView title;

    public CardActionsBinding(View rootView, Button primaryButton2, ImageView icon2, TextView title2, Button secondaryButton2, TextView subtitle2) {
        this.root = rootView;
        this.primaryButton = primaryButton2;
        this.icon = icon2;
        this.title = title2;
        this.secondaryButton = secondaryButton2;
        this.subtitle = subtitle2;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static CardActionsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // inflate(int, ViewGroup) attaches to parent and returns it, so the parent becomes the
        // root; a null parent is rejected up front with a NullPointerException naming parent.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(LayoutIds2.n, parent);
        return bind(parent);
    }

    public static CardActionsBinding bind(View rootView) {
        // Lookups run IdRes.l, m, n, o, p in that order; if, say, the icon lookup for IdRes.m
        // returns null, none of the later ids are searched and the exception names IdRes.m.
        int id = IdRes.l;
        Button primaryButton2 = (Button) ViewBindings.findChildViewById(rootView, id);
        if (primaryButton2 != null) {
            id = IdRes.m;
            ImageView icon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon2 != null) {
                id = IdRes.n;
                TextView title2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (title2 != null) {
                    id = IdRes.o;
                    Button secondaryButton2 = (Button) ViewBindings.findChildViewById(rootView, id);
                    if (secondaryButton2 != null) {
                        id = IdRes.p;
                        TextView subtitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (subtitle2 != null) {
                            return new CardActionsBinding(rootView, primaryButton2, icon2, title2, secondaryButton2, subtitle2);
                        }
                    }
                }
            }
        }
        // findChildViewById returns null when no matching descendant exists, which is the only
        // path to this throw.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
