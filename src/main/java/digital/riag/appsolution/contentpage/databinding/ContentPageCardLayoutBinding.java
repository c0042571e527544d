/*
 * Binds a CardView that holds an image, two texts and a LinearLayout. bind finds the image, the
 * two texts and the layout by ID, in that order, and throws a NullPointerException naming the
 * first one that is missing. innerCard is not looked up: bind casts the root itself, so innerCard
 * and rootView refer to the same object.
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

public final class ContentPageCardLayoutBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    /**
     * Filled from the view with ID ContentPageIds.textView.
     */
    @NonNull
    public final TextView subtitleText;

    /**
     * Same object as rootView; bind casts the root instead of searching for a child card.
     */
    @NonNull
    public final CardView innerCard;

    /**
     * Found by ContentPageIds.cardContentLayout. This ID is the only lookup that differs from
     * ContentPageCardListBinding, which uses cardListContentLayout.
     */
    @NonNull
    public final LinearLayout contentLayout;

    public ContentPageCardLayoutBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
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
    public static ContentPageCardLayoutBinding bind(@NonNull View rootView) {
        int id = ContentPageIds.imageView;
        // A failed lookup breaks to the error path below, where id still holds the ID that was
        // just searched. That ID is the one named in the message.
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

            // The cast runs before the layout lookup, so a root that is not a CardView throws
            // ClassCastException even if the layout child is also absent.
            CardView innerCard = (CardView) rootView;
            id = ContentPageIds.cardContentLayout;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            return new ContentPageCardLayoutBinding((CardView) rootView, imageView, titleText, subtitleText, innerCard,
                    contentLayout);
        }
        // For example, if the three views are found but cardContentLayout is not, the message is
        // "Missing required view with ID: " plus that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
