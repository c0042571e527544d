/*
 * Adapts ImageCardItemModel to Epoxy's model contract. The model setter stores a ContentCard in
 * contentItem, and fitWidth stores the rounded flag, each after onMutation. equals and hashCode,
 * which Epoxy uses to spot changed rows, compare the card by value, the rounded flag directly, and
 * the listener fields only by presence. The bind hooks call the optional listeners and verify that
 * the model is unchanged since addTo.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import digital.riag.appsolution.contentpage.data.model.ContentPageItem.ContentCard;

public class ContentPageRoundCardRow extends ImageCardItemModel
    implements GeneratedModel<ImageCardItemModel.ImageCardHolder> {
  public OnModelBoundListener<ContentPageRoundCardRow, ImageCardItemModel.ImageCardHolder> modelBoundListener;

  public OnModelUnboundListener<ContentPageRoundCardRow, ImageCardItemModel.ImageCardHolder> modelUnboundListener;

  public OnModelVisibilityStateChangedListener<ContentPageRoundCardRow, ImageCardItemModel.ImageCardHolder> modelVisibilityChangedListener;

  public OnModelVisibilityChangedListener<ContentPageRoundCardRow, ImageCardItemModel.ImageCardHolder> modelVisibilityStateChangedListener;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ContentPageRoundCardRow)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ContentPageRoundCardRow that = (ContentPageRoundCardRow) o;
    // Non-null listeners are never compared by identity, only by presence.
    if ((modelBoundListener == null) != (that.modelBoundListener == null)) {
      return false;
    }
    if ((modelUnboundListener == null) != (that.modelUnboundListener == null)) {
      return false;
    }
    if ((modelVisibilityChangedListener == null)
        != (that.modelVisibilityChangedListener == null)) {
      return false;
    }
    if ((modelVisibilityStateChangedListener == null)
        != (that.modelVisibilityStateChangedListener == null)) {
      return false;
    }
    // Two null cards are equal; otherwise the card's own equals decides.
    if (contentItem != null
        ? !contentItem.equals(that.contentItem)
        : that.contentItem != null) {
      return false;
    }
    // getRounded returns a primitive, so != compares the values.
    if (getRounded() != that.getRounded()) {
      return false;
    }
    return true;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records this model's state once it is in the controller, as the baseline for the bind
    // checks.
    addWithDebugValidation(controller);
  }

  public ContentPageRoundCardRow model(ContentCard contentItem) {
    // onMutation comes before the assignment, so the change can be refused if the model is already
    // added.
    onMutation();

    this.contentItem = contentItem;
    return this;
  }

  @Override
  public int hashCode() {
    // Each step is result*31 plus the field's contribution. For example, super.hashCode() of 3,
    // with a card hashing to 7 and rounded true, gives 3*31^6 + 7*31 + 1 after the six steps.
    int result = super.hashCode();
    result = 31 * result + (modelBoundListener != null ? 1 : 0);
    result = 31 * result + (modelUnboundListener != null ? 1 : 0);
    result = 31 * result + (modelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (modelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (contentItem != null ? contentItem.hashCode() : 0);
    result = 31 * result + (getRounded() ? 1 : 0);
    return result;
  }

  public ContentPageRoundCardRow fitWidth(boolean fitWidth) {
    onMutation();

    // fitWidth writes the rounded flag, which equals, hashCode and toString read back with
    // getRounded().
    super.setRounded(fitWidth);
    return this;
  }

  @Override
  public void handlePostBind(final ImageCardItemModel.ImageCardHolder object, int position) {
    // Invoked before validation, so any mutation made by the listener is reported.
    if (modelBoundListener != null) {
      modelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ImageCardItemModel.ImageCardHolder object) {
    // The parent's cleanup runs first, then the optional unbound listener.
    super.unbind(object);
    if (modelUnboundListener != null) {
      modelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public String toString() {
    return "ContentCardRoundModel_{"
        + "contentItem="
        + contentItem
        + ", fitWidth="
        + getRounded()
        + "}"
        + super.toString();
  }

  @Override
  public ImageCardItemModel.ImageCardHolder createNewHolder(ViewParent parent) {
    return new ImageCardItemModel.ImageCardHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      ImageCardItemModel.ImageCardHolder object, int position) {
    // Fails when the model was edited between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ContentPageRoundCardRow id(long id) {
    super.id(id);
    return this;
  }

  public ContentPageRoundCardRow id(Number... ids) {
    // Epoxy folds the numbers into a single long id.
    super.id(ids);
    return this;
  }

  @Override
  public ContentPageRoundCardRow spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
