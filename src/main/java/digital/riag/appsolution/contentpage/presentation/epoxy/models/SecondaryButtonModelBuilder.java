/*
 * Chainable builder contract whose model step takes a SecondaryButton item. ContentPageItemRow
 * implements it, and its style takes a span-size callback.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;

import digital.riag.appsolution.contentpage.data.model.ContentPageItem;

public interface SecondaryButtonModelBuilder {
    SecondaryButtonModelBuilder id(Number... ids);

    SecondaryButtonModelBuilder style(EpoxyModel.SpanSizeOverrideCallback styleBuilder);

    SecondaryButtonModelBuilder model(ContentPageItem.ButtonItem.SecondaryButton contentItem);
}
