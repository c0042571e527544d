/*
 * Writes a supplied BadgeProvider into a TabPageActivity's badgeProvider field, so the dependency
 * is set from outside the activity.
 */
package digital.riag.appsolution.tabpage.presentation;

import digital.riag.appsolution.common.menu.BadgeProvider;

public final class TabPageActivityInjector {

    public static void injectMenu(final TabPageActivity instance,
            final BadgeProvider menu) {
        instance.badgeProvider = menu;
    }
}
