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

/**
 * Generated Epoxy model for the default suggestion header.
 */
public class SearchPlaceholderModel extends SearchSectionModel implements d0<SearchSectionModel.SearchSectionHolder>, SearchDefaultSuggestionHeaderModelBuilder {
    public o0<SearchPlaceholderModel, SearchSectionModel.SearchSectionHolder> onBoundListener_epoxyGeneratedModel;
    public q0<SearchPlaceholderModel, SearchSectionModel.SearchSectionHolder> onUnboundListener_epoxyGeneratedModel;
    public r0<SearchPlaceholderModel, SearchSectionModel.SearchSectionHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    public s0<SearchPlaceholderModel, SearchSectionModel.SearchSectionHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchPlaceholderModel)) return false;
        if (!super.equals(o)) return false;
        SearchPlaceholderModel that = (SearchPlaceholderModel) o;
        // Listeners count only by whether they are set, never by identity. Two models with
        // different listener instances but the same null pattern are therefore equal.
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
    public void g0(r r) {
        super.g0(r);
        h0(r);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 if set and 0 if not, which keeps hashCode consistent with equals.
        // For example, with only the bound listener set, that step adds 1 and the other three add
        // 0.
        result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SearchDefaultSuggestionHeaderModel_{"
                + "}"
                + super.toString();
    }

    @Override
    public void q(SearchSectionModel.SearchSectionHolder object, int index) {
        if (onBoundListener_epoxyGeneratedModel != null) {
            onBoundListener_epoxyGeneratedModel.a(this, object, index);
        }
        H0("The model was changed during the bind call.", index);
    }

    @Override
    public void Z(c0 controller, SearchSectionModel.SearchSectionHolder holder, int index) {
        H0("The model was changed between being added to the controller and being bound.", index);
    }

    @Override
    public SearchPlaceholderModel F0(w.b spanSizeOverride) {
        super.F0(spanSizeOverride);
        return this;
    }

    @Override
    public SearchPlaceholderModel withId(long id) {
        // This must call super.t0, not t0. The t0 override below delegates back to withId, so
        // calling it here would recurse without end.
        super.t0(id);
        return this;
    }

    @Override
    public w t0(long id) {
        // Sends the base id setter through withId, so both entry points set the same id and return
        // this model.
        return this.withId(id);
    }

    @Override
    public void G0(SearchSectionModel.SearchSectionHolder holder) {
        // The superclass unbind finishes before the unbound listener is called with the holder.
        super.G0(holder);
        if (onUnboundListener_epoxyGeneratedModel != null) {
            onUnboundListener_epoxyGeneratedModel.a(this, holder);
        }
    }

    @Override
    public SearchSectionModel.SearchSectionHolder L0(ViewParent parent) {
        // Creates a new holder on every call; the parent is not used.
        return new SearchSectionModel.SearchSectionHolder();
    }
}
