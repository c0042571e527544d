/*
 * Binds a header layout of five children under a ConstraintLayout root. bind looks up two
 * LinearLayouts, an ImageView and two TextViews by ID in order, throwing a NullPointerException
 * with the resource name of the first missing ID. Otherwise it returns the binding, through which
 * callers reach those views and, via getRoot, the root itself.
 */
package digital.riag.appsolution.articledetail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.riag.appsolution.articledetail.ArticleDetailViewIds;

public final class ArticleDetailHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final LinearLayout headerLayout;

    /**
     * Filled from the headerImage ID. The field names imageView, titleText and priceText differ
     * from the header-prefixed IDs they come from, so searching by field name will not find the ID
     * constant.
     */
    public final ImageView imageView;

    public final TextView titleText;

    public final TextView priceText;

    public final LinearLayout footerLayout;

    /**
     * Arguments are stored without checks in the order header, image, title, price, footer, which
     * matches bind's lookup order.
     */
    public ArticleDetailHeaderBinding(ConstraintLayout rootView, LinearLayout headerLayout,
            ImageView imageView, TextView titleText, TextView priceText,
            LinearLayout footerLayout) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.priceText = priceText;
        this.footerLayout = footerLayout;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups stop at the first null. For example, with headerLayout present but headerImage
     * absent, the message names headerImage and the title, price and footer lookups never happen.
     */
    public static ArticleDetailHeaderBinding bind(View rootView) {
        String missingId;
        int i = ArticleDetailViewIds.headerLayout;
        LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, i);
        if (headerLayout == null) {
            missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        i = ArticleDetailViewIds.headerImage;
        ImageView imageView = ViewBindings.findChildViewById(rootView, i);
        if (imageView == null) {
            missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        i = ArticleDetailViewIds.headerTitle;
        TextView titleText = ViewBindings.findChildViewById(rootView, i);
        if (titleText == null) {
            missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        i = ArticleDetailViewIds.headerPrice;
        TextView priceText = ViewBindings.findChildViewById(rootView, i);
        if (priceText == null) {
            missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        i = ArticleDetailViewIds.footerLayout;
        LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, i);
        if (footerLayout == null) {
            missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast to ConstraintLayout only after all five children are found.
        return new ArticleDetailHeaderBinding((ConstraintLayout) rootView, headerLayout, imageView, titleText, priceText, footerLayout);
    }
}
