/*
 * Binds a CardView list entry with an image, two texts and a LinearLayout. bind resolves them by
 * ID in a fixed order and throws a NullPointerException naming the first missing one; only then is
 * the binding built. The innerCard field is not a separate child but the root card cast again, so
 * it is the same object as rootView.
 */
package digital.riag.appsolution.contentpage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.riag.appsolution.contentpage.ContentPageIds;

public final class ContentPageCardListBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    /**
     * Filled from the view with ID ContentPageIds.textView, not from a subtitle ID.
     */
    @NonNull
    public final TextView subtitleText;

    /**
     * Same object as rootView, because bind casts the root rather than looking up a child.
     */
    @NonNull
    public final CardView innerCard;

    /**
     * Found by ContentPageIds.cardListContentLayout, unlike ContentPageCardLayoutBinding, which
     * reads cardContentLayout; the two bindings otherwise search the same IDs.
     */
    @NonNull
    public final LinearLayout contentLayout;

    public ContentPageCardListBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
            @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull CardView innerCard,
            @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.innerCard = innerCard;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentPageCardListBinding bind(@NonNull View rootView) {
        int id = ContentPageIds.imageView;
        // Each failed search breaks out here to the error path. id is updated before every search,
        // so it names the view that was missing.
        missingId: {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = ContentPageIds.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ContentPageIds.textView;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // Casting here, before the last search, means a non-CardView root fails with
            // ClassCastException ahead of any missing-layout error.
            CardView innerCard = (CardView) rootView;
            id = ContentPageIds.cardListContentLayout;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            return new ContentPageCardListBinding((CardView) rootView, imageView, titleText, subtitleText, innerCard,
                    contentLayout);
        }
        // For example, with the image and both texts present but no cardListContentLayout child,
        // the exception message ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
