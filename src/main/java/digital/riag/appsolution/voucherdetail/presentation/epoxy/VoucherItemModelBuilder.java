/*
 * Declares chainable setters for the voucher item model. Each method returns a builder, so calls
 * can be strung together in any order, and the implementing model narrows each return type to
 * itself.
 */
package digital.riag.appsolution.voucherdetail.presentation.epoxy;

import digital.riag.appsolution.voucherdetail.data.VoucherDetailItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A builder interface to be implemented by {@link VoucherItemModel}.
 */
public interface VoucherItemModelBuilder {

    VoucherItemModelBuilder voucher(VoucherDetailItem voucher);

    VoucherItemModelBuilder id(Number... elements);

    VoucherItemModelBuilder addToCartEnabled(boolean addToCartEnabled);

    /**
     * Takes a callback that receives a Boolean and a String and returns Unit.
     */
    VoucherItemModelBuilder voucherUpdate(Function2<? super Boolean, ? super String, Unit> voucherUpdate);
}
