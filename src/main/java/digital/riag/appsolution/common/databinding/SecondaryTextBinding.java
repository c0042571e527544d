/*
 * Wraps a view that is itself a TextView, exposing it as both the root and the textView field;
 * bind() rejects null and casts, so a non-TextView root throws ClassCastException.
 */
package digital.riag.appsolution.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class SecondaryTextBinding implements ViewBinding {
    public final TextView textView;

    public SecondaryTextBinding(TextView rootView) {
        this.textView = rootView;
    }

    @Override
    public TextView getRoot() {
        return this.textView;
    }

    public static SecondaryTextBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new SecondaryTextBinding((TextView) rootView);
    }
}
