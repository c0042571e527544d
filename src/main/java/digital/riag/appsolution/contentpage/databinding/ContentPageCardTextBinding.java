/*
 * Binds a CardView that holds one ImageView and one TextView. bind finds them under
 * ContentPageIds.imageView and ContentPageIds.textView, in that order, and throws a
 * NullPointerException naming whichever is first absent. getRoot returns the card.
 */
package digital.riag.appsolution.contentpage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.riag.appsolution.contentpage.ContentPageIds;

public final class ContentPageCardTextBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    public ContentPageCardTextBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentPageCardTextBinding bind(@NonNull View rootView) {
        int id = ContentPageIds.imageView;
        // A null result breaks out of this block to the error path. id is set before each search,
        // so it names the missing view: if the image is found but the text is not, the message
        // names ContentPageIds.textView.
        missingId: {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = ContentPageIds.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a missing child is reported
            // before a root of the wrong type.
            return new ContentPageCardTextBinding((CardView) rootView, imageView, textView);
        }
        // Builds the message from the full resource name of the ID that failed, then throws.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
