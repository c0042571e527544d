/*
 * Chained builder contract implemented by CommonButtonRow, setting ids, a height, span handling
 * and a text value.
 */
package digital.riag.appsolution.common.view.epoxy;

import com.airbnb.epoxy.EpoxyModel;

public interface SpacerModelBuilder {
    SpacerModelBuilder id(long id);

    SpacerModelBuilder height(int height);

    SpacerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    SpacerModelBuilder id(Number... numbers);

    SpacerModelBuilder text(CharSequence text);
}
