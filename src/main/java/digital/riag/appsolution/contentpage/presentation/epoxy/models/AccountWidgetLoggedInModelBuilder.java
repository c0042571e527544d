/*
 * Chained setters for a row that shows a ContentPageItem.AccountWidgetLoggedIn: the item, an id
 * built from numbers, and a span-size callback. ContentPageLinkCardRow implements it.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import digital.riag.appsolution.contentpage.data.model.ContentPageItem;

public interface AccountWidgetLoggedInModelBuilder {
    AccountWidgetLoggedInModelBuilder model(ContentPageItem.AccountWidgetLoggedIn contentItem);

    AccountWidgetLoggedInModelBuilder id(Number... ids);

    AccountWidgetLoggedInModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override);
}
