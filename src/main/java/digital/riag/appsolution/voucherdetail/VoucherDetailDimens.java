/*
 * Exposes two dimension resource ids for voucher detail spacing as int constants.
 */
package digital.riag.appsolution.voucherdetail;

public final class VoucherDetailDimens {

    public static final int spacingSmall = R.dimen.vd_spacing_small;

    public static final int spacingLarge = R.dimen.vd_spacing_large;
}
