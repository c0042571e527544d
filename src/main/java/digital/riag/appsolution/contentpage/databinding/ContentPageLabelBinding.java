/*
 * Wraps a layout whose root view is itself a TextView. bind null-checks and casts the given view
 * without searching for children, and getRoot returns that same TextView.
 */
package digital.riag.appsolution.contentpage.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ContentPageLabelBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public ContentPageLabelBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentPageLabelBinding bind(@NonNull View rootView) {
        // A null view fails here with a NullPointerException reading "rootView"; a non-TextView
        // fails at the cast that follows.
        Objects.requireNonNull(rootView, "rootView");
        return new ContentPageLabelBinding((TextView) rootView);
    }
}
