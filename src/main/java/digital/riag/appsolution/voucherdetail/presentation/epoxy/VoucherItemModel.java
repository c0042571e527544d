/*
 * Wraps VoucherModel as an Epoxy model that carries one voucher item, an add-to-cart flag and an
 * update callback. Setters return the model for chaining, and each state setter calls onMutation()
 * first. addTo registers the model with a controller in debug validation mode. Epoxy then checks
 * around binding that the model state, seen through hashCode, has not changed since it was added,
 * which is why equals and hashCode cover every state field. Listeners and callbacks count only by
 * whether they are present.
 */
package digital.riag.appsolution.voucherdetail.presentation.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import digital.riag.appsolution.voucherdetail.data.VoucherDetailItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class VoucherItemModel extends VoucherModel implements
        GeneratedModel<VoucherModel.VoucherHolder>, VoucherItemModelBuilder {
    /**
     * Optional bind, unbind and visibility listeners. In equals and hashCode, only whether each
     * one is null counts, not which listener it is.
     */
    public OnModelBoundListener<VoucherItemModel, VoucherHolder> onBindListener_epoxyGeneratedModel;
    public OnModelUnboundListener<VoucherItemModel, VoucherHolder> onUnbindListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<VoucherItemModel, VoucherHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<VoucherItemModel, VoucherHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    public VoucherItemModel() {
    }

    /**
     * Runs after the view holder is bound. The bind listener is called first, and then the model
     * is checked for state changes made while binding, including changes made by that listener.
     */
    @Override
    public void handlePostBind(VoucherHolder holder, int position) {
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(VoucherHolder holder) {
        // The superclass unbinds the holder before the unbind listener is told, so the listener
        // sees a holder that is already released.
        super.unbind(holder);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state with the controller for debug checks. The hash compared later
        // before and after binding comes from here.
        addWithDebugValidation(controller);
    }

    @Override
    public VoucherItemModel voucher(VoucherDetailItem voucher) {
        // Every setter calls onMutation() before changing state; keep that order in new setters.
        this.onMutation();
        this.voucher = voucher;
        return this;
    }

    @Override
    public VoucherItemModel id(long id) {
        // Overrides only narrow the return type, so id calls can be chained with the other
        // setters.
        super.id(id);
        return this;
    }

    @Override
    public VoucherItemModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public VoucherItemModel addToCartEnabled(boolean shoppingCartEnabled) {
        this.onMutation();
        // The value is stored in the superclass, and this model reads it back through
        // getAddToCartEnabled() in equals, hashCode and toString.
        super.setAddToCartEnabled(shoppingCartEnabled);
        return this;
    }

    @Override
    public VoucherItemModel voucherUpdate(
            Function2<? super Boolean, ? super String, Unit> voucherUpdate) {
        this.onMutation();
        // Only whether the callback is null affects equality. Replacing one non-null lambda with
        // another leaves the model equal, so the view is not rebound for that change alone.
        super.setVoucherUpdate(voucherUpdate);
        return this;
    }

    @Override
    public VoucherItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, VoucherHolder holder, int position) {
        // Fails when the model changed between being added to the controller and this bind. The
        // position is passed in for the error message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        // The add-to-cart flag is printed under the label shoppingCartEnabled, and the
        // superclass's own string is appended after the closing brace.
        return "VoucherItemModel_{"
                + "voucher=" + voucher
                + ", shoppingCartEnabled=" + getAddToCartEnabled() + "}"
                + super.toString();
    }

    /**
     * The superclass check comes first, so the inherited state must match before any field here is
     * compared. For example, two models with the same voucher and flag but different non-null
     * voucherUpdate lambdas still compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VoucherItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        VoucherItemModel that = (VoucherItemModel) o;
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (voucher != null ? !voucher.equals(that.voucher)
                : that.voucher != null) {
            return false;
        }
        if (getAddToCartEnabled() != that.getAddToCartEnabled()) {
            return false;
        }
        if ((getVoucherUpdate() == null) != (that.getVoucherUpdate() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows equals field by field: each listener and the callback adds 1 or 0 for presence,
        // the voucher adds its hash, and the flag adds 1 or 0. Equal models therefore always
        // produce equal hashes.
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (voucher != null ? voucher.hashCode() : 0);
        result = 31 * result + (getAddToCartEnabled() ? 1 : 0);
        result = 31 * result + (getVoucherUpdate() != null ? 1 : 0);
        return result;
    }

    @Override
    public VoucherHolder createNewHolder(ViewParent parent) {
        // Creates an empty holder each time. Epoxy fills its views when it binds the holder, not
        // here.
        return new VoucherHolder();
    }
}
