/*
 * Wraps a layout whose root view is itself a Button, so nothing is searched for. bind only
 * null-checks and casts the view it is given, and getRoot returns that same Button.
 */
package digital.riag.appsolution.contentpage.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ContentPageButtonBinding implements ViewBinding {
    @NonNull
    public final Button rootView;

    public ContentPageButtonBinding(@NonNull Button rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public Button getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentPageButtonBinding bind(@NonNull View rootView) {
        // A null view fails here with a NullPointerException whose message is "rootView". A view
        // that is not a Button fails at the cast on the next line with a ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        return new ContentPageButtonBinding((Button) rootView);
    }
}
