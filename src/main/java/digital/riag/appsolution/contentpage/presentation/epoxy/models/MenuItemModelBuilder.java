package digital.riag.appsolution.contentpage.presentation.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import digital.riag.appsolution.contentpage.data.model.ContentPageItem;

/**
 * Chained setters for a row showing a ContentPageItem.MenuItem; each returns the builder.
 */
public interface MenuItemModelBuilder {
    MenuItemModelBuilder id(Number... ids);

    MenuItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override);

    MenuItemModelBuilder model(ContentPageItem.MenuItem contentItem);
}
