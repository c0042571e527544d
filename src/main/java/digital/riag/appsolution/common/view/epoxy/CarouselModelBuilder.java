/*
 * Chained setter contract for a carousel model: each method returns the builder and sets an id,
 * span handling, a column count or the list of ImageSliderImage items.
 */
package digital.riag.appsolution.common.view.epoxy;

import com.airbnb.epoxy.EpoxyModel;

import java.util.List;

import digital.riag.appsolution.common.model.ImageSliderImage;

public interface CarouselModelBuilder {
    CarouselModelBuilder id(Number... numbers);

    CarouselModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    CarouselModelBuilder spanCount(int spanCount);

    CarouselModelBuilder sliderItems(List<ImageSliderImage> sliderItems);
}
