/*
 * Inflates or binds the article search root layout, a LinearLayout holding an included toolbar.
 * The toolbar gets its own ToolbarBinding. Both inflate overloads end in bind, so every path
 * through this class applies the same missing-view check.
 */
package digital.riag.appsolution.articlesearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.riag.appsolution.articlesearch.ArticleSearchIds;
import digital.riag.appsolution.articlesearch.ArticleSearchLayoutIds;
import digital.riag.appsolution.common.databinding.ToolbarBinding;

/**
 * Root binding for the article search feature
 */
public final class ArticleSearchRootBinding implements ViewBinding {
    
    public final @NonNull LinearLayout rootView;

    public final @NonNull ToolbarBinding toolbarBinding;

    public ArticleSearchRootBinding(@NonNull LinearLayout rootView,
            @NonNull ToolbarBinding toolbarBinding) {
        this.rootView = rootView;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
 @NonNull
 public LinearLayout getRoot() {
        return rootView;
    }

     @NonNull
     public static ArticleSearchRootBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout params of the root are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

     @NonNull
     public static ArticleSearchRootBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation always passes false and attaches afterwards, so bind receives the inflated
        // layout root rather than the parent.
        View root = inflater.inflate(ArticleSearchLayoutIds.contentLayout, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

     @NonNull
     public static ArticleSearchRootBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ArticleSearchIds.toolbar;
            View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBinding == null) {
                break missingId;
            }
            // The included toolbar view is bound by its own binding class, so a toolbar missing
            // its own children fails inside ToolbarBinding.bind.
            ToolbarBinding binding_toolbarBinding = ToolbarBinding.bind(toolbarBinding);

            return new ArticleSearchRootBinding((LinearLayout) rootView, binding_toolbarBinding);
        }
        // The error names the resource that was not found, which here can only be the toolbar ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
