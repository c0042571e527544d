/*
 * Holds the layout resource ids for the voucher item and the voucher detail activity as constants.
 */
package digital.riag.appsolution.voucherdetail;

public final class VoucherDetailLayouts {

    public static final int itemLayout = R.layout.voucher_item;

    public static final int activityLayout = R.layout.voucher_detail_activity;
}
