/*
 * Builder contract for the content-card model: it sets an id from numbers, a grid span override
 * and the ContentCard to show, and each call returns the builder for chaining.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models;

import digital.riag.appsolution.contentpage.data.model.ContentPageItem;

public interface CategoryContentCardModelBuilder {
    CategoryContentCardModelBuilder id(Number... ids);

    CategoryContentCardModelBuilder setSpanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    CategoryContentCardModelBuilder model(ContentPageItem.ContentCard contentCard);
}
