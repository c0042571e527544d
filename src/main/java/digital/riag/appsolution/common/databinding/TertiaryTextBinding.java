/*
 * Treats the root view as a TextView and exposes it as the binding root; bind() first rejects a
 * null view with NullPointerException, then casts, failing with ClassCastException for other view
 * types.
 */
package digital.riag.appsolution.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class TertiaryTextBinding implements ViewBinding {
    public final TextView textView;

    public TertiaryTextBinding(TextView rootView) {
        this.textView = rootView;
    }

    @Override
    public TextView getRoot() {
        return this.textView;
    }

    public static TertiaryTextBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new TertiaryTextBinding((TextView) rootView);
    }
}
