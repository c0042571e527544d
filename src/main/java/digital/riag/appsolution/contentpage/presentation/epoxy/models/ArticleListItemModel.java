/*
 * Epoxy list model for one article row. Builder calls store the article item, the shopping-list
 * flag and four click callbacks on the ContentItemModel base, and each call passes through
 * onMutation before writing. Epoxy then calls addTo, handlePreBind, the bind, handlePostBind and
 * later unbind. With debug validation on, the pre-bind and post-bind hooks compare the current
 * hashCode with the one recorded at add time. equals and hashCode drive Epoxy's diffing, and they
 * count callbacks and listeners only by whether they are set.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.GeneratedModel;
import digital.riag.appsolution.common.model.Article;
import digital.riag.appsolution.contentpage.data.model.ContentPageItem;

/**
 * Implementing LandscapeArticleModelBuilder lets callers chain setters through the interface,
 * while the overrides return this concrete type.
 */
public class ArticleListItemModel extends ContentItemModel implements GeneratedModel<ContentItemModel.ContentItemHolder>, LandscapeArticleModelBuilder {
    /**
     * Set this to run code after each bind. The visibility listeners below are held, but in this
     * class only their presence feeds equals and hashCode.
     */
    public com.airbnb.epoxy.OnModelBoundListener<ArticleListItemModel, ContentItemModel.ContentItemHolder> boundListener;
    public com.airbnb.epoxy.OnModelUnboundListener<ArticleListItemModel, ContentItemModel.ContentItemHolder> unboundListener;
    public com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ArticleListItemModel, ContentItemModel.ContentItemHolder> visibilityStateListener;
    public com.airbnb.epoxy.OnModelVisibilityChangedListener<ArticleListItemModel, ContentItemModel.ContentItemHolder> visibilityListener;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ArticleListItemModel)) return false;
        // The base comparison runs first, so a different id or base state returns false before any
        // field here is checked.
        if (!super.equals(o)) return false;
        ArticleListItemModel that = (ArticleListItemModel) o;
        // Listeners match by presence, not identity. Two builds that pass fresh lambda instances
        // still compare equal, so new callbacks alone do not trigger a rebind.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        // This is a null-safe value comparison: both null counts as equal, and exactly one null
        // does not.
        if (contentItem != null ? !contentItem.equals(that.contentItem) : that.contentItem != null) return false;
        // The flag is a Boolean, so null, false and true are three distinct states here.
        if (getAddedToShoppingList() != null ? !getAddedToShoppingList().equals(that.getAddedToShoppingList()) : that.getAddedToShoppingList() != null) return false;
        // The click callbacks are compared only by presence, like the listeners, so replacing one
        // lambda with another does not mark the row changed.
        if ((getOnContainerClick() == null) != (that.getOnContainerClick() == null)) return false;
        if ((getOnAddToShoppingListClick() == null) != (that.getOnAddToShoppingListClick() == null)) return false;
        if ((getOnIncreaseClick() == null) != (that.getOnIncreaseClick() == null)) return false;
        if ((getOnDecreaseClick() == null) != (that.getOnDecreaseClick() == null)) return false;
        return true;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // With debug validation on, this records the hash of the model as added, which the bind
        // hooks later check against.
        addWithDebugValidation(controller);
    }

    @Override
    public int hashCode() {
        // Each step computes 31 * result + part, and every part mirrors a check in equals. For
        // example, with a super hash of 2 and only boundListener set, result is 63 after the next
        // line and 1953 after the one after it.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (contentItem != null ? contentItem.hashCode() : 0);
        result = 31 * result + (getAddedToShoppingList() != null ? getAddedToShoppingList().hashCode() : 0);
        result = 31 * result + (getOnContainerClick() != null ? 1 : 0);
        result = 31 * result + (getOnAddToShoppingListClick() != null ? 1 : 0);
        result = 31 * result + (getOnIncreaseClick() != null ? 1 : 0);
        result = 31 * result + (getOnDecreaseClick() != null ? 1 : 0);
        return result;
    }

    @Override
    public void handlePostBind(ContentItemModel.ContentItemHolder holder, int position) {
        // The listener runs before the check below, so a listener that changes the model's state
        // is reported as a mutation during bind.
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        // This throws if the hash differs from the one recorded in addTo while debug validation is
        // enabled.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ArticleListItemModel model(ContentPageItem.ArticleItem articleItem) {
        // onMutation must come before the write. With debug validation on, it rejects changes to a
        // model that was already added to a controller.
        super.onMutation();
        this.contentItem = articleItem;
        return this;
    }

    @Override
    public ArticleListItemModel inShoppingList(Boolean added) {
        super.onMutation();
        // The value is stored through the base setter and read back by getAddedToShoppingList in
        // equals, hashCode and toString.
        this.setAddedToShoppingList(added);
        return this;
    }

    @Override
    public ArticleListItemModel onIncreaseQuantity(kotlin.jvm.functions.Function1<? super Article, kotlin.Unit> onOpenClick) {
        super.onMutation();
        // This stores the Kotlin lambda that receives the Article. Only its presence counts for
        // equality.
        this.setOnIncreaseClick(onOpenClick);
        return this;
    }

    @Override
    public ArticleListItemModel onItemClick(kotlin.jvm.functions.Function1<? super View, kotlin.Unit> onArticleClick) {
        super.onMutation();
        // This callback receives the clicked View rather than the Article.
        this.setOnContainerClick(onArticleClick);
        return this;
    }

    @Override
    public ArticleListItemModel onToggleShoppingList(kotlin.jvm.functions.Function1<? super Article, kotlin.Unit> onShareClick) {
        super.onMutation();
        this.setOnAddToShoppingListClick(onShareClick);
        return this;
    }

    @Override
    public ArticleListItemModel onDecreaseQuantity(kotlin.jvm.functions.Function1<? super Article, kotlin.Unit> onBookmarkClick) {
        super.onMutation();
        this.setOnDecreaseClick(onBookmarkClick);
        return this;
    }

    @Override
    public ArticleListItemModel id(long id) {
        // This delegates to the base and narrows the return type, so chained calls keep this
        // model's methods.
        super.id(id);
        return this;
    }

    @Override
    public void unbind(ContentItemModel.ContentItemHolder holder) {
        // The base unbind runs first, so the listener sees a holder that has already been
        // released.
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public ArticleListItemModel id(CharSequence title) {
        // The base derives the numeric id from the text, so equal sequences produce the same id.
        super.id(title);
        return this;
    }

    @Override
    public String toString() {
        // This includes only the item and the flag, followed by the base's description. Callbacks
        // and listeners are left out.
        return "LandscapeArticleModel_{" +
                "contentItem=" + contentItem +
                ", existsInShoppingList=" + getAddedToShoppingList() +
                "}" + super.toString();
    }

    @Override
    public ContentItemModel.ContentItemHolder createNewHolder(ViewParent parent) {
        // The parent is not used. The holder starts empty and gets its views when Epoxy binds it.
        return new ContentItemModel.ContentItemHolder();
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, ContentItemModel.ContentItemHolder holder, int position) {
        // This catches any change made between addTo and the start of bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ArticleListItemModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public LandscapeArticleModelBuilder setSpanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // The interface method forwards to spanSizeOverride, so both names share one
        // implementation.
        return spanSizeOverride(spanSizeOverride);
    }
}
