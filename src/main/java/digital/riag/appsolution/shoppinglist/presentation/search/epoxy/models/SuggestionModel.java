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

import kotlin.t;

/**
 * Generated Epoxy model for a default search suggestion.
 */
public class SuggestionModel extends SearchSuggestionModel implements d0<SearchSuggestionModel.SuggestionHolder>, SearchSuggestionModelBuilder {
    public o0<SuggestionModel, SearchSuggestionModel.SuggestionHolder> onBoundListener_epoxyGeneratedModel;
    public q0<SuggestionModel, SearchSuggestionModel.SuggestionHolder> onUnboundListener_epoxyGeneratedModel;
    public r0<SuggestionModel, SearchSuggestionModel.SuggestionHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    public s0<SuggestionModel, SearchSuggestionModel.SuggestionHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SuggestionModel)) return false;
        if (!super.equals(o)) return false;
        SuggestionModel that = (SuggestionModel) o;
        if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // Text is compared by value, and two null texts count as equal. The click callback counts
        // only by whether it is set, like the listeners, so a new lambda on each build does not
        // make the models differ.
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) return false;
        if ((getOnTextClick() == null) != (that.getOnTextClick() == null)) return false;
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
        result = 31 * result + (getText() != null ? getText().hashCode() : 0);
        // Matches equals by adding 1 for any non-null click callback, whatever lambda it is.
        // Hashing the lambda itself would break consistency with equals.
        result = 31 * result + (getOnTextClick() == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        return "SearchDefaultSuggestionModel_{"
                + "text=" + getText()
                + "}"
                + super.toString();
    }

    @Override
    public void q(SearchSuggestionModel.SuggestionHolder object, int index) {
        if (onBoundListener_epoxyGeneratedModel != null) {
            onBoundListener_epoxyGeneratedModel.a(this, object, index);
        }
        H0("The model was changed during the bind call.", index);
    }

    @Override
    public void Z(c0 controller, SearchSuggestionModel.SuggestionHolder holder, int index) {
        H0("The model was changed between being added to the controller and being bound.", index);
    }

    @Override
    public SuggestionModel F0(w.b spanSizeOverride) {
        super.F0(spanSizeOverride);
        return this;
    }

    @Override
    public SuggestionModel t0(long id) {
        // The covariant return keeps chained calls typed as SuggestionModel.
        super.t0(id);
        return this;
    }

    @Override
    public SuggestionModel setTextSequence(java.lang.CharSequence text) {
        // Unlike setText, this path does not call z0 first and writes through u0 rather than
        // setText2.
        super.u0(text);
        return this;
    }

    @Override
    public SuggestionModel setText(java.lang.String text) {
        // z0 runs before the value changes. The other setters that write model data keep the same
        // order.
        z0();
        super.setText2(text);
        return this;
    }

    @Override
    public SuggestionModel onSuggestionClick(kotlin.jvm.functions.Function1<? super java.lang.String,t> onTextClick) {
        // Same order as setText: z0 runs first, then the callback is stored.
        z0();
        super.setOnTextClick(onTextClick);
        return this;
    }

    @Override
    public void G0(SuggestionHolder holder) {
        // The superclass unbind runs before the unbound listener sees the holder.
        super.G0(holder);
        if (onUnboundListener_epoxyGeneratedModel != null) {
            onUnboundListener_epoxyGeneratedModel.a(this, holder);
        }
    }

    @Override
    public SuggestionHolder L0(ViewParent parent) {
        return new SuggestionHolder();
    }
}
