/*
 * Mirrors the voucher layout's R.id entries as static int constants, one per view, each equal to
 * the R.id field of the same name, so code reading them finds the same views that R.id would.
 */
package digital.riag.appsolution.voucherdetail;

/**
 * View ids of the voucher item layout, so the binding avoids referencing R directly.
 */
public final class VoucherDetailIds {
    /**
     * Each constant reads the R.id field of its own name, so renaming an id in the layout without
     * renaming it here stops this file from compiling.
     */
    public static final int addToCartButton = R.id.addToCartButton;
    public static final int headerView = R.id.headerView;
    public static final int topCutout = R.id.topCutout;
    public static final int checkoutButton = R.id.checkoutButton;
    public static final int contentLayout = R.id.contentLayout;
    public static final int separatorView = R.id.separatorView;
    public static final int titleText = R.id.titleText;
    public static final int subtitleText = R.id.subtitleText;
    public static final int bottomCutout = R.id.bottomCutout;
    public static final int detailsLayout = R.id.detailsLayout;
    public static final int iconImage = R.id.iconImage;
    public static final int priceText = R.id.priceText;
    public static final int validityText = R.id.validityText;
    public static final int termsText = R.id.termsText;
    public static final int actionText = R.id.actionText;
}
