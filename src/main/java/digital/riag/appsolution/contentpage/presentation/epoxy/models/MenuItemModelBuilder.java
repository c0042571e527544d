package digital.riag.appsolution.contentpage.presentation.epoxy.models;

import digital.riag.appsolution.contentpage.data.model.ContentPageItem;

/**
 * Chained setters for a row showing a ContentPageItem.MenuItem2; each returns the builder.
 */
public interface MenuItemModelBuilder {
    MenuItemModelBuilder setIds(Number... ids);

    MenuItemModelBuilder spanSizeOverride(com.airbnb.epoxy.w.b override);

    MenuItemModelBuilder setContentItem(ContentPageItem.MenuItem2 contentItem);
}
