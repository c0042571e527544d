/*
 * An Epoxy model whose only own value is a start margin kept in MarginItemModel, with optional
 * bind, unbind and visibility listeners. startMargin flags a mutation and stores the margin. addTo
 * registers the model for Epoxy's validation, and handlePreBind and handlePostBind verify that the
 * state has not changed since then. equals and hashCode cover the margin and which listeners are
 * set, so a new margin marks the row as changed. Setters return this for chaining through
 * SeparatorModelBuilder.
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

public class SeparatorModel
        extends MarginItemModel
        implements GeneratedModel<MarginItemModel.MarginHolder>, SeparatorModelBuilder {
    /**
     * Equality and hashing see only whether each listener is null.
     */
    public OnModelBoundListener<SeparatorModel, MarginItemModel.MarginHolder>
            onBindListener;
    public OnModelUnboundListener<SeparatorModel, MarginItemModel.MarginHolder>
            onUnbindListener;
    public OnModelVisibilityStateChangedListener<SeparatorModel, MarginItemModel.MarginHolder>
            onVisibilityStateChangedListener;
    public OnModelVisibilityChangedListener<SeparatorModel, MarginItemModel.MarginHolder>
            onVisibilityChangedListener;

    @Override
    public void handlePostBind(final MarginItemModel.MarginHolder holder, final int position) {
        if (onBindListener != null) {
            // Runs before the check, so a listener that changes the model is caught.
            onBindListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public SeparatorModel startMargin(final float startMargin) {
        // Comes before setMargin so Epoxy can refuse a margin change on a model already added to a
        // controller.
        onMutation();
        super.setMargin(startMargin);
        return this;
    }

    @Override
    public void unbind(final MarginItemModel.MarginHolder holder) {
        // The superclass unbind runs before the listener is notified.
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
        if (!(o instanceof SeparatorModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final SeparatorModel that = (SeparatorModel) o;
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
        // Unlike ==, Float.compare treats NaN as equal to NaN and treats 0.0f as different from
        // -0.0f.
        return Float.compare(that.getMargin(), getMargin()) == 0;
    }

    @Override
    public void addTo(final EpoxyController controller) {
        super.addTo(controller);
        // Follows super.addTo and registers the model for the bind-time checks.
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
        // 0.0f and -0.0f both hash to 0 because != treats them as equal, while equals still tells
        // them apart. Unequal objects may share a hash, so the hashCode contract still holds.
        result =
                31
                        * result
                        + (getMargin() != +0.0f
                        ? Float
                        .floatToIntBits(getMargin())
                        : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SeparatorModel_{"
                + "startMargin=" + getMargin() + "}"
                + super.toString();
    }

    @Override
    public MarginItemModel.MarginHolder
    createNewHolder(final ViewParent parent) {
        return new MarginItemModel.MarginHolder();
    }

    @Override
    public void handlePreBind(
            final EpoxyViewHolder viewHolder,
            final MarginItemModel.MarginHolder holder,
            final int position
    ) {
        // Throws through Epoxy if the margin or listener state changed after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SeparatorModel id(final long id) {
        super.id(id);
        return this;
    }

    @Override
    public SeparatorModel id(final Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public SeparatorModel spanSizeOverride(final EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }
}
