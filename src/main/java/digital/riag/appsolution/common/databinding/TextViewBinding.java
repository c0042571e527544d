/*
 * Binds a root that is itself a TextView, returned from getRoot() as that type; bind() null-checks
 * the view and casts it, so non-TextView roots throw ClassCastException.
 */
package digital.riag.appsolution.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class TextViewBinding implements ViewBinding {
    public final TextView textView;

    public TextViewBinding(TextView rootView) {
        this.textView = rootView;
    }

    @Override
    public TextView getRoot() {
        return this.textView;
    }

    public static TextViewBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new TextViewBinding((TextView) rootView);
    }
}
