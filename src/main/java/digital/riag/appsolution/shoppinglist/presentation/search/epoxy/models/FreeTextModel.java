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
 * Generated Epoxy model for a search section header.
 */
public class FreeTextModel extends SearchTitleModel implements d0<SearchTitleModel.TitleHolder> {
    public o0<FreeTextModel, SearchTitleModel.TitleHolder> onBoundListener_epoxyGeneratedModel;
    public q0<FreeTextModel, SearchTitleModel.TitleHolder> onUnboundListener_epoxyGeneratedModel;
    public r0<FreeTextModel, SearchTitleModel.TitleHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    public s0<FreeTextModel, SearchTitleModel.TitleHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FreeTextModel)) return false;
        if (!super.equals(o)) return false;
        FreeTextModel that = (FreeTextModel) o;
        if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // Text is the only data field compared. Null equals null, and any other text is compared
        // with String.equals.
        if (text != null ? !text.equals(that.text) : that.text != null) return false;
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
        // Null text hashes to 0, matching equals, which treats two nulls as equal.
        result = 31 * result + (text != null ? text.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SearchHeaderModel_{"
                + "text=" + text
                + "}"
                + super.toString();
    }

    @Override
    public void q(SearchTitleModel.TitleHolder object, int index) {
        if (onBoundListener_epoxyGeneratedModel != null) {
            onBoundListener_epoxyGeneratedModel.a(this, object, index);
        }
        H0("The model was changed during the bind call.", index);
    }

    @Override
    public void Z(c0 controller, SearchTitleModel.TitleHolder holder, int index) {
        H0("The model was changed between being added to the controller and being bound.", index);
    }

    @Override
    public FreeTextModel F0(w.b spanSizeOverride) {
        super.F0(spanSizeOverride);
        return this;
    }

    /**
     * The covariant return keeps chained calls typed as FreeTextModel.
     */
    @Override
    public FreeTextModel t0(long id) {
        super.t0(id);
        return this;
    }

    /**
     * This class implements no builder interface, so this setter and setText are not overrides.
     * Empty varargs reach v0 as a zero-length array.
     */
    public FreeTextModel setIds(java.lang.Number... ids) {
        super.v0(ids);
        return this;
    }

    public FreeTextModel setText(java.lang.String text) {
        // z0 runs before the field is written, as in the other models' data setters.
        z0();
        this.text = text;
        return this;
    }

    @Override
    public void G0(TitleHolder holder) {
        super.G0(holder);
        if (onUnboundListener_epoxyGeneratedModel != null) {
            onUnboundListener_epoxyGeneratedModel.a(this, holder);
        }
    }

    @Override
    public TitleHolder L0(ViewParent parent) {
        return new TitleHolder();
    }
}
