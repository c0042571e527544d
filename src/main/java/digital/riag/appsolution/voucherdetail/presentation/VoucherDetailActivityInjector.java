/*
 * Writes a supplied BadgeProvider into a VoucherDetailActivity's badgeProvider field, called by
 * the component while it injects the activity.
 */
package digital.riag.appsolution.voucherdetail.presentation;

import digital.riag.appsolution.common.menu.BadgeProvider;

public final class VoucherDetailActivityInjector {

    public static void injectMenu(final VoucherDetailActivity instance,
            final BadgeProvider menu) {
        instance.badgeProvider = menu;
    }
}
