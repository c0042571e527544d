package digital.riag.appsolution.contentpage.presentation.epoxy.models;

import com.airbnb.epoxy.w;

import digital.riag.appsolution.contentpage.data.model.ContentPageItem;

/**
 * Implemented by ContentPageTextRow. Takes a LoyaltyCardLoggedIn item, and every setter returns
 * the builder.
 */
public interface LoyaltyCardLoggedInModelBuilder {
    LoyaltyCardLoggedInModelBuilder id(Number... ids);

    LoyaltyCardLoggedInModelBuilder style(w.b styleBuilder);

    LoyaltyCardLoggedInModelBuilder content(ContentPageItem.LoyaltyCardLoggedIn contentItem);
}
