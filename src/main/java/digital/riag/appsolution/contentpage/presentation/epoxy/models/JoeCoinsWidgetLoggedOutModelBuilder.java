/*
 * Chained setters for a row that shows a ContentPageItem.JoeCoinsWidgetLoggedOut: the item, an id
 * built from numbers, and a span-size callback, offered through two methods, spanSizeOverride and
 * setSpanSizeOverride. Each returns the builder.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import digital.riag.appsolution.contentpage.data.model.ContentPageItem;

public interface JoeCoinsWidgetLoggedOutModelBuilder {
    JoeCoinsWidgetLoggedOutModelBuilder model(ContentPageItem.JoeCoinsWidgetLoggedOut contentItem);

    JoeCoinsWidgetLoggedOutModelBuilder id(Number... ids);

    JoeCoinsWidgetLoggedOutModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override);

    JoeCoinsWidgetLoggedOutModelBuilder setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
