/*
 * Chained setters for a row that shows a ContentPageItem.AccountWidgetLoggedOut: the item, an id
 * built from numbers, and a span-size callback. ContentPageTextBlockRow implements it.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import digital.riag.appsolution.contentpage.data.model.ContentPageItem;

public interface AccountWidgetLoggedOutModelBuilder {
    AccountWidgetLoggedOutModelBuilder model(ContentPageItem.AccountWidgetLoggedOut contentItem);

    AccountWidgetLoggedOutModelBuilder id(Number... ids);

    AccountWidgetLoggedOutModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override);
}
