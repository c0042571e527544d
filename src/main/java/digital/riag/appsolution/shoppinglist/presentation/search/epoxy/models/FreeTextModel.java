/*
 * Epoxy model that holds one text value and binds it through the TitleHolder made in
 * createNewHolder. The text setter calls onMutation before writing. addTo registers the model with
 * the controller and its debug validation, and the bind hooks then check that the state counted in
 * hashCode has not changed since. equals and hashCode cover the superclass state, whether each of
 * the four listeners is set, and text, so together they decide when the controller treats two
 * models as the same content.
 */
package digital.riag.appsolution.shoppinglist.presentation.search.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.EpoxyModel;

/**
 * Generated Epoxy model for a search section header.
 */
public class FreeTextModel extends SearchTitleModel implements GeneratedModel<SearchTitleModel.TitleHolder> {
    public OnModelBoundListener<FreeTextModel, SearchTitleModel.TitleHolder> onBoundListener_epoxyGeneratedModel;
    public OnModelUnboundListener<FreeTextModel, SearchTitleModel.TitleHolder> onUnboundListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<FreeTextModel, SearchTitleModel.TitleHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<FreeTextModel, SearchTitleModel.TitleHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FreeTextModel)) return false;
        if (!super.equals(o)) return false;
        FreeTextModel that = (FreeTextModel) o;
        // Listeners are compared by null-ness only, so two models with different non-null bound
        // listeners still pass this check.
        if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // text is compared with equals, and two null texts count as equal.
        if (text != null ? !text.equals(that.text) : that.text != null) return false;
        return true;
    }

    @Override
    public void addTo(EpoxyController r) {
        super.addTo(r);
        // This runs after super.addTo, and the state it records is what handlePreBind and
        // handlePostBind later check against.
        addWithDebugValidation(r);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 if set and 0 if not. Example: super hash 0, only the bound listener
        // set and text null gives 1, 31, 961, 29791, then 923521.
        result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only text is printed, after a fixed label; the listener fields are left out.
        return "SearchHeaderModel_{"
                + "text=" + text
                + "}"
                + super.toString();
    }

    @Override
    public void handlePostBind(SearchTitleModel.TitleHolder object, int index) {
        if (onBoundListener_epoxyGeneratedModel != null) {
            onBoundListener_epoxyGeneratedModel.onModelBound(this, object, index);
        }
        // The bound listener runs before this check, so a change it makes to text or to a listener
        // is caught here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, SearchTitleModel.TitleHolder holder, int index) {
        // Runs before binding and catches a text or listener change made after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
    }

    @Override
    public FreeTextModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public FreeTextModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * This class implements no builder interface, so this setter and text are not overrides.
     * Empty varargs reach id(Number...) as a zero-length array.
     */
    public FreeTextModel setIds(java.lang.Number... ids) {
        super.id(ids);
        return this;
    }

    public FreeTextModel text(java.lang.String text) {
        // onMutation runs before the field is written, as in the other models' data setters.
        onMutation();
        this.text = text;
        return this;
    }

    @Override
    public void unbind(TitleHolder holder) {
        // The superclass unbind runs first, and the unbound listener is called only after it, with
        // the same holder.
        super.unbind(holder);
        if (onUnboundListener_epoxyGeneratedModel != null) {
            onUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public TitleHolder createNewHolder(ViewParent parent) {
        // The parent view is not used; each call returns a new TitleHolder.
        return new TitleHolder();
    }
}
