/*
 * Epoxy model for one search result. It holds a SearchItem and a click callback that takes the
 * item, and sets them through the SearchResultModelBuilder methods, each of which returns this for
 * chaining. item and onItemClick call onMutation before writing, and both long id paths go through
 * withId to the superclass id. addTo registers the model for debug validation, and the bind hooks
 * check that nothing counted in hashCode has changed since. equals and hashCode cover the item,
 * whether a click callback is set, and whether each listener is set.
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

import digital.riag.appsolution.shoppinglist.data.model.SearchItem;

import kotlin.Unit;

/**
 * Generated Epoxy model for a single search result.
 */
public class SearchItemModel extends SearchResultModel implements GeneratedModel<SearchResultModel.SearchResultHolder>, SearchResultModelBuilder {
    public OnModelBoundListener<SearchItemModel, SearchResultModel.SearchResultHolder> onBoundListener_epoxyGeneratedModel;
    public OnModelUnboundListener<SearchItemModel, SearchResultModel.SearchResultHolder> onUnboundListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<SearchItemModel, SearchResultModel.SearchResultHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<SearchItemModel, SearchResultModel.SearchResultHolder> onVisibilityChangedListener_epoxyGeneratedModel;


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchItemModel)) return false;
        if (!super.equals(o)) return false;
        SearchItemModel that = (SearchItemModel) o;
        // Listeners count only by being null or not, so two models holding different non-null
        // listeners can still be equal.
        if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // SearchItem.equals decides content equality, and two null items match.
        if (item != null ? !item.equals(that.item) : that.item != null) return false;
        // The click callback also counts by presence only, so swapping one callback for another
        // does not make the model differ.
        if ((getOnItemClick() == null) != (that.getOnItemClick() == null)) return false;
        return true;
    }

    @Override
    public void addTo(EpoxyController r) {
        super.addTo(r);
        // Runs after super.addTo, and the state it records is what the bind hooks compare against.
        addWithDebugValidation(r);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (item != null ? item.hashCode() : 0);
        // Written as == null ? 0 : 1, which gives the same 1-if-set value as the listener terms.
        // Example: super hash 0, item hash 5, callback set, no listeners gives 0 four times, then
        // 5, then 156.
        result = 31 * result + (getOnItemClick() == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        return "SearchResultModel_{"
                + "item=" + item
                + "}"
                + super.toString();
    }

    @Override
    public void handlePostBind(SearchResultModel.SearchResultHolder object, int index) {
        if (onBoundListener_epoxyGeneratedModel != null) {
            // The bound listener gets this model, the holder and the position before the state
            // check runs.
            onBoundListener_epoxyGeneratedModel.onModelBound(this, object, index);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, SearchResultModel.SearchResultHolder holder, int index) {
        // Fails if the item, the click callback or a listener changed between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
    }

    @Override
    public SearchItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public SearchItemModel withId(long id) {
        // This must call super.id. The id(long) override below calls withId, so calling id(long) here would
        // recurse without end.
        super.id(id);
        return this;
    }

    @Override
    public SearchItemModel setIds(java.lang.Number... ids) {
        // Empty varargs reach id(Number...) as a zero-length array. This setter does not call onMutation.
        super.id(ids);
        return this;
    }

    @Override
    public SearchItemModel item(SearchItem item) {
        // onMutation runs before the item is stored; onItemClick keeps the same order.
        onMutation();
        this.item = item;
        return this;
    }

    @Override
    public SearchItemModel onItemClick(kotlin.jvm.functions.Function1<? super SearchItem,Unit> onItemClick) {
        onMutation();
        super.setOnItemClick(onItemClick);
        return this;
    }

    @Override
    public EpoxyModel id(long id) {
        // Routes through withId so both ways of setting a long id end in the same place.
        return this.withId(id);
    }

    @Override
    public void unbind(SearchResultHolder holder) {
        super.unbind(holder);
        // The unbound listener is called only after the superclass unbind has run.
        if (onUnboundListener_epoxyGeneratedModel != null) {
            onUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public SearchResultHolder createNewHolder(ViewParent parent) {
        return new SearchResultHolder();
    }
}
