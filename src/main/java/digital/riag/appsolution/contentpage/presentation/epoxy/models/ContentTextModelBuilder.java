/*
 * Chainable builder contract for a text row: id, a span-size style, and a model step that takes a
 * plain String.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;

public interface ContentTextModelBuilder {
    ContentTextModelBuilder id(Number... ids);

    ContentTextModelBuilder style(EpoxyModel.SpanSizeOverrideCallback styleBuilder);

    ContentTextModelBuilder model(String text);
}
