/*
 * An Epoxy model showing one ImageSliderImage, with optional bind, unbind and visibility listeners
 * and Epoxy's immutability checks. The sliderItem setter flags a mutation before storing the item.
 * addTo then registers the model, and handlePreBind and handlePostBind verify that the state was
 * not altered after adding or during binding. equals and hashCode include sliderItem and whether
 * each listener is set, so Epoxy treats a different image as a changed row. It implements no
 * builder interface, so chaining relies on its own return types.
 */
package digital.riag.appsolution.common.view.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import digital.riag.appsolution.common.model.ImageSliderImage;

public class ImageSliderImageModel
        extends SliderImageItemModel
        implements GeneratedModel<SliderImageItemModel.SliderImageHolder> {
    /**
     * Listener presence, not identity, is part of equality.
     */
    public OnModelBoundListener<ImageSliderImageModel, SliderImageItemModel.SliderImageHolder>
            onBindListener;
    public OnModelUnboundListener<ImageSliderImageModel, SliderImageItemModel.SliderImageHolder>
            onUnbindListener;
    public OnModelVisibilityStateChangedListener<ImageSliderImageModel, SliderImageItemModel.SliderImageHolder>
            onVisibilityStateChangedListener;
    public OnModelVisibilityChangedListener<ImageSliderImageModel, SliderImageItemModel.SliderImageHolder>
            onVisibilityChangedListener;

    @Override
    public void handlePostBind(final SliderImageItemModel.SliderImageHolder holder, final int position) {
        if (onBindListener != null) {
            // Runs before the check, so mutations made by the listener are detected.
            onBindListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Accepts null. equals treats a null item as equal only to another null item, and hashCode
     * hashes it as 0.
     */
    public ImageSliderImageModel sliderItem(
            final ImageSliderImage sliderItem
    ) {
        // Must precede the assignment so Epoxy can refuse the change on a model already added to a
        // controller.
        onMutation();
        this.sliderItem = sliderItem;
        return this;
    }

    @Override
    public void unbind(final SliderImageItemModel.SliderImageHolder holder) {
        super.unbind(holder);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ImageSliderImageModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final ImageSliderImageModel that = (ImageSliderImageModel) o;
        if ((this.onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((this.onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener == null)
                != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener == null)
                != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        // Delegates to ImageSliderImage.equals, so that class's own equality decides whether two
        // images count as the same row.
        if (this.sliderItem != null
                ? !this.sliderItem.equals(that.sliderItem)
                : that.sliderItem != null) {
            return false;
        }
        return true;
    }

    @Override
    public void addTo(final EpoxyController controller) {
        super.addTo(controller);
        // After super.addTo has added the model, this registers it for the checks in handlePreBind
        // and handlePostBind.
        addWithDebugValidation(controller);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result =
                31
                        * result
                        + (onVisibilityStateChangedListener != null ? 1 : 0);
        result =
                31
                        * result
                        + (onVisibilityChangedListener != null ? 1 : 0);
        // Including sliderItem here lets the bind-time checks notice a swapped image, since those
        // checks compare hash values.
        result = 31 * result + (sliderItem != null ? sliderItem.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ImageSliderImageModel_{"
                + "sliderItem=" + sliderItem + "}"
                + super.toString();
    }

    @Override
    public SliderImageItemModel.SliderImageHolder
    createNewHolder(final ViewParent parent) {
        return new SliderImageItemModel.SliderImageHolder();
    }

    @Override
    public void handlePreBind(
            final EpoxyViewHolder viewHolder,
            final SliderImageItemModel.SliderImageHolder holder,
            final int position
    ) {
        // Throws through Epoxy when the hash differs from the one taken when the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ImageSliderImageModel id(final long id) {
        super.id(id);
        return this;
    }

    public ImageSliderImageModel id(final Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public ImageSliderImageModel spanSizeOverride(final EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }
}
