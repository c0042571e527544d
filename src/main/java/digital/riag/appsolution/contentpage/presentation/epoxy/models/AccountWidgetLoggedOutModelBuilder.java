package digital.riag.appsolution.contentpage.presentation.epoxy.models;

import digital.riag.appsolution.contentpage.data.model.ContentPageItem;

/**
 * Chained setters for a row showing ContentPageItem.AccountWidgetLoggedOut; each returns the
 * builder.
 */
public interface AccountWidgetLoggedOutModelBuilder {
    AccountWidgetLoggedOutModelBuilder setContentItem(ContentPageItem.AccountWidgetLoggedOut contentItem);

    AccountWidgetLoggedOutModelBuilder setIds(Number... ids);

    AccountWidgetLoggedOutModelBuilder spanSizeOverride(com.airbnb.epoxy.w.b override);
}
