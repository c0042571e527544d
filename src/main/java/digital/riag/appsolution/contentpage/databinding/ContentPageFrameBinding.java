/*
 * Binds a FrameLayout that holds a title TextView and a content LinearLayout. bind searches for
 * the title and then the layout, using frame-specific IDs, and builds the binding only if both
 * exist; otherwise it throws a NullPointerException naming the first ID not found. getRoot returns
 * the frame.
 */
package digital.riag.appsolution.contentpage.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.riag.appsolution.contentpage.ContentPageIds;

public final class ContentPageFrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout contentLayout;

    public ContentPageFrameBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText,
            @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentPageFrameBinding bind(@NonNull View rootView) {
        // Uses frameTitleText and frameContentLayout rather than the titleText and
        // cardContentLayout IDs that the card bindings search for.
        int id = ContentPageIds.frameTitleText;
        // A failed search breaks to the error path below, with id still holding the ID that was
        // just tried.
        missingId: {
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ContentPageIds.frameContentLayout;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // The FrameLayout cast comes after both lookups, so a root of another type fails only
            // once both children are present.
            return new ContentPageFrameBinding((FrameLayout) rootView, titleText, contentLayout);
        }
        // For example, if the title is found but the layout is not, the message is "Missing
        // required view with ID: " followed by frameContentLayout's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
