/*
 * Binds a ConstraintLayout row with twenty-three required children, each exposed as a typed public
 * field under the name of its ID. bind looks the children up one by one in a fixed order, casting
 * each to its field's type. It stops at the first absent one with a NullPointerException naming
 * that ID. Only when all are found does it cast the root and construct the binding, which getRoot
 * then returns. Because every child is required, removing any of these IDs from the layout makes
 * bind throw for that layout.
 */
package digital.riag.appsolution.contentpage.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.riag.appsolution.common.view.AddToCartButton;
import digital.riag.appsolution.contentpage.ContentPageIds;

public final class ContentPageItemBinding implements ViewBinding {
    /**
     * The root passed to bind. priceBarrier is a ConstraintLayout helper and takes effect only
     * inside this parent.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView productImage;

    /**
     * A ConstraintLayout Barrier draws nothing and only gives other views an edge to constrain
     * against. bind still requires it and fails if the layout lacks it.
     */
    @NonNull
    public final Barrier priceBarrier;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView favoriteIcon;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final TextView descriptionText;

    /**
     * An ImageButton here, while ContentPageCardBinding casts the view with the moreButton ID to
     * MaterialButton. Each cast holds only for its own layout.
     */
    @NonNull
    public final ImageButton moreButton;

    /**
     * Project view class; the cast in bind throws ClassCastException if the layout declares
     * another type under this ID.
     */
    @NonNull
    public final AddToCartButton addToCartButton;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView oldPriceText;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final TextView discountText;

    /**
     * Typed as plain View: bind casts nothing for it, so any widget under ContentPageIds.divider
     * is accepted.
     */
    @NonNull
    public final View divider;

    /**
     * Also a plain View with no cast, so only its presence is checked.
     */
    @NonNull
    public final View spacer;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ImageView checkImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView detailText;

    /**
     * Stores the views as given, without checks; bind is the path that verifies each one exists.
     */
    public ContentPageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView productImage,
            @NonNull Barrier priceBarrier, @NonNull TextView nameText, @NonNull ImageView favoriteIcon,
            @NonNull ImageView shareIcon, @NonNull ImageView infoIcon, @NonNull TextView descriptionText,
            @NonNull ImageButton moreButton, @NonNull AddToCartButton addToCartButton, @NonNull ImageView statusIcon,
            @NonNull TextView quantityText, @NonNull TextView priceText, @NonNull TextView oldPriceText,
            @NonNull TextView unitText, @NonNull TextView discountText, @NonNull View divider, @NonNull View spacer,
            @NonNull TextView footerText, @NonNull ImageView badgeImage, @NonNull ImageView arrowImage,
            @NonNull ImageView checkImage, @NonNull TextView subtitleText, @NonNull TextView detailText) {
        this.rootView = rootView;
        this.productImage = productImage;
        this.priceBarrier = priceBarrier;
        this.nameText = nameText;
        this.favoriteIcon = favoriteIcon;
        this.shareIcon = shareIcon;
        this.infoIcon = infoIcon;
        this.descriptionText = descriptionText;
        this.moreButton = moreButton;
        this.addToCartButton = addToCartButton;
        this.statusIcon = statusIcon;
        this.quantityText = quantityText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.unitText = unitText;
        this.discountText = discountText;
        this.divider = divider;
        this.spacer = spacer;
        this.footerText = footerText;
        this.badgeImage = badgeImage;
        this.arrowImage = arrowImage;
        this.checkImage = checkImage;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentPageItemBinding bind(@NonNull View rootView) {
        int id = ContentPageIds.productImage;
        // Any failed search breaks out of this labelled block to the error path after it. id is
        // reassigned right before each search, so on a break it holds the ID of the first missing
        // view. Moving an assignment away from its lookup would make the message name the wrong
        // view.
        missingId: {
            ImageView productImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            id = ContentPageIds.priceBarrier;
            // Barrier is a View subclass, so the constraint helper is found by the same child
            // search as the visible views.
            Barrier priceBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (priceBarrier == null) {
                break missingId;
            }

            id = ContentPageIds.nameText;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = ContentPageIds.favoriteIcon;
            ImageView favoriteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (favoriteIcon == null) {
                break missingId;
            }

            id = ContentPageIds.shareIcon;
            ImageView shareIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (shareIcon == null) {
                break missingId;
            }

            id = ContentPageIds.infoIcon;
            ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }

            id = ContentPageIds.descriptionText;
            TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = ContentPageIds.moreButton;
            ImageButton moreButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }

            id = ContentPageIds.addToCartButton;
            AddToCartButton addToCartButton = (AddToCartButton) ViewBindings.findChildViewById(rootView, id);
            if (addToCartButton == null) {
                break missingId;
            }

            id = ContentPageIds.statusIcon;
            ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            id = ContentPageIds.quantityText;
            TextView quantityText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (quantityText == null) {
                break missingId;
            }

            id = ContentPageIds.priceText;
            TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = ContentPageIds.oldPriceText;
            TextView oldPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (oldPriceText == null) {
                break missingId;
            }

            id = ContentPageIds.unitText;
            TextView unitText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (unitText == null) {
                break missingId;
            }

            id = ContentPageIds.discountText;
            TextView discountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (discountText == null) {
                break missingId;
            }

            id = ContentPageIds.divider;
            // No cast: the result is used as a View, so only a missing divider, not its type, can
            // make bind fail here.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ContentPageIds.spacer;
            // Like divider, checked only for presence.
            View spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = ContentPageIds.footerText;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = ContentPageIds.badgeImage;
            ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = ContentPageIds.arrowImage;
            ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = ContentPageIds.checkImage;
            ImageView checkImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (checkImage == null) {
                break missingId;
            }

            id = ContentPageIds.subtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ContentPageIds.detailText;
            TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            // Reached only when all twenty-three lookups returned non-null. The root cast comes
            // last, so a missing child is reported before a wrong root type.
            return new ContentPageItemBinding((ConstraintLayout) rootView, productImage, priceBarrier, nameText,
                    favoriteIcon, shareIcon, infoIcon, descriptionText, moreButton, addToCartButton, statusIcon,
                    quantityText, priceText, oldPriceText, unitText, discountText, divider, spacer, footerText,
                    badgeImage, arrowImage, checkImage, subtitleText, detailText);
        }
        // For example, if every view up to discountText is found but divider is missing, id still
        // holds ContentPageIds.divider. The message is then "Missing required view with ID: "
        // followed by that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
