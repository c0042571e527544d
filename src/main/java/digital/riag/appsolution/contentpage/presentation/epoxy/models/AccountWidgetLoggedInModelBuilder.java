package digital.riag.appsolution.contentpage.presentation.epoxy.models;

import digital.riag.appsolution.contentpage.data.model.ContentPageItem;

/**
 * Chained setters for a row showing ContentPageItem.AccountWidgetLoggedIn; each returns the
 * builder.
 */
public interface AccountWidgetLoggedInModelBuilder {
    AccountWidgetLoggedInModelBuilder setContentItem(ContentPageItem.AccountWidgetLoggedIn contentItem);

    AccountWidgetLoggedInModelBuilder setIds(Number... ids);

    AccountWidgetLoggedInModelBuilder spanSizeOverride(com.airbnb.epoxy.w.b override);
}
