/*
 * Builder contract for the landscape article row: it sets the id, span override, article item and
 * shopping-list flag, plus the increase, decrease, toggle and item-click callbacks. Each call
 * returns the builder for chaining.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models;

import android.view.View;

import digital.riag.appsolution.common.model.Article;
import digital.riag.appsolution.contentpage.data.model.ContentPageItem;

/**
 * ArticleListItemModel implements this contract and returns itself from every call.
 */
public interface LandscapeArticleModelBuilder {
    // Sets the model id from a char sequence.
    LandscapeArticleModelBuilder id(CharSequence title);

    LandscapeArticleModelBuilder setSpanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    LandscapeArticleModelBuilder model(ContentPageItem.ArticleItem articleItem);

    /**
     * The Boolean type allows null, and the implementing model treats null as distinct from false
     * in equals.
     */
    LandscapeArticleModelBuilder inShoppingList(Boolean added);

    /**
     * This callback receives the Article.
     */
    LandscapeArticleModelBuilder onIncreaseQuantity(kotlin.jvm.functions.Function1<? super Article, kotlin.Unit> onOpenClick);

    /**
     * Unlike the other callbacks, this one receives the clicked View.
     */
    LandscapeArticleModelBuilder onItemClick(kotlin.jvm.functions.Function1<? super View, kotlin.Unit> onCardClick);

    LandscapeArticleModelBuilder onToggleShoppingList(kotlin.jvm.functions.Function1<? super Article, kotlin.Unit> onShareClick);

    LandscapeArticleModelBuilder onDecreaseQuantity(kotlin.jvm.functions.Function1<? super Article, kotlin.Unit> onBookmarkClick);
}
