/*
 * Epoxy list model for a row that shows a title and an action link through TitleButtonModel's
 * binding. The title and link setters call onMutation and then write through the base setters.
 * Because no builder interface is implemented, the setters and id(Number...) are plain public
 * methods. equals and hashCode compare the title and link by value and the listeners by presence.
 * Under debug validation, the hooks around bind check the hash recorded in addTo.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.GeneratedModel;
import digital.riag.appsolution.common.model.Link;

/**
 * Only GeneratedModel is implemented, so chaining works through the concrete class alone.
 */
public class HorizontalContainerRow extends TitleButtonModel implements GeneratedModel<TitleButtonModel.ButtonItemHolder> {
    public com.airbnb.epoxy.OnModelBoundListener<HorizontalContainerRow, TitleButtonModel.ButtonItemHolder> boundListener;
    public com.airbnb.epoxy.OnModelUnboundListener<HorizontalContainerRow, TitleButtonModel.ButtonItemHolder> unboundListener;
    public com.airbnb.epoxy.OnModelVisibilityStateChangedListener<HorizontalContainerRow, TitleButtonModel.ButtonItemHolder> visibilityStateListener;
    public com.airbnb.epoxy.OnModelVisibilityChangedListener<HorizontalContainerRow, TitleButtonModel.ButtonItemHolder> visibilityListener;

    @Override
    public void handlePostBind(TitleButtonModel.ButtonItemHolder holder, int position) {
        if (boundListener != null) {
            // The listener runs before validation, so changes it makes to the title or link are
            // caught.
            boundListener.onModelBound(this, holder, position);
        }
        // This throws when the hash recorded in addTo no longer matches.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public HorizontalContainerRow link(Link link) {
        // This is called before the write so that, with debug validation on, changing an already
        // added model throws.
        onMutation();
        // The link is stored as the base action and read back through getAction.
        super.setAction(link);
        return this;
    }

    public HorizontalContainerRow title(String title) {
        // This has the same guard as link(), so set the title before addTo.
        onMutation();
        super.setTitle(title);
        return this;
    }

    @Override
    public void unbind(TitleButtonModel.ButtonItemHolder holder) {
        // The base unbind runs before the optional listener.
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HorizontalContainerRow)) return false;
        if (!super.equals(o)) return false;
        HorizontalContainerRow that = (HorizontalContainerRow) o;
        // Listeners are compared only by presence.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        // The title and link are both compared by value, with null matching only null.
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) return false;
        if (getAction() != null ? !getAction().equals(that.getAction()) : that.getAction() != null) return false;
        return true;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // This records the post-add hash for the bind checks.
        addWithDebugValidation(controller);
    }

    @Override
    public int hashCode() {
        // The order mirrors equals. With a super hash of 4 and no listeners set, the first step
        // gives 124.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getAction() != null ? getAction().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ContainerTopModel_{" +
                "title=" + getTitle() +
                ", link=" + getAction() +
                "}" + super.toString();
    }

    @Override
    public TitleButtonModel.ButtonItemHolder createNewHolder(ViewParent parent) {
        // The parent is unused. Views attach when Epoxy binds the holder.
        return new TitleButtonModel.ButtonItemHolder();
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, TitleButtonModel.ButtonItemHolder holder, int position) {
        // This guards against edits between addTo and bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public HorizontalContainerRow id(long id) {
        super.id(id);
        return this;
    }

    public HorizontalContainerRow id(Number... ids) {
        // There is no @Override here because no builder interface declares it. The base combines
        // the numbers into one id.
        super.id(ids);
        return this;
    }

    @Override
    public HorizontalContainerRow spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // This narrows the return type so chained calls keep title and link available.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
}
