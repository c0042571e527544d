/*
 * Static setters that write dependencies into MainActivity's fields, one field per method. Nothing
 * here checks for null or enforces a call order, and calling a method again simply overwrites the
 * earlier value.
 */
package digital.riag.appsolution;

import digital.riag.appsolution.common.menu.BadgeProvider;
import digital.riag.appsolution.common.shoppingcart.data.CartManager;
import digital.riag.appsolution.forceupdate.ForceUpdateManager;
import digital.riag.appsolution.library.user.AppAccountManager;

public final class MainActivityInjector {
    public static void injectUser(MainActivity instance, AppAccountManager accountManager) {
        instance.accountManager = accountManager;
    }

    public static void injectMenu(MainActivity instance, BadgeProvider badgeProvider) {
        instance.badgeProvider = badgeProvider;
    }

    public static void injectShoppingCart(MainActivity instance, CartManager cartManager) {
        instance.cartManager = cartManager;
    }

    /**
     * Only the dataPolicyManager field is set here, from the supplied OneTrustManager.
     */
    public static void injectAppDependencies(MainActivity instance,
                                             OneTrustManager dataPolicyManager) {
        instance.dataPolicyManager = dataPolicyManager;
    }

    public static void injectForceUpdate(MainActivity instance,
                                         ForceUpdateManager forceUpdateManager) {
        instance.forceUpdateManager = forceUpdateManager;
    }
}
