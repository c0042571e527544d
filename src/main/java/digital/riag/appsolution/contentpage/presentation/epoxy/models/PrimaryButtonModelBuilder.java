/*
 * Chainable builder contract whose model step takes a PrimaryButton item. ContentPageDetailRow
 * implements it, and its style takes a span-size callback.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;

import digital.riag.appsolution.contentpage.data.model.ContentPageItem;

public interface PrimaryButtonModelBuilder {
    PrimaryButtonModelBuilder id(Number... ids);

    PrimaryButtonModelBuilder style(EpoxyModel.SpanSizeOverrideCallback styleBuilder);

    PrimaryButtonModelBuilder model(ContentPageItem.ButtonItem.PrimaryButton contentItem);
}
