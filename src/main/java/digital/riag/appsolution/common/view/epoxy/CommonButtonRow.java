/*
 * An Epoxy model whose only own state is a height held by HeightItemModel, with bind, unbind and
 * visibility listener slots and Epoxy's change checks added on top. A controller adds it through
 * addTo, which also registers it for validation. handlePreBind and handlePostBind then confirm
 * that the model was not changed after being added or during binding. equals and hashCode cover
 * the height and whether each listener is set, so those are the values Epoxy uses to decide
 * whether a row changed. Setters return this so calls chain through SpacerModelBuilder.
 */
package digital.riag.appsolution.common.view.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class CommonButtonRow extends HeightItemModel implements GeneratedModel<HeightItemModel.HeightHolder>,
        SpacerModelBuilder {
    /**
     * Optional listeners. Only their presence, never their identity, enters equals and hashCode,
     * so swapping one non-null listener for another does not count as a model change.
     */
    public OnModelBoundListener<CommonButtonRow, HeightItemModel.HeightHolder> onBindListener;
    public OnModelUnboundListener<CommonButtonRow, HeightItemModel.HeightHolder> onUnbindListener;
    public OnModelVisibilityStateChangedListener<CommonButtonRow, HeightItemModel.HeightHolder> onVisibilityStateChangedListener;
    public OnModelVisibilityChangedListener<CommonButtonRow, HeightItemModel.HeightHolder> onVisibilityChangedListener;

    @Override
    public void handlePostBind(final HeightItemModel.HeightHolder holder, final int position) {
        if (onBindListener != null) {
            // The listener runs before the validation below, so a listener that mutates the model
            // is caught by it.
            onBindListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public CommonButtonRow height(final int height) {
        // Called before the change so Epoxy can reject a height update on a model already added to
        // a controller.
        onMutation();
        super.setHeight(height);
        return this;
    }

    @Override
    public void unbind(final HeightItemModel.HeightHolder holder) {
        super.unbind(holder);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CommonButtonRow)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final CommonButtonRow that = (CommonButtonRow) o;
        if ((this.onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((this.onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener == null)
                != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener == null)
                != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        // Compared last: two rows with heights 8 and 16 and the same listener presence differ only
        // at this step.
        return getHeight() == that.getHeight();
    }

    @Override
    public void addTo(final EpoxyController controller) {
        super.addTo(controller);
        // Must follow super.addTo. It registers the model for the change checks run in
        // handlePreBind and handlePostBind.
        addWithDebugValidation(controller);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result =
                31
                        * result
                        + (onVisibilityStateChangedListener != null ? 1 : 0);
        result =
                31
                        * result
                        + (onVisibilityChangedListener != null ? 1 : 0);
        // The height joins last. With super hash h and no listeners the result is h*31^5 + height,
        // wrapping on int overflow.
        result = 31 * result + getHeight();
        return result;
    }

    @Override
    public String toString() {
        return "SpacerModel_{" + "heightDp=" + getHeight() + "}" + super.toString();
    }

    @Override
    public HeightItemModel.HeightHolder createNewHolder(final ViewParent parent) {
        return new HeightItemModel.HeightHolder();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final HeightItemModel.HeightHolder holder, final int position) {
        // Runs before binding and throws through Epoxy if the state hashed at add time has since
        // changed.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public CommonButtonRow id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CommonButtonRow text(CharSequence text) {
        super.id(text);
        return this;
    }

    @Override
    public CommonButtonRow id(final Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public CommonButtonRow spanSizeOverride(final EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }
}
