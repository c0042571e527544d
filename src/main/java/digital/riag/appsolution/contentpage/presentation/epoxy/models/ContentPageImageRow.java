/*
 * Epoxy list model that renders a ContentPageItem.JoeCoinsWidgetLoggedOut item using
 * LinkRowModel's binding and a ContentFooterHolder. model() stores the item after onMutation.
 * Diffing compares the item by value and the listeners by presence. With debug validation on, the
 * pre-bind and post-bind hooks throw if the hash recorded in addTo has changed by the time the row
 * is bound.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.GeneratedModel;
import digital.riag.appsolution.contentpage.data.model.ContentPageItem;

/**
 * The overrides return this class so chains that go through JoeCoinsWidgetLoggedOutModelBuilder
 * keep the concrete model.
 */
public class ContentPageImageRow extends LinkRowModel implements GeneratedModel<ContentFooterHolder>, JoeCoinsWidgetLoggedOutModelBuilder {
    public com.airbnb.epoxy.OnModelBoundListener<ContentPageImageRow, ContentFooterHolder> boundListener;
    public com.airbnb.epoxy.OnModelUnboundListener<ContentPageImageRow, ContentFooterHolder> unboundListener;
    public com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ContentPageImageRow, ContentFooterHolder> visibilityStateListener;
    public com.airbnb.epoxy.OnModelVisibilityChangedListener<ContentPageImageRow, ContentFooterHolder> visibilityListener;

    @Override
    public ContentPageImageRow model(ContentPageItem.JoeCoinsWidgetLoggedOut contentItem) {
        // With debug validation on, setting the item after the model was added to a controller
        // throws instead of silently changing a bound row.
        super.onMutation();
        this.contentItem = contentItem;
        return this;
    }

    @Override
    public void handlePostBind(ContentFooterHolder holder, int position) {
        if (boundListener != null) {
            // This runs before the check below, so changes the listener makes are also caught.
            boundListener.onModelBound(this, holder, position);
        }
        // This throws if the hash no longer matches the value recorded when the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(ContentFooterHolder holder) {
        // The base unbind comes first, then the optional listener.
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ContentPageImageRow)) return false;
        if (!super.equals(o)) return false;
        ContentPageImageRow that = (ContentPageImageRow) o;
        // Only presence is compared, so replacing a listener lambda does not count as a change.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        // The item is compared with equals, and two null items count as equal.
        if (contentItem != null ? !contentItem.equals(that.contentItem) : that.contentItem != null) return false;
        return true;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // This captures the hash the bind-time checks rely on.
        addWithDebugValidation(controller);
    }

    @Override
    public int hashCode() {
        // This mirrors equals part by part. For example, with a super hash of 1 and only
        // unboundListener set, the first two steps give 31 and then 962.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (contentItem != null ? contentItem.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "JoeCoinsWidgetLoggedOutModel_{" +
                "contentItem=" + contentItem +
                "}" + super.toString();
    }

    @Override
    public ContentFooterHolder createNewHolder(ViewParent parent) {
        // The parent is not used. Epoxy fills the holder's views when it binds.
        return new ContentFooterHolder();
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, ContentFooterHolder holder, int position) {
        // This detects edits made between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ContentPageImageRow id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ContentPageImageRow id(Number... ids) {
        // The base combines the numbers into a single id.
        super.id(ids);
        return this;
    }

    @Override
    public ContentPageImageRow spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public JoeCoinsWidgetLoggedOutModelBuilder setSpanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // This delegates to spanSizeOverride so both entry points behave the same.
        return spanSizeOverride(spanSizeOverride);
    }
}
