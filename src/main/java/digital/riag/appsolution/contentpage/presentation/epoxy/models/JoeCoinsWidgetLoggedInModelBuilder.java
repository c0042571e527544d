package digital.riag.appsolution.contentpage.presentation.epoxy.models;

import digital.riag.appsolution.contentpage.data.model.ContentPageItem;

/**
 * Chained setters for a row showing ContentPageItem.JoeCoinsWidgetLoggedIn; each returns the
 * builder.
 */
public interface JoeCoinsWidgetLoggedInModelBuilder {
    JoeCoinsWidgetLoggedInModelBuilder setContentItem(ContentPageItem.JoeCoinsWidgetLoggedIn contentItem);

    JoeCoinsWidgetLoggedInModelBuilder setIds(Number... ids);

    JoeCoinsWidgetLoggedInModelBuilder spanSizeOverride(com.airbnb.epoxy.w.b override);
}
