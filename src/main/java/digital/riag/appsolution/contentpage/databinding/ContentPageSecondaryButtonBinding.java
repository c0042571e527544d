/*
 * Wraps a layout whose root view is itself a Button, so there are no child lookups. bind only
 * null-checks and casts the given view, and getRoot returns that same Button.
 */
package digital.riag.appsolution.contentpage.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ContentPageSecondaryButtonBinding implements ViewBinding {
    @NonNull
    public final Button rootView;

    public ContentPageSecondaryButtonBinding(@NonNull Button rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public Button getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentPageSecondaryButtonBinding bind(@NonNull View rootView) {
        // A null view fails here with a NullPointerException reading "rootView"; a view that is
        // not a Button fails at the cast below.
        Objects.requireNonNull(rootView, "rootView");
        return new ContentPageSecondaryButtonBinding((Button) rootView);
    }
}
