/*
 * Epoxy model for one text suggestion. It holds a String and a click callback that takes a String,
 * both read and written through superclass accessors. text and onSuggestionClick call onMutation
 * before storing, and the id overloads pass their argument straight to the superclass. addTo
 * registers the model for debug validation, and the bind hooks then check that hashCode is
 * unchanged. equals and hashCode cover the text, whether a click callback is set, and whether each
 * listener is set.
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

import kotlin.Unit;

/**
 * Generated Epoxy model for a default search suggestion.
 */
public class SuggestionModel extends SearchSuggestionModel implements GeneratedModel<SearchSuggestionModel.SuggestionHolder>, SearchSuggestionModelBuilder {
    public OnModelBoundListener<SuggestionModel, SearchSuggestionModel.SuggestionHolder> onBoundListener_epoxyGeneratedModel;
    public OnModelUnboundListener<SuggestionModel, SearchSuggestionModel.SuggestionHolder> onUnboundListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<SuggestionModel, SearchSuggestionModel.SuggestionHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<SuggestionModel, SearchSuggestionModel.SuggestionHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SuggestionModel)) return false;
        if (!super.equals(o)) return false;
        SuggestionModel that = (SuggestionModel) o;
        // Listeners and the text callback count by null-ness only, so models with different
        // non-null callbacks are equal if their text matches.
        if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // Text is read through getText on both sides, and two null texts match.
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) return false;
        if ((getOnTextClick() == null) != (that.getOnTextClick() == null)) return false;
        return true;
    }

    @Override
    public void addTo(EpoxyController r) {
        super.addTo(r);
        // Runs after super.addTo and captures the state that handlePreBind and handlePostBind
        // compare against.
        addWithDebugValidation(r);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getText() != null ? getText().hashCode() : 0);
        // Example: super hash 0, text hash 2, callback set, no listeners gives 0 through the
        // listener steps, then 2, then 63.
        result = 31 * result + (getOnTextClick() == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        // Only the text is printed after a fixed label; the callback and listeners are left out.
        return "SearchDefaultSuggestionModel_{"
                + "text=" + getText()
                + "}"
                + super.toString();
    }

    @Override
    public void handlePostBind(SearchSuggestionModel.SuggestionHolder object, int index) {
        if (onBoundListener_epoxyGeneratedModel != null) {
            // The bound listener runs before the check, so a change it makes to the text or
            // callback is caught there.
            onBoundListener_epoxyGeneratedModel.onModelBound(this, object, index);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, SearchSuggestionModel.SuggestionHolder holder, int index) {
        // A text or callback change made after addTo fails here, before the view is bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
    }

    @Override
    public SuggestionModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public SuggestionModel id(long id) {
        // Unlike the two models above that also use withId, the long id goes straight to super.id
        // with no withId step.
        super.id(id);
        return this;
    }

    @Override
    public SuggestionModel id(java.lang.CharSequence key) {
        // Passes the key to the superclass id and returns this model so calls can chain through
        // the builder interface.
        super.id(key);
        return this;
    }

    @Override
    public SuggestionModel text(java.lang.String text) {
        // onMutation runs before the value changes. The other setters that write model data keep the same
        // order.
        onMutation();
        super.setText(text);
        return this;
    }

    @Override
    public SuggestionModel onSuggestionClick(kotlin.jvm.functions.Function1<? super java.lang.String,Unit> onTextClick) {
        // Same order as text: onMutation runs first, then the callback is stored.
        onMutation();
        super.setOnTextClick(onTextClick);
        return this;
    }

    @Override
    public void unbind(SuggestionHolder holder) {
        // The superclass unbind runs first, then the unbound listener if one is set.
        super.unbind(holder);
        if (onUnboundListener_epoxyGeneratedModel != null) {
            onUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public SuggestionHolder createNewHolder(ViewParent parent) {
        // The parent is not used; each call makes a new holder.
        return new SuggestionHolder();
    }
}
