/*
 * Binds an existing article-search fragment view tree to typed fields, failing fast when a
 * required child is missing. The root itself doubles as the content container. The root's five
 * children are looked up by ID in a fixed order. Only when all are found is an immutable binding
 * built.
 */
package digital.riag.appsolution.articlesearch.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import digital.riag.appsolution.articlesearch.ArticleSearchIds;
import digital.riag.appsolution.common.view.StatusView;

/**
 * Fragment binding for the article search feature
 */
public final class ArticleSearchFragmentBinding implements ViewBinding {
    
    public final @NonNull FrameLayout rootView;

    public final @NonNull FrameLayout contentContainer;

    public final @NonNull ProgressBar progressBar;

    public final @NonNull EpoxyRecyclerView recyclerView;

    public final @NonNull StatusView statusView;

    public final @NonNull ConstraintLayout contentLayout;

    public final @NonNull TextView titleView;

    public ArticleSearchFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout contentContainer,
            @NonNull ProgressBar progressBar,
            @NonNull EpoxyRecyclerView recyclerView,
            @NonNull StatusView statusView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextView titleView) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.statusView = statusView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
    }

    @Override
 @NonNull
 public FrameLayout getRoot() {
        return rootView;
    }

     @NonNull
     public static ArticleSearchFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break out of this labeled block
        // leaves id naming exactly the view that was not found.
        missingId: {
            // The root is reused as the content container rather than looked up, so rootView and
            // contentContainer always refer to the same object, and a root that is not a
            // FrameLayout throws ClassCastException here.
            FrameLayout contentContainer = (FrameLayout) rootView;

            id = ArticleSearchIds.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ArticleSearchIds.recyclerView;
            EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ArticleSearchIds.statusView;
            StatusView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            id = ArticleSearchIds.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ArticleSearchIds.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Reached only after all five lookups returned non-null views, which upholds the
            // @NonNull contract on every field.
            return new ArticleSearchFragmentBinding((FrameLayout) rootView, contentContainer, progressBar,
                    recyclerView, statusView, contentLayout, titleView);
        }
        // The resource name of the missing ID makes the error point to the exact view, for example
        // a missing status view is reported by its ID name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
