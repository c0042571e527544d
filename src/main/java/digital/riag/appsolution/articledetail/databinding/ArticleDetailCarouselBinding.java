/*
 * Binds a carousel layout to typed fields. bind looks up seven ImageViews and one
 * TabbedAutoScrollCarousel by ID under the given root and stops at the first one not found with a
 * NullPointerException naming that ID's resource. Otherwise it wraps the root, cast to
 * ConstraintLayout, together with all eight views. Callers then reach the views through the public
 * fields and the layout itself through getRoot.
 */
package digital.riag.appsolution.articledetail.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.riag.appsolution.articledetail.ArticleDetailViewIds;
import digital.riag.appsolution.common.view.epoxy.TabbedAutoScrollCarousel;

public final class ArticleDetailCarouselBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView imageFirst;

    public final ImageView imageSecond;

    public final ImageView imageThird;

    /**
     * Declared between the third and fourth image, so field order, constructor order and bind's
     * lookup order all match.
     */
    public final TabbedAutoScrollCarousel carousel;

    public final ImageView imageFourth;

    public final ImageView imageFifth;

    public final ImageView imageSixth;

    public final ImageView imageSeventh;

    /**
     * Stores the views exactly as passed, without null checks; only bind ensures that every
     * argument is non-null.
     */
    public ArticleDetailCarouselBinding(ConstraintLayout rootView, ImageView imageFirst,
            ImageView imageSecond, ImageView imageThird, TabbedAutoScrollCarousel carousel,
            ImageView imageFourth, ImageView imageFifth, ImageView imageSixth,
            ImageView imageSeventh) {
        this.rootView = rootView;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.carousel = carousel;
        this.imageFourth = imageFourth;
        this.imageFifth = imageFifth;
        this.imageSixth = imageSixth;
        this.imageSeventh = imageSeventh;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in a fixed order. The shared variable i holds the ID of the current lookup, so
     * the failure branch can turn it into a readable resource name.
     */
    public static ArticleDetailCarouselBinding bind(View rootView) {
        String missingId;
        int i = ArticleDetailViewIds.imageFirst;
        ImageView imageFirst = ViewBindings.findChildViewById(rootView, i);
        if (imageFirst == null) {
            // getResourceName turns the numeric ID into its package:type/entry name, so the
            // message points at the layout entry that lacks the view rather than at a bare number.
            missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        i = ArticleDetailViewIds.imageSecond;
        ImageView imageSecond = ViewBindings.findChildViewById(rootView, i);
        if (imageSecond == null) {
            missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        i = ArticleDetailViewIds.imageThird;
        ImageView imageThird = ViewBindings.findChildViewById(rootView, i);
        if (imageThird == null) {
            missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The carousel is checked fourth. If images one to three exist but the carousel does not,
        // the remaining four images are never looked up.
        i = ArticleDetailViewIds.carousel;
        TabbedAutoScrollCarousel carousel = ViewBindings.findChildViewById(rootView, i);
        if (carousel == null) {
            missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        i = ArticleDetailViewIds.imageFourth;
        ImageView imageFourth = ViewBindings.findChildViewById(rootView, i);
        if (imageFourth == null) {
            missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        i = ArticleDetailViewIds.imageFifth;
        ImageView imageFifth = ViewBindings.findChildViewById(rootView, i);
        if (imageFifth == null) {
            missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        i = ArticleDetailViewIds.imageSixth;
        ImageView imageSixth = ViewBindings.findChildViewById(rootView, i);
        if (imageSixth == null) {
            missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        i = ArticleDetailViewIds.imageSeventh;
        ImageView imageSeventh = ViewBindings.findChildViewById(rootView, i);
        if (imageSeventh == null) {
            missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast happens only after every child is found, so a root that is not a
        // ConstraintLayout fails with ClassCastException rather than with the missing-view
        // message.
        return new ArticleDetailCarouselBinding((ConstraintLayout) rootView, imageFirst, imageSecond, imageThird, carousel, imageFourth, imageFifth, imageSixth, imageSeventh);
    }
}
