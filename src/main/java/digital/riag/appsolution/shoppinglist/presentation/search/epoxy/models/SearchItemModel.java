package digital.riag.appsolution.shoppinglist.presentation.search.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.c0;
import com.airbnb.epoxy.d0;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.q0;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.r0;
import com.airbnb.epoxy.s0;
import com.airbnb.epoxy.w;

import digital.riag.appsolution.shoppinglist.data.model.SearchItem;

import kotlin.t;

/**
 * Generated Epoxy model for a single search result.
 */
public class SearchItemModel extends SearchResultModel implements d0<SearchResultModel.SearchResultHolder>, SearchResultModelBuilder {
    public o0<SearchItemModel, SearchResultModel.SearchResultHolder> onBoundListener_epoxyGeneratedModel;
    public q0<SearchItemModel, SearchResultModel.SearchResultHolder> onUnboundListener_epoxyGeneratedModel;
    public r0<SearchItemModel, SearchResultModel.SearchResultHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    public s0<SearchItemModel, SearchResultModel.SearchResultHolder> onVisibilityChangedListener_epoxyGeneratedModel;


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchItemModel)) return false;
        if (!super.equals(o)) return false;
        SearchItemModel that = (SearchItemModel) o;
        if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // Item equality depends on SearchItem.equals, so changing that method changes when two
        // models count as equal.
        if (item != null ? !item.equals(that.item) : that.item != null) return false;
        if ((getOnItemClick() == null) != (that.getOnItemClick() == null)) return false;
        return true;
    }

    @Override
    public void g0(r r) {
        super.g0(r);
        h0(r);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // A null item hashes to 0, matching equals, which treats two null items as equal.
        result = 31 * result + (item != null ? item.hashCode() : 0);
        // A set click callback adds 1 whatever its identity, which keeps hashCode consistent with
        // equals.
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
    public void q(SearchResultModel.SearchResultHolder object, int index) {
        if (onBoundListener_epoxyGeneratedModel != null) {
            onBoundListener_epoxyGeneratedModel.a(this, object, index);
        }
        H0("The model was changed during the bind call.", index);
    }

    @Override
    public void Z(c0 controller, SearchResultModel.SearchResultHolder holder, int index) {
        H0("The model was changed between being added to the controller and being bound.", index);
    }

    @Override
    public SearchItemModel F0(w.b spanSizeOverride) {
        super.F0(spanSizeOverride);
        return this;
    }

    @Override
    public SearchItemModel withId(long id) {
        // This must call super.t0. The t0 override below calls withId, so calling t0 here would
        // recurse without end.
        super.t0(id);
        return this;
    }

    @Override
    public SearchItemModel setIds(java.lang.Number... ids) {
        // Empty varargs reach v0 as a zero-length array. This setter does not call z0.
        super.v0(ids);
        return this;
    }

    @Override
    public SearchItemModel setItem(SearchItem item) {
        // z0 runs before the item is stored; onItemClick keeps the same order.
        z0();
        this.item = item;
        return this;
    }

    @Override
    public SearchItemModel onItemClick(kotlin.jvm.functions.Function1<? super SearchItem,t> onItemClick) {
        z0();
        super.setOnItemClick(onItemClick);
        return this;
    }

    @Override
    public w t0(long id) {
        // Both id entry points go through withId, so they behave the same and return this model.
        return this.withId(id);
    }

    @Override
    public void G0(SearchResultHolder holder) {
        // The superclass unbind runs before the unbound listener sees the holder.
        super.G0(holder);
        if (onUnboundListener_epoxyGeneratedModel != null) {
            onUnboundListener_epoxyGeneratedModel.a(this, holder);
        }
    }

    @Override
    public SearchResultHolder L0(ViewParent parent) {
        return new SearchResultHolder();
    }
}
