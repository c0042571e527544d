/*
 * Binds a LinearLayout row that holds a Button and a TextView. bind looks up both children by
 * ContentPageIds IDs, button first, and builds the binding only if both are present; getRoot then
 * returns the row. If either child is absent, bind throws a NullPointerException naming the first
 * ID it could not find.
 */
package digital.riag.appsolution.contentpage.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.riag.appsolution.contentpage.ContentPageIds;

public final class ContentPageButtonRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView labelText;

    public ContentPageButtonRowBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
            @NonNull TextView labelText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentPageButtonRowBinding bind(@NonNull View rootView) {
        int id = ContentPageIds.actionButton;
        // Any failed lookup breaks out of this labelled block to the error path below. Because id
        // is reassigned before each search, it always holds the ID that failed. For example, if
        // the button is found but the label is not, the message names ContentPageIds.labelText.
        missingId: {
            Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ContentPageIds.labelText;
            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            return new ContentPageButtonRowBinding((LinearLayout) rootView, actionButton, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
