/*
 * Binds a card layout with seventeen required children and exposes them as typed public fields.
 * bind searches for each child by a ContentPageIds ID in a fixed order and stops at the first
 * absent one with a NullPointerException naming it. Only when all are found does it cast the root
 * to CardView and construct the binding; getRoot then returns that card. Several fields are filled
 * from an ID with a different name, so the mapping in bind decides which view a field holds, not
 * the field's name.
 */
package digital.riag.appsolution.contentpage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import digital.riag.appsolution.common.view.AddToCartButton;
import digital.riag.appsolution.contentpage.ContentPageIds;

/**
 * View binding for a card layout of the content page.
 */
public final class ContentPageCardBinding implements ViewBinding {
    /**
     * The card passed to bind, cast to CardView only after every child was found.
     */
    @NonNull
    public final CardView rootView;

    /**
     * Filled from the view with ID ContentPageIds.productImage.
     */
    @NonNull
    public final ImageView mainImage;

    /**
     * Filled from the view with ID ContentPageIds.favoriteIcon.
     */
    @NonNull
    public final ImageView secondaryImage;

    /**
     * Filled from the view with ID ContentPageIds.shareIcon.
     */
    @NonNull
    public final ImageView badgeImage;

    /**
     * Filled from the view with ID ContentPageIds.infoIcon.
     */
    @NonNull
    public final ImageView iconImage;

    /**
     * Filled from the view with ID ContentPageIds.descriptionText.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Filled from the view with ID ContentPageIds.moreButton; bind casts it to MaterialButton, so
     * the layout must declare that type there.
     */
    @NonNull
    public final MaterialButton actionButton;

    /**
     * Project view class; the cast in bind fails if the layout declares another type under
     * ContentPageIds.addToCartButton.
     */
    @NonNull
    public final AddToCartButton addToCartButton;

    /**
     * Filled from the view with ID ContentPageIds.salePriceText.
     */
    @NonNull
    public final TextView priceText;

    /**
     * Filled from the view with ID ContentPageIds.quantityText.
     */
    @NonNull
    public final TextView oldPriceText;

    /**
     * Filled from the view with ID ContentPageIds.priceText, not from the unitText ID.
     */
    @NonNull
    public final TextView unitText;

    /**
     * Filled from the view with ID ContentPageIds.oldPriceText.
     */
    @NonNull
    public final TextView ratingText;

    /**
     * Filled from the view with ID ContentPageIds.unitText.
     */
    @NonNull
    public final TextView stockText;

    /**
     * Filled from the view with ID ContentPageIds.badgeImage.
     */
    @NonNull
    public final ImageView thumbnailImage;

    /**
     * Filled from the view with ID ContentPageIds.arrowImage.
     */
    @NonNull
    public final ImageView overlayImage;

    /**
     * Filled from the view with ID ContentPageIds.checkImage.
     */
    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView detailText;

    /**
     * Stores the views as given, without checks; only bind verifies that each one exists.
     */
    public ContentPageCardBinding(@NonNull CardView rootView, @NonNull ImageView mainImage,
            @NonNull ImageView secondaryImage, @NonNull ImageView badgeImage, @NonNull ImageView iconImage,
            @NonNull TextView titleText, @NonNull MaterialButton actionButton,
            @NonNull AddToCartButton addToCartButton, @NonNull TextView priceText,
            @NonNull TextView oldPriceText, @NonNull TextView unitText, @NonNull TextView ratingText,
            @NonNull TextView stockText, @NonNull ImageView thumbnailImage, @NonNull ImageView overlayImage,
            @NonNull ImageView logoImage, @NonNull TextView subtitleText, @NonNull TextView detailText) {
        this.rootView = rootView;
        this.mainImage = mainImage;
        this.secondaryImage = secondaryImage;
        this.badgeImage = badgeImage;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.addToCartButton = addToCartButton;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.unitText = unitText;
        this.ratingText = ratingText;
        this.stockText = stockText;
        this.thumbnailImage = thumbnailImage;
        this.overlayImage = overlayImage;
        this.logoImage = logoImage;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentPageCardBinding bind(@NonNull View view) {
        int id = ContentPageIds.productImage;
        // Every failed lookup breaks out of this labelled block to the error path after it. id is
        // reassigned just before each search, so on a break it holds the ID of the view that was
        // missing. Reordering an assignment and its lookup would make the message name the wrong
        // view.
        missingId: {
            ImageView mainImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (mainImage == null) {
                break missingId;
            }

            id = ContentPageIds.favoriteIcon;
            ImageView secondaryImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (secondaryImage == null) {
                break missingId;
            }

            id = ContentPageIds.shareIcon;
            ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = ContentPageIds.infoIcon;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ContentPageIds.descriptionText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = ContentPageIds.moreButton;
            // A view under this ID that is not a MaterialButton throws ClassCastException here
            // rather than the missing-view error.
            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ContentPageIds.addToCartButton;
            AddToCartButton addToCartButton = (AddToCartButton) ViewBindings.findChildViewById(view, id);
            if (addToCartButton == null) {
                break missingId;
            }

            id = ContentPageIds.salePriceText;
            TextView priceText = (TextView) ViewBindings.findChildViewById(view, id);
            if (priceText == null) {
                break missingId;
            }

            id = ContentPageIds.quantityText;
            TextView oldPriceText = (TextView) ViewBindings.findChildViewById(view, id);
            if (oldPriceText == null) {
                break missingId;
            }

            id = ContentPageIds.priceText;
            TextView unitText = (TextView) ViewBindings.findChildViewById(view, id);
            if (unitText == null) {
                break missingId;
            }

            id = ContentPageIds.oldPriceText;
            TextView ratingText = (TextView) ViewBindings.findChildViewById(view, id);
            if (ratingText == null) {
                break missingId;
            }

            id = ContentPageIds.unitText;
            TextView stockText = (TextView) ViewBindings.findChildViewById(view, id);
            if (stockText == null) {
                break missingId;
            }

            id = ContentPageIds.badgeImage;
            ImageView thumbnailImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (thumbnailImage == null) {
                break missingId;
            }

            id = ContentPageIds.arrowImage;
            ImageView overlayImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (overlayImage == null) {
                break missingId;
            }

            id = ContentPageIds.checkImage;
            ImageView logoImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (logoImage == null) {
                break missingId;
            }

            id = ContentPageIds.subtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ContentPageIds.detailText;
            TextView detailText = (TextView) ViewBindings.findChildViewById(view, id);
            if (detailText == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned non-null. The root cast comes last,
            // so a missing child is reported before a wrong root type.
            return new ContentPageCardBinding((CardView) view, mainImage, secondaryImage, badgeImage, iconImage,
                    titleText, actionButton, addToCartButton, priceText, oldPriceText, unitText, ratingText,
                    stockText, thumbnailImage, overlayImage, logoImage, subtitleText, detailText);
        }
        // For example, if every view up to quantityText is found but the one with
        // ContentPageIds.priceText is not, id still holds that ID and the message is "Missing
        // required view with ID: " followed by its full resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
