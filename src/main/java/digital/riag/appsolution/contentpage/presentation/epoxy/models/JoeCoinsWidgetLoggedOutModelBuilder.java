package digital.riag.appsolution.contentpage.presentation.epoxy.models;

import digital.riag.appsolution.contentpage.data.model.ContentPageItem;

/**
 * Chained setters for a row showing ContentPageItem.JoeCoinsWidgetLoggedOut; each setter returns
 * the builder.
 */
public interface JoeCoinsWidgetLoggedOutModelBuilder {
    JoeCoinsWidgetLoggedOutModelBuilder setContentItem(ContentPageItem.JoeCoinsWidgetLoggedOut contentItem);

    JoeCoinsWidgetLoggedOutModelBuilder setIds(Number... ids);

    JoeCoinsWidgetLoggedOutModelBuilder spanSizeOverride(com.airbnb.epoxy.w.b override);
}
