/*
 * Chained setters for a row whose item is a ContentPageItem.Headline: an id built from numbers, a
 * span-size callback through either spanSizeOverride or setSpanSizeOverride, and the item. Each
 * returns the builder.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import digital.riag.appsolution.contentpage.data.model.ContentPageItem;

public interface MenuItemModelBuilderLoggedOut {
    MenuItemModelBuilderLoggedOut id(Number... ids);

    MenuItemModelBuilderLoggedOut spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override);

    MenuItemModelBuilderLoggedOut setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    MenuItemModelBuilderLoggedOut model(ContentPageItem.Headline contentItem);
}
