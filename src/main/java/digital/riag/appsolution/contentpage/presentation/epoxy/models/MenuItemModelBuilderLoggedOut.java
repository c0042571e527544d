package digital.riag.appsolution.contentpage.presentation.epoxy.models;

import digital.riag.appsolution.contentpage.data.model.ContentPageItem;

/**
 * Chained setters for a row showing a ContentPageItem.Headline; each returns the builder.
 */
public interface MenuItemModelBuilderLoggedOut {
    MenuItemModelBuilderLoggedOut setIds(Number... ids);

    MenuItemModelBuilderLoggedOut spanSizeOverride(com.airbnb.epoxy.w.b override);

    MenuItemModelBuilderLoggedOut setContentItem(ContentPageItem.Headline contentItem);
}
