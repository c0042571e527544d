/*
 * An Epoxy model that adds no displayed values of its own to PlaceholderItemModel, only optional
 * bind, unbind and visibility listeners. addTo registers the model for Epoxy's change validation,
 * which handlePreBind and handlePostBind then run around each bind. equals and hashCode look only
 * at the superclass and at which listeners are set, so two instances with the same listener layout
 * and superclass state compare equal. Setters return this so calls chain through GapModelBuilder.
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

public class GapModel
        extends PlaceholderItemModel
        implements GeneratedModel<PlaceholderItemModel.PlaceholderHolder>, GapModelBuilder {
    /**
     * For these listeners, only null versus non-null matters in equals and hashCode.
     */
    public OnModelBoundListener<GapModel, PlaceholderItemModel.PlaceholderHolder>
            onBindListener;
    public OnModelUnboundListener<GapModel, PlaceholderItemModel.PlaceholderHolder>
            onUnbindListener;
    public OnModelVisibilityStateChangedListener<GapModel, PlaceholderItemModel.PlaceholderHolder>
            onVisibilityStateChangedListener;
    public OnModelVisibilityChangedListener<GapModel, PlaceholderItemModel.PlaceholderHolder>
            onVisibilityChangedListener;

    @Override
    public void handlePostBind(final PlaceholderItemModel.PlaceholderHolder holder, final int position) {
        if (onBindListener != null) {
            // Invoked before the check below, so any change the listener makes to the model is
            // detected.
            onBindListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(final PlaceholderItemModel.PlaceholderHolder holder) {
        // The superclass unbinds the holder first, and only then is the listener notified.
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
        if (!(o instanceof GapModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final GapModel that = (GapModel) o;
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
        // The last listener check doubles as the return value, and no field declared in this class
        // is compared.
        return (this.onVisibilityChangedListener == null)
                == (that.onVisibilityChangedListener == null);
    }

    @Override
    public void addTo(final EpoxyController controller) {
        super.addTo(controller);
        // Follows super.addTo and registers the model for the change checks run at bind time.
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
        // Example: with super hash h and only onBindListener set, the result is
        // ((h*31+1)*31)*31*31, which is h*31^4 + 31^3. Ints wrap on overflow.
        return result;
    }

    @Override
    public String toString() {
        return "GapModel_{" + "}" + super.toString();
    }

    @Override
    public PlaceholderItemModel.PlaceholderHolder
    createNewHolder(final ViewParent parent) {
        return new PlaceholderItemModel.PlaceholderHolder();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final PlaceholderItemModel.PlaceholderHolder holder, final int position) {
        // Throws through Epoxy if the model changed between being added and being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public GapModel id(final long id) {
        super.id(id);
        return this;
    }

    @Override
    public GapModel id(final Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public GapModel spanSizeOverride(final EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }
}
