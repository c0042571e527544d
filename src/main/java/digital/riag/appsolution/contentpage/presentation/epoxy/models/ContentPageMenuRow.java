/*
 * Epoxy list model that shows a ContentPageItem.Headline through TextContentModel's binding,
 * storing it in the base field content. model() writes only after onMutation. equals and hashCode
 * compare the headline by value and the listeners by presence only. Under debug validation, the
 * hooks around bind check that the hash recorded in addTo still holds.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.GeneratedModel;
import digital.riag.appsolution.contentpage.data.model.ContentPageItem;

/**
 * The overrides return this class so chaining through MenuItemModelBuilderLoggedOut keeps the
 * concrete type.
 */
public class ContentPageMenuRow extends TextContentModel implements GeneratedModel<TextContentModel.Holder>, MenuItemModelBuilderLoggedOut {
    public com.airbnb.epoxy.OnModelBoundListener<ContentPageMenuRow, TextContentModel.Holder> boundListener;
    public com.airbnb.epoxy.OnModelUnboundListener<ContentPageMenuRow, TextContentModel.Holder> unboundListener;
    public com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ContentPageMenuRow, TextContentModel.Holder> visibilityStateListener;
    public com.airbnb.epoxy.OnModelVisibilityChangedListener<ContentPageMenuRow, TextContentModel.Holder> visibilityListener;

    @Override
    public ContentPageMenuRow model(ContentPageItem.Headline contentItem) {
        // Under debug validation, this rejects the write if the model is already part of a
        // controller.
        super.onMutation();
        this.content = contentItem;
        return this;
    }

    @Override
    public void handlePostBind(TextContentModel.Holder holder, int position) {
        // This runs ahead of validation, so any mutation it makes is detected.
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        // This fails when the hash differs from the one captured in addTo.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(TextContentModel.Holder holder) {
        // The holder is released by the base before the listener hears about it.
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ContentPageMenuRow)) return false;
        if (!super.equals(o)) return false;
        ContentPageMenuRow that = (ContentPageMenuRow) o;
        // Presence-only checks keep new lambda instances from forcing a rebind.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        // The headline is compared by value, and null matches only null.
        if (content != null ? !content.equals(that.content) : that.content != null) return false;
        return true;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // This stores the hash used by the pre-bind and post-bind validation.
        addWithDebugValidation(controller);
    }

    @Override
    public int hashCode() {
        // This follows equals in the same order. With a super hash of 3 and all listeners null,
        // the first step gives 93.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MenuTitleModel_{" +
                "content=" + content +
                "}" + super.toString();
    }

    @Override
    public TextContentModel.Holder createNewHolder(ViewParent parent) {
        // The parent is not used. Binding supplies the views later.
        return new TextContentModel.Holder();
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, TextContentModel.Holder holder, int position) {
        // This checks for changes between addTo and bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ContentPageMenuRow id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ContentPageMenuRow id(Number... ids) {
        // The numbers are combined by the base into one id.
        super.id(ids);
        return this;
    }

    @Override
    public ContentPageMenuRow spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public MenuItemModelBuilderLoggedOut setSpanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // This forwards to spanSizeOverride to keep a single implementation.
        return spanSizeOverride(spanSizeOverride);
    }
}
