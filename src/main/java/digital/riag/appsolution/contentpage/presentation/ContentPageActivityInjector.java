/*
 * Copies the given BadgeProvider into the activity's badgeProvider field so the activity can use
 * it after injection.
 */
package digital.riag.appsolution.contentpage.presentation;

import digital.riag.appsolution.common.menu.BadgeProvider;

public final class ContentPageActivityInjector {
    public static void injectMenu(ContentPageActivity contentPageActivity, BadgeProvider badgeProvider) {
        contentPageActivity.badgeProvider = badgeProvider;
    }
}
