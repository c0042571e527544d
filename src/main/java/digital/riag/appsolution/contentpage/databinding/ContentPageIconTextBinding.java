/*
 * Binds a LinearLayout that holds an icon and a label. bind finds the icon under
 * ContentPageIds.imageView and the label under ContentPageIds.textView, in that order. It throws a
 * NullPointerException naming the first missing ID; otherwise it builds the binding, whose getRoot
 * returns the row.
 */
package digital.riag.appsolution.contentpage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.riag.appsolution.contentpage.ContentPageIds;

public final class ContentPageIconTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Filled from the view with ID ContentPageIds.imageView.
     */
    @NonNull
    public final ImageView iconImage;

    /**
     * Filled from the view with ID ContentPageIds.textView.
     */
    @NonNull
    public final TextView labelText;

    public ContentPageIconTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
            @NonNull TextView labelText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentPageIconTextBinding bind(@NonNull View rootView) {
        int id = ContentPageIds.imageView;
        // Each null result breaks out of this block, leaving id set to the ID that failed for the
        // message below.
        missingId: {
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ContentPageIds.textView;
            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both children are found, so a missing
            // child is reported before a wrong root type.
            return new ContentPageIconTextBinding((LinearLayout) rootView, iconImage, labelText);
        }
        // For example, if the icon is found but the label is not, the message is "Missing required
        // view with ID: " followed by the textView ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
