/*
 * Chained setters for a row that shows a ContentPageItem.JoeCoinsWidgetLoggedIn: the item, an id
 * built from numbers, and a span-size callback. ContentPageLinkRow implements it.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import digital.riag.appsolution.contentpage.data.model.ContentPageItem;

public interface JoeCoinsWidgetLoggedInModelBuilder {
    JoeCoinsWidgetLoggedInModelBuilder model(ContentPageItem.JoeCoinsWidgetLoggedIn contentItem);

    JoeCoinsWidgetLoggedInModelBuilder id(Number... ids);

    JoeCoinsWidgetLoggedInModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override);
}
