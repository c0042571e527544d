/*
 * Holds typed references to the views of one voucher item layout, rooted at a NestedScrollView.
 * bind looks up each required child by its id from VoucherDetailIds, in a fixed order, and casts
 * it to its expected widget type. If a child is missing, the lookup stops and a
 * NullPointerException names the resource of the first missing id. Once every child is found, the
 * root is cast and all sixteen references go into the constructor. From then on the fields can be
 * read without null checks.
 */
package digital.riag.appsolution.voucherdetail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import digital.riag.appsolution.common.view.AddVoucherToCartButton;
import digital.riag.appsolution.voucherdetail.VoucherDetailIds;
import digital.riag.appsolution.voucherdetail.presentation.CutoutView;

public final class VoucherItemBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final AddVoucherToCartButton addToCartButton;

    @NonNull
    public final View headerView;

    @NonNull
    public final CutoutView topCutout;

    @NonNull
    public final MaterialButton checkoutButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View separatorView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final CutoutView bottomCutout;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView validityText;

    @NonNull
    public final TextView termsText;

    @NonNull
    public final TextView actionText;

    /**
     * Only stores the given references and does no lookup or validation. Callers outside bind must
     * supply views that really belong to the same layout.
     */
    public VoucherItemBinding(@NonNull final NestedScrollView rootView,
            @NonNull final AddVoucherToCartButton addToCartButton,
            @NonNull final View headerView, @NonNull final CutoutView topCutout,
            @NonNull final MaterialButton checkoutButton,
            @NonNull final ConstraintLayout contentLayout,
            @NonNull final View separatorView, @NonNull final TextView titleText,
            @NonNull final TextView subtitleText,
            @NonNull final CutoutView bottomCutout,
            @NonNull final LinearLayout detailsLayout,
            @NonNull final ImageView iconImage, @NonNull final TextView priceText,
            @NonNull final TextView validityText, @NonNull final TextView termsText,
            @NonNull final TextView actionText) {
        this.rootView = rootView;
        this.addToCartButton = addToCartButton;
        this.headerView = headerView;
        this.topCutout = topCutout;
        this.checkoutButton = checkoutButton;
        this.contentLayout = contentLayout;
        this.separatorView = separatorView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bottomCutout = bottomCutout;
        this.detailsLayout = detailsLayout;
        this.iconImage = iconImage;
        this.priceText = priceText;
        this.validityText = validityText;
        this.termsText = termsText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * The result depends on the ids in VoucherDetailIds matching the inflated layout. The lookup
     * order decides which id is reported when several are missing: if both titleText and priceText
     * are absent, the search stops at titleText, and only that name appears in the message.
     */
    @NonNull
    public static VoucherItemBinding bind(@NonNull final View rootView) {
        // Always holds the id being searched at the moment, so the code after the labeled block
        // knows which view was missing without keeping a separate record.
        int id;
        // Leaving this block means the view with the current id was not found.
        missingId: {
        // Each id is stored in id before its lookup. Skipping this assignment for a new view would
        // make the error name the previous id.
        id = VoucherDetailIds.addToCartButton;
        // ViewBindings.findChildViewById searches the descendants of rootView. The cast throws
        // ClassCastException if a view with this id exists but has another type, which is a
        // separate failure from the null case below.
        AddVoucherToCartButton addToCartButton = (AddVoucherToCartButton) ViewBindings.findChildViewById(rootView,
                id);
        if (addToCartButton == null) {
            break missingId;
        }
        id = VoucherDetailIds.headerView;
        final var headerView = ViewBindings.findChildViewById(rootView, id);
        if (headerView == null) {
            break missingId;
        }
        id = VoucherDetailIds.topCutout;
        final var topCutout = (CutoutView) ViewBindings.findChildViewById(rootView, id);
        if (topCutout == null) {
            break missingId;
        }
        id = VoucherDetailIds.checkoutButton;
        final var checkoutButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (checkoutButton == null) {
            break missingId;
        }
        id = VoucherDetailIds.contentLayout;
        final var contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
                id);
        if (contentLayout == null) {
            break missingId;
        }
        id = VoucherDetailIds.separatorView;
        final var separatorView = ViewBindings.findChildViewById(rootView, id);
        if (separatorView == null) {
            break missingId;
        }
        id = VoucherDetailIds.titleText;
        final var titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            break missingId;
        }
        id = VoucherDetailIds.subtitleText;
        final var subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            break missingId;
        }
        id = VoucherDetailIds.bottomCutout;
        final var bottomCutout = (CutoutView) ViewBindings.findChildViewById(rootView, id);
        if (bottomCutout == null) {
            break missingId;
        }
        id = VoucherDetailIds.detailsLayout;
        final var detailsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (detailsLayout == null) {
            break missingId;
        }
        id = VoucherDetailIds.iconImage;
        final var iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconImage == null) {
            break missingId;
        }
        id = VoucherDetailIds.priceText;
        final var priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (priceText == null) {
            break missingId;
        }
        id = VoucherDetailIds.validityText;
        final var validityText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (validityText == null) {
            break missingId;
        }
        id = VoucherDetailIds.termsText;
        final var termsText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (termsText == null) {
            break missingId;
        }
        id = VoucherDetailIds.actionText;
        final var actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (actionText == null) {
            break missingId;
        }

        // This is reached only when all fifteen lookups found a view. Here the root itself is cast
        // to NestedScrollView, so a root of another type fails at this point, after the child
        // lookups have already run.
        return new VoucherItemBinding((NestedScrollView) rootView, addToCartButton,
                headerView, topCutout, checkoutButton, contentLayout, separatorView,
                titleText, subtitleText, bottomCutout, detailsLayout, iconImage,
                priceText, validityText, termsText, actionText);
        }
        // Converts the numeric id into its resource name, in the form package:type/entry, for the
        // message. This relies on id still holding the value set just before the failed lookup.
        final String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
