/*
 * Chainable builder contract whose model step takes a ContentPageItem.Headline.
 * ContentPageSectionRow implements it, and its style takes a span-size callback.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;

import digital.riag.appsolution.contentpage.data.model.ContentPageItem;

public interface HeadlineSectionModelBuilder {
    HeadlineSectionModelBuilder id(Number... ids);

    HeadlineSectionModelBuilder style(EpoxyModel.SpanSizeOverrideCallback styleBuilder);

    HeadlineSectionModelBuilder model(ContentPageItem.Headline content);
}
