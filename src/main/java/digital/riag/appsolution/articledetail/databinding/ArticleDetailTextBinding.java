/*
 * Wraps a layout whose root is itself the TextView. bind rejects a null root via requireNonNull,
 * casts the root, and stores the same object as both rootView and titleText.
 */
package digital.riag.appsolution.articledetail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ArticleDetailTextBinding implements ViewBinding {
    public final TextView rootView;

    public final TextView titleText;

    public ArticleDetailTextBinding(TextView rootView, TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    public TextView getRoot() {
        return this.rootView;
    }

    public static ArticleDetailTextBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // A root of any other class throws ClassCastException here.
        TextView titleText = (TextView) rootView;
        return new ArticleDetailTextBinding((TextView) rootView, titleText);
    }
}
