/*
 * Binds a FrameLayout screen holding a ProgressBar, an EpoxyRecyclerView and a StatusView. bind
 * finds the three children by ID in that order and throws a NullPointerException naming the first
 * ID it cannot find. Otherwise it returns a binding over the root cast to FrameLayout.
 */
package digital.riag.appsolution.articledetail.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import digital.riag.appsolution.articledetail.ArticleDetailViewIds;
import digital.riag.appsolution.common.view.StatusView;

public final class ArticleDetailFrameBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ProgressBar progressBar;

    public final EpoxyRecyclerView recyclerView;

    public final StatusView statusView;

    public ArticleDetailFrameBinding(FrameLayout rootView, ProgressBar progressBar,
                                      EpoxyRecyclerView recyclerView, StatusView statusView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.statusView = statusView;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * The same variable i carries each ID into its failure branch, so the exception always names
     * the view whose lookup just returned null. A missing progressBar stops bind before the other
     * two are checked.
     */
    public static ArticleDetailFrameBinding bind(View rootView) {
        String missingId;
        int i = ArticleDetailViewIds.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, i);
        if (progressBar == null) {
            missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        i = ArticleDetailViewIds.recyclerView;
        EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, i);
        if (recyclerView == null) {
            missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        i = ArticleDetailViewIds.statusView;
        StatusView statusView = ViewBindings.findChildViewById(rootView, i);
        if (statusView == null) {
            missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The FrameLayout cast comes last, so a root of another type passes all three lookups and
        // then throws ClassCastException.
        return new ArticleDetailFrameBinding((FrameLayout) rootView, progressBar, recyclerView, statusView);
    }
}
