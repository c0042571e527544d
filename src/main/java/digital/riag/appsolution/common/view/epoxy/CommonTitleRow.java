/*
 * Describes a horizontally scrolling image carousel as an Epoxy model: it builds a
 * TabbedAutoScrollCarousel in code and pushes a list of images and an integer sliding speed onto
 * it. The chained setters call onMutation, store the value and return the model. addTo then
 * requires that images were set. When bound, the model either pushes both attributes or, when it
 * is rebound against an earlier CommonTitleRow, pushes only those that differ. equals and hashCode
 * cover the same two attributes plus whether each listener is present, so Epoxy's diffing treats a
 * change to either attribute as a model change.
 */
package digital.riag.appsolution.common.view.epoxy;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import digital.riag.appsolution.common.model.ImageSliderImage;

import java.util.BitSet;
import java.util.List;

/**
 * Implementing CarouselModelBuilder is why the setters below return CommonTitleRow, which lets
 * callers chain them.
 */
public class CommonTitleRow extends com.airbnb.epoxy.EpoxyModel<TabbedAutoScrollCarousel>
    implements GeneratedModel<TabbedAutoScrollCarousel>, CarouselModelBuilder {
  /**
   * Invoked from handlePostBind. In equals and hashCode only its presence counts, not its
   * identity.
   */
  public OnModelBoundListener<CommonTitleRow, TabbedAutoScrollCarousel> onModelBoundListener;

  public OnModelUnboundListener<CommonTitleRow, TabbedAutoScrollCarousel> onModelUnboundListener;

  /**
   * In this class the two visibility listeners are read only by equals and hashCode, as presence
   * flags.
   */
  public OnModelVisibilityStateChangedListener<CommonTitleRow, TabbedAutoScrollCarousel> onModelVisibilityStateChangedListener;

  public OnModelVisibilityChangedListener<CommonTitleRow, TabbedAutoScrollCarousel> onModelVisibilityChangedListener;

  /**
   * Null until sliderItems is called. Because sliderItems rejects null, this is non-null in any
   * model that passes addTo.
   */
  public List<ImageSliderImage> images;

  // Bit 0 marks that the required images were set
  public final BitSet assignedAttributes = new BitSet(2);

  /**
   * Written only by spanCount. If spanCount is never called, the carousel is bound with speed 0.
   */
  public int slidingSpeed_Int = 0;

  @Override
  public void bind(TabbedAutoScrollCarousel object) {
    super.bind(object);
    // The speed is pushed before the images on every full bind.
    object.setSlidingSpeed(slidingSpeed_Int);
    object.setImages(images);
  }

  @Override
  public void bind(TabbedAutoScrollCarousel object, com.airbnb.epoxy.EpoxyModel previousModel) {
    // A null previousModel also fails instanceof, so a first bind or a bind after a different
    // model type falls back to the full bind.
    if (!(previousModel instanceof CommonTitleRow)) {
      bind(object);
      return;
    }
    CommonTitleRow that = (CommonTitleRow) previousModel;
    super.bind(object);
    // Only push the attributes that differ from the previous model
    if (slidingSpeed_Int != that.slidingSpeed_Int) {
      object.setSlidingSpeed(slidingSpeed_Int);
    }
    // This null-safe comparison pushes the images if they went from null to a list or changed by
    // equals. It skips the push if both are null or the lists are equal.
    if (images != null ? !images.equals(that.images) : that.images != null) {
      object.setImages(images);
    }
  }

  @Override
  public TabbedAutoScrollCarousel buildView(ViewGroup parent) {
    TabbedAutoScrollCarousel view = new TabbedAutoScrollCarousel(parent.getContext());
    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the carousel fills the parent's width and wraps
    // its content's height.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    return view;
  }

  @Override
  public void handlePostBind(TabbedAutoScrollCarousel object, int position) {
    // The field is read into a local once, so the null check and the call use the same listener.
    OnModelBoundListener<CommonTitleRow, TabbedAutoScrollCarousel> listener = this.onModelBoundListener;
    if (listener != null) {
       listener.onModelBound(this, object, position);
    }
    // This check runs after the listener, so any change the listener makes to this model's hashed
    // state is reported for this position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, TabbedAutoScrollCarousel object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CommonTitleRow sliderItems(List<ImageSliderImage> images) {
    // The argument is rejected before anything is recorded, so bit 0 stays clear and a later addTo
    // still fails.
    if (images == null) {
      throw new IllegalArgumentException("images cannot be null");
    }
    // This bit is the flag addTo checks. It is set only here.
    this.assignedAttributes.set(0);
    onMutation();
    this.images = images;
    return this;
  }

  @Override
  public CommonTitleRow spanCount(int spanCount) {
    onMutation();
    // The span count argument is stored as the sliding speed without any range check, so 0 or
    // negative values pass straight to setSlidingSpeed.
    this.slidingSpeed_Int = spanCount;
    return this;
  }

  @Override
  public void unbind(TabbedAutoScrollCarousel object) {
    // The superclass unbind runs first, then the unbound listener gets the model and the view.
    super.unbind(object);
    OnModelUnboundListener<CommonTitleRow, TabbedAutoScrollCarousel> listener = this.onModelUnboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
   }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CommonTitleRow)) return false;
    if (!super.equals(o)) return false;
    CommonTitleRow that = (CommonTitleRow) o;
    // Listeners are compared only by presence. Two models with different non-null bound listeners
    // are still equal, but a model with one and a model without one are not.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // This uses the same null-safe list comparison as the partial bind, so equality and rebinding
    // agree on what counts as changed images.
    if (images != null ? !images.equals(that.images) : that.images != null) {
      return false;
    }
    if (slidingSpeed_Int != that.slidingSpeed_Int) {
      return false;
    }
    return true;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController holder) {
    super.addTo(holder);
    addWithDebugValidation(holder);
    // The check runs after super.addTo and the debug registration, so a model built without
    // sliderItems throws IllegalStateException from within the add.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setImages");
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, mirroring equals. For example, a model with only a bound listener
    // adds 1 at this step and 0 at the next three.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (images != null ? images.hashCode() : 0);
    // The raw speed is folded in with int arithmetic, so overflow just wraps.
    result = 31 * result + slidingSpeed_Int;
    return result;
  }

  @Override
  public String toString() {
    return "TabbedAutoScrollCarouselModel_{"
        + "images_List=" + images
        + ", slidingSpeed_Int=" + slidingSpeed_Int
        + "}"
        + super.toString();
  }

  @Override
  public boolean shouldSaveViewState() {
    // Returning true asks Epoxy to save and restore the carousel's view state, such as its scroll
    // position, when the view is recycled.
    return true;
  }

  @Override
  public CommonTitleRow id(long id) {
    // These overrides only narrow the return type so id calls keep the chain typed as
    // CommonTitleRow.
    super.id(id);
    return this;
  }

  @Override
  public CommonTitleRow id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CommonTitleRow spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public int getDefaultLayout() {
    // The view comes from buildView, so any request for a layout resource fails here.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int width, int margin, int maxRowWidth) {
    // Returning the full width makes the model take a whole row in a grid layout.
    return width;
  }
}
