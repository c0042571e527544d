/*
 * Binds an article content layout to typed fields. bind fetches seventeen child views by ID from
 * the root in a fixed order: thirteen TextViews, one LinearLayout, two MaterialButtons and one
 * AddToCartButton. It either throws a NullPointerException naming the first missing ID or returns
 * a binding that holds the root, cast to ConstraintLayout, plus every child. Callers then use the
 * public fields to fill in the article and getRoot to reach the layout.
 */
package digital.riag.appsolution.articledetail.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import digital.riag.appsolution.articledetail.ArticleDetailViewIds;
import digital.riag.appsolution.common.view.AddToCartButton;

public final class ArticleDetailContentBinding implements ViewBinding {
    /**
     * Kept both as a field and behind getRoot; it is the same object that bind received.
     */
    public final ConstraintLayout rootView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView descriptionText;

    /**
     * Declared ahead of priceText, originalPriceText and discountText. bind checks each of these
     * only by ID below the root, so nothing here proves that those three sit inside this layout.
     */
    public final LinearLayout priceLayout;

    public final TextView priceText;

    public final TextView originalPriceText;

    public final TextView discountText;

    public final TextView stockText;

    public final TextView quantityText;

    public final TextView ratingText;

    public final TextView brandText;

    public final TextView sellerText;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final AddToCartButton addToCartButton;

    public final TextView shareText;

    public final TextView detailsText;

    /**
     * Assigns the seventeen children plus the root in field order, with no checks of its own.
     * Callers that build the binding directly bypass the missing-view guard in bind.
     */
    public ArticleDetailContentBinding(ConstraintLayout rootView, TextView titleText,
            TextView subtitleText, TextView descriptionText, LinearLayout priceLayout,
            TextView priceText, TextView originalPriceText, TextView discountText,
            TextView stockText, TextView quantityText, TextView ratingText, TextView brandText,
            TextView sellerText, MaterialButton primaryButton, MaterialButton secondaryButton,
            AddToCartButton addToCartButton, TextView shareText, TextView detailsText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.priceLayout = priceLayout;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        this.stockText = stockText;
        this.quantityText = quantityText;
        this.ratingText = ratingText;
        this.brandText = brandText;
        this.sellerText = sellerText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.addToCartButton = addToCartButton;
        this.shareText = shareText;
        this.detailsText = detailsText;
    }

    /**
     * Returns the root stored at construction; for a bound instance this is the very View passed
     * to bind.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each step reuses missingId and i. i is overwritten with the next ID before its lookup, so in
     * a failure branch it always refers to the view that was just not found. For example, if
     * priceText is absent, the message names the priceText ID and the twelve later lookups never
     * run.
     */
    public static ArticleDetailContentBinding bind(View rootView) {
        String missingId;
        int i = ArticleDetailViewIds.titleText;
        // findChildViewById is generic in its return type, so the assignment inserts a cast to
        // TextView. A view of an unrelated class under this ID therefore throws ClassCastException
        // here instead of the missing-view error.
        TextView titleText = ViewBindings.findChildViewById(rootView, i);
        if (titleText == null) {
            // getResourceName gives the ID's full package:type/entry name, which is appended to
            // the fixed message prefix.
            missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        i = ArticleDetailViewIds.subtitleText;
        TextView subtitleText = ViewBindings.findChildViewById(rootView, i);
        if (subtitleText == null) {
            missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        i = ArticleDetailViewIds.descriptionText;
        TextView descriptionText = ViewBindings.findChildViewById(rootView, i);
        if (descriptionText == null) {
            missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The layout is looked up by its own ID like any leaf view, and it must be a LinearLayout,
        // not just any ViewGroup.
        i = ArticleDetailViewIds.priceLayout;
        LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, i);
        if (priceLayout == null) {
            missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        i = ArticleDetailViewIds.priceText;
        TextView priceText = ViewBindings.findChildViewById(rootView, i);
        if (priceText == null) {
            missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        i = ArticleDetailViewIds.originalPriceText;
        TextView originalPriceText = ViewBindings.findChildViewById(rootView, i);
        if (originalPriceText == null) {
            missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        i = ArticleDetailViewIds.discountText;
        TextView discountText = ViewBindings.findChildViewById(rootView, i);
        if (discountText == null) {
            missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        i = ArticleDetailViewIds.stockText;
        TextView stockText = ViewBindings.findChildViewById(rootView, i);
        if (stockText == null) {
            missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        i = ArticleDetailViewIds.quantityText;
        TextView quantityText = ViewBindings.findChildViewById(rootView, i);
        if (quantityText == null) {
            missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        i = ArticleDetailViewIds.ratingText;
        TextView ratingText = ViewBindings.findChildViewById(rootView, i);
        if (ratingText == null) {
            missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        i = ArticleDetailViewIds.brandText;
        TextView brandText = ViewBindings.findChildViewById(rootView, i);
        if (brandText == null) {
            missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        i = ArticleDetailViewIds.sellerText;
        TextView sellerText = ViewBindings.findChildViewById(rootView, i);
        if (sellerText == null) {
            missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The two MaterialButtons are looked up back to back, primary before secondary, so a
        // layout missing both reports only the primary one.
        i = ArticleDetailViewIds.primaryButton;
        MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, i);
        if (primaryButton == null) {
            missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        i = ArticleDetailViewIds.secondaryButton;
        MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, i);
        if (secondaryButton == null) {
            missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // If this lookup fails, the fourteen earlier views were all found, and shareText and
        // detailsText are never checked.
        i = ArticleDetailViewIds.addToCartButton;
        AddToCartButton addToCartButton = ViewBindings.findChildViewById(rootView, i);
        if (addToCartButton == null) {
            missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        i = ArticleDetailViewIds.shareText;
        TextView shareText = ViewBindings.findChildViewById(rootView, i);
        if (shareText == null) {
            missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // This is the last lookup; once it passes, every required child is known to be non-null.
        i = ArticleDetailViewIds.detailsText;
        TextView detailsText = ViewBindings.findChildViewById(rootView, i);
        if (detailsText == null) {
            missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast is deferred until all children are found, so a wrong root type shows up as
        // ClassCastException only for a layout whose children are otherwise complete.
        return new ArticleDetailContentBinding((ConstraintLayout) rootView, titleText, subtitleText, descriptionText, priceLayout, priceText, originalPriceText, discountText, stockText, quantityText, ratingText, brandText, sellerText, primaryButton, secondaryButton, addToCartButton, shareText, detailsText);
    }
}
