/*
 * Epoxy model for a header that carries no data of its own. What tells two instances apart is the
 * superclass state and whether each of the four listeners is set. Its only builder method is
 * withId, and id(long) routes through it to the superclass id. addTo registers the model for debug
 * validation, and the bind hooks then check that its hashCode has not changed since.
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
 * Generated Epoxy model for the default suggestion header.
 */
public class SearchPlaceholderModel extends SearchSectionModel implements GeneratedModel<SearchSectionModel.SearchSectionHolder>, SearchDefaultSuggestionHeaderModelBuilder {
    public OnModelBoundListener<SearchPlaceholderModel, SearchSectionModel.SearchSectionHolder> onBoundListener_epoxyGeneratedModel;
    public OnModelUnboundListener<SearchPlaceholderModel, SearchSectionModel.SearchSectionHolder> onUnboundListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<SearchPlaceholderModel, SearchSectionModel.SearchSectionHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<SearchPlaceholderModel, SearchSectionModel.SearchSectionHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchPlaceholderModel)) return false;
        if (!super.equals(o)) return false;
        SearchPlaceholderModel that = (SearchPlaceholderModel) o;
        // With no fields of its own, two instances are equal when their superclass state matches
        // and the same listeners are non-null, whatever listener objects they hold.
        if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        return true;
    }

    @Override
    public void addTo(EpoxyController r) {
        super.addTo(r);
        // Called after super.addTo, so the validation works on a model already passed to the
        // controller.
        addWithDebugValidation(r);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Example: super hash 7 with only the unbound listener set gives 217, 6728, 208568, then
        // 6465608.
        result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints an empty field list followed by the superclass string, since this model has no
        // data fields.
        return "SearchDefaultSuggestionHeaderModel_{"
                + "}"
                + super.toString();
    }

    @Override
    public void handlePostBind(SearchSectionModel.SearchSectionHolder object, int index) {
        if (onBoundListener_epoxyGeneratedModel != null) {
            // The bound listener runs first, with this model, the holder and the position. The
            // check after it catches any change the listener made to state counted in hashCode.
            onBoundListener_epoxyGeneratedModel.onModelBound(this, object, index);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, SearchSectionModel.SearchSectionHolder holder, int index) {
        // Only the superclass state and listener presence can trip this check, since nothing else
        // enters hashCode.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
    }

    @Override
    public SearchPlaceholderModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public SearchPlaceholderModel withId(long id) {
        // This must call super.id, not id(long). The id(long) override below delegates back to withId, so
        // calling it here would recurse without end.
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel id(long id) {
        // Both long-id paths end in withId, which returns this class; here the result is widened
        // to EpoxyModel.
        return this.withId(id);
    }

    @Override
    public void unbind(SearchSectionModel.SearchSectionHolder holder) {
        super.unbind(holder);
        // Runs after the superclass unbind, with the same holder.
        if (onUnboundListener_epoxyGeneratedModel != null) {
            onUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public SearchSectionModel.SearchSectionHolder createNewHolder(ViewParent parent) {
        // The parent is ignored, and a new SearchSectionHolder is made on each call.
        return new SearchSectionModel.SearchSectionHolder();
    }
}
