/*
 * Epoxy list model that shows one ContentPageItem.ContentCard through ContentCardModel's binding.
 * model() stores the card after onMutation. equals and hashCode compare the card by value and the
 * four listeners by presence only. With debug validation on, the pre-bind and post-bind hooks
 * check that the hash recorded in addTo has not changed.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.GeneratedModel;
import digital.riag.appsolution.contentpage.data.model.ContentPageItem;

/**
 * The overrides return this class so chained calls through CategoryContentCardModelBuilder keep
 * the concrete type.
 */
public class ContentPageCategoryRow extends ContentCardModel implements GeneratedModel<ContentCardModel.Holder>, CategoryContentCardModelBuilder {
    public com.airbnb.epoxy.OnModelBoundListener<ContentPageCategoryRow, ContentCardModel.Holder> boundListener;
    public com.airbnb.epoxy.OnModelUnboundListener<ContentPageCategoryRow, ContentCardModel.Holder> unboundListener;
    public com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ContentPageCategoryRow, ContentCardModel.Holder> visibilityStateListener;
    public com.airbnb.epoxy.OnModelVisibilityChangedListener<ContentPageCategoryRow, ContentCardModel.Holder> visibilityListener;

    @Override
    public ContentPageCategoryRow model(ContentPageItem.ContentCard contentCard) {
        // With debug validation on, this throws if the model was already added, so the card must
        // be set before addTo.
        super.onMutation();
        this.contentCard = contentCard;
        return this;
    }

    @Override
    public void handlePostBind(ContentCardModel.Holder holder, int position) {
        if (boundListener != null) {
            // The listener runs before validation, so any state change it makes is reported below.
            boundListener.onModelBound(this, holder, position);
        }
        // This compares the current hash with the hash recorded in addTo and throws on a mismatch.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(ContentCardModel.Holder holder) {
        // The base releases the holder before the optional unbound listener is told.
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ContentPageCategoryRow)) return false;
        // A different id or base state fails here first.
        if (!super.equals(o)) return false;
        ContentPageCategoryRow that = (ContentPageCategoryRow) o;
        // Listeners count only by presence, so fresh lambda instances on each build leave the
        // model equal.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        // The card is compared by value, and two null cards count as equal.
        if (contentCard != null ? !contentCard.equals(that.contentCard) : that.contentCard != null) return false;
        return true;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // This records the post-add hash that the bind hooks compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public int hashCode() {
        // The parts follow the same order as equals. With a super hash of 5 and no listeners set,
        // the first line below gives 155.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (contentCard != null ? contentCard.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CategoryContentCardModel_{" +
                "contentCard=" + contentCard +
                "}" + super.toString();
    }

    @Override
    public ContentCardModel.Holder createNewHolder(ViewParent parent) {
        // The parent is not needed. The holder is filled when Epoxy binds it.
        return new ContentCardModel.Holder();
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, ContentCardModel.Holder holder, int position) {
        // This guards the window between addTo and bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ContentPageCategoryRow id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ContentPageCategoryRow id(Number... ids) {
        // The base folds all the numbers into one id, which lets a row be keyed by several values.
        super.id(ids);
        return this;
    }

    @Override
    public ContentPageCategoryRow spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public CategoryContentCardModelBuilder setSpanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // This forwards to spanSizeOverride so the builder interface and the model share one code
        // path.
        return spanSizeOverride(spanSizeOverride);
    }
}
