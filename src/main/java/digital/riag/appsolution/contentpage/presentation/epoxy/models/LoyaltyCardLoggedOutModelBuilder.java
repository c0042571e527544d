/*
 * Chainable builder contract whose model step takes a ContentPageItem.LoyaltyCardLoggedOut.
 * ContentPageContainerRow implements it, and its style takes a span-size callback.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;

import digital.riag.appsolution.contentpage.data.model.ContentPageItem;

public interface LoyaltyCardLoggedOutModelBuilder {
    LoyaltyCardLoggedOutModelBuilder id(Number... ids);

    LoyaltyCardLoggedOutModelBuilder style(EpoxyModel.SpanSizeOverrideCallback styleBuilder);

    LoyaltyCardLoggedOutModelBuilder model(ContentPageItem.LoyaltyCardLoggedOut contentItem);
}
