/*
 * An Epoxy model for a label whose text lives in LabelItemModel, with optional bind, unbind and
 * visibility listeners. text() flags a mutation before storing the string. addTo registers the
 * model for Epoxy's validation, and handlePreBind and handlePostBind confirm that nothing changed
 * after adding or during binding. equals and hashCode include the text and which listeners are
 * set, so Epoxy sees the header as changed when its text differs. Setters return this so calls
 * chain through SmallHeaderModelBuilder.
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

public class SmallHeaderModel
        extends LabelItemModel
        implements GeneratedModel<LabelItemModel.LabelHolder>,
        SmallHeaderModelBuilder {
    /**
     * Listeners count toward equality only by being null or not.
     */
    public OnModelBoundListener<SmallHeaderModel, LabelItemModel.LabelHolder> onBindListener;
    public OnModelUnboundListener<SmallHeaderModel, LabelItemModel.LabelHolder>
            onUnbindListener;
    public OnModelVisibilityStateChangedListener<SmallHeaderModel, LabelItemModel.LabelHolder>
            onVisibilityStateChangedListener;
    public OnModelVisibilityChangedListener<SmallHeaderModel, LabelItemModel.LabelHolder>
            onVisibilityChangedListener;

    @Override
    public void handlePostBind(final LabelItemModel.LabelHolder holder, final int position) {
        if (onBindListener != null) {
            // Notified before validation, so any changes it makes to the model are detected.
            onBindListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public SmallHeaderModel text(final String text) {
        // Must come before the write so Epoxy can reject changing the text once the model is added
        // to a controller.
        onMutation();
        this.text = text;
        return this;
    }

    @Override
    public void unbind(final LabelItemModel.LabelHolder holder) {
        // Superclass unbinding finishes before the unbind listener runs.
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
        if (!(o instanceof SmallHeaderModel)) {
            return false;
        }
        // Superclass state is compared first, and any difference there ends the check.
        if (!super.equals(o)) {
            return false;
        }
        final SmallHeaderModel that = (SmallHeaderModel) o;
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
        // A null text matches only another null. Otherwise String.equals compares the characters.
        if (this.text != null
                ? !this.text.equals(that.text)
                : that.text != null) {
            return false;
        }
        return true;
    }

    @Override
    public void addTo(final EpoxyController controller) {
        super.addTo(controller);
        // Must follow super.addTo, because it registers the model for the checks made at bind
        // time.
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
        // Null text contributes 0. For example, text "ab" contributes its String hash, 97*31+98 =
        // 3105.
        result = 31 * result + (text != null ? text.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SmallHeaderModel_{" + "text=" + text + "}" + super.toString();
    }

    @Override
    public LabelItemModel.LabelHolder createNewHolder(final ViewParent parent) {
        return new LabelItemModel.LabelHolder();
    }

    @Override
    public void handlePreBind(
            final EpoxyViewHolder viewHolder, final LabelItemModel.LabelHolder holder, final int position
    ) {
        // Throws through Epoxy if the model changed between being added and being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SmallHeaderModel id(final long id) {
        super.id(id);
        return this;
    }

    @Override
    public SmallHeaderModel id(final Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public SmallHeaderModel spanSizeOverride(final EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }
}
