/*
 * Chainable builder contract whose model step takes a ContentPageItem.LoyaltyCardLoggedIn.
 * ContentPageTextRow implements it, and its style takes a span-size callback.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;

import digital.riag.appsolution.contentpage.data.model.ContentPageItem;

public interface LoyaltyCardLoggedInModelBuilder {
    LoyaltyCardLoggedInModelBuilder id(Number... ids);

    LoyaltyCardLoggedInModelBuilder style(EpoxyModel.SpanSizeOverrideCallback styleBuilder);

    LoyaltyCardLoggedInModelBuilder model(ContentPageItem.LoyaltyCardLoggedIn contentItem);
}
