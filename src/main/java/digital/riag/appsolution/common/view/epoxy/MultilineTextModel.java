/*
 * An Epoxy model rendering a String through TextItemModel's text field, with optional bind, unbind
 * and visibility listeners. text() flags a mutation and stores the string. addTo registers the
 * model for Epoxy's validation, and handlePreBind and handlePostBind confirm that nothing changed
 * after adding or while binding. equals and hashCode cover the text and which listeners are set,
 * so a changed string makes Epoxy treat the row as changed. Setters return this so calls chain
 * through MultilineTextModelBuilder.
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

public class MultilineTextModel
        extends TextItemModel
        implements GeneratedModel<TextItemModel.TextHolder>, MultilineTextModelBuilder {
    /**
     * Only whether each listener is set affects equality and hashing.
     */
    public OnModelBoundListener<MultilineTextModel, TextItemModel.TextHolder> onBindListener;
    public OnModelUnboundListener<MultilineTextModel, TextItemModel.TextHolder>
            onUnbindListener;
    public OnModelVisibilityStateChangedListener<MultilineTextModel, TextItemModel.TextHolder>
            onVisibilityStateChangedListener;
    public OnModelVisibilityChangedListener<MultilineTextModel, TextItemModel.TextHolder>
            onVisibilityChangedListener;

    @Override
    public void handlePostBind(final TextItemModel.TextHolder holder, final int position) {
        if (onBindListener != null) {
            // Called ahead of the validation, so a listener that mutates the model triggers it.
            onBindListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public MultilineTextModel text(final String text) {
        // Placed before the write so Epoxy can reject changing the text on a model already added
        // to a controller.
        onMutation();
        this.text = text;
        return this;
    }

    @Override
    public void unbind(final TextItemModel.TextHolder holder) {
        // The superclass unbind runs before the listener is told.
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
        if (!(o instanceof MultilineTextModel)) {
            return false;
        }
        if (!super.equals(o)) {
            // The superclass comparison runs first, so its fields are checked before the listeners
            // and the text.
            return false;
        }
        final MultilineTextModel that = (MultilineTextModel) o;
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
        // Null-safe: null equals only null. Otherwise String.equals compares characters, so two
        // separate strings with the same characters are equal.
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
        // Must follow super.addTo, because it registers the model for the checks run at bind time.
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
        // Null text hashes to 0. For example, text "a" adds 97, the String hash of that single
        // character.
        result = 31 * result + (text != null ? text.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MultilineTextModel_{" + "text=" + text + "}" + super.toString();
    }

    @Override
    public TextItemModel.TextHolder createNewHolder(final ViewParent parent) {
        return new TextItemModel.TextHolder();
    }

    @Override
    public void handlePreBind(
            final EpoxyViewHolder viewHolder, final TextItemModel.TextHolder holder, final int position
    ) {
        // Throws through Epoxy if the model changed after being added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public MultilineTextModel id(final long id) {
        super.id(id);
        return this;
    }

    @Override
    public MultilineTextModel id(final Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public MultilineTextModel spanSizeOverride(final EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }
}
