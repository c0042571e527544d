/*
 * Chainable builder contract whose model step takes a ContentPageItem.Headline.
 * ContentPageHeadlineRow implements it, and its style takes a span-size callback.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;

import digital.riag.appsolution.contentpage.data.model.ContentPageItem;

public interface HeadlinePageModelBuilder {
    HeadlinePageModelBuilder id(Number... ids);

    HeadlinePageModelBuilder style(EpoxyModel.SpanSizeOverrideCallback styleBuilder);

    HeadlinePageModelBuilder model(ContentPageItem.Headline content);
}
