/*
 * Wraps PortraitContentCardModel for Epoxy. Chainable setters store the ContentCard and a compact
 * flag, each after onMutation, so edits to a model that is already added can be rejected. equals
 * and hashCode decide when Epoxy rebinds: they compare the card by value, the compact flag
 * directly, and the four listener fields only by whether they are set. addTo records the model's
 * state, and handlePreBind and handlePostBind check that it has not changed before and after
 * binding. unbind calls the optional unbound listener after the parent's cleanup.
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

public class ContentPagePortraitCardRow extends PortraitContentCardModel
    implements GeneratedModel<PortraitContentCardModel.PortraitContentCardHolder> {
  public OnModelBoundListener<ContentPagePortraitCardRow, PortraitContentCardModel.PortraitContentCardHolder> modelBoundListener;

  public OnModelUnboundListener<ContentPagePortraitCardRow, PortraitContentCardModel.PortraitContentCardHolder> modelUnboundListener;

  public OnModelVisibilityStateChangedListener<ContentPagePortraitCardRow, PortraitContentCardModel.PortraitContentCardHolder> modelVisibilityChangedListener;

  public OnModelVisibilityChangedListener<ContentPagePortraitCardRow, PortraitContentCardModel.PortraitContentCardHolder> modelVisibilityStateChangedListener;

  public ContentPagePortraitCardRow model(ContentCard contentCard) {
    onMutation();

    // A null card is allowed: equals treats two null cards as equal, and hashCode adds 0 for it.
    this.contentCard = contentCard;
    return this;
  }

  public ContentPagePortraitCardRow fitWidth(boolean fitWidth) {
    onMutation();

    // Maps fitWidth onto setCompact, so the fitWidth entry in toString shows getCompact().
    super.setCompact(fitWidth);
    return this;
  }

  @Override
  public void handlePostBind(final PortraitContentCardModel.PortraitContentCardHolder object, int position) {
    // The optional bound listener runs before the post-bind check, so changing this model from
    // inside it causes a failure.
    if (modelBoundListener != null) {
      modelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(PortraitContentCardModel.PortraitContentCardHolder object) {
    super.unbind(object);
    if (modelUnboundListener != null) {
      modelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ContentPagePortraitCardRow)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ContentPagePortraitCardRow that = (ContentPagePortraitCardRow) o;
    // Comparing listeners by presence only keeps equality stable when a new lambda instance is
    // passed on each build.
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
    // Compares the card by value, null-safe in both directions.
    if (contentCard != null ? !contentCard.equals(that.contentCard) : that.contentCard != null) {
      return false;
    }
    if (getCompact() != that.getCompact()) {
      return false;
    }
    return true;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Snapshots the state after super.addTo adds the model, giving the bind-time checks their
    // baseline.
    addWithDebugValidation(controller);
  }

  @Override
  public int hashCode() {
    // Uses the same fields and order as equals. For example, with super.hashCode() of 1, only a
    // bound listener set and compact false, the result is 31^6 + 31^5.
    int result = super.hashCode();
    result = 31 * result + (modelBoundListener != null ? 1 : 0);
    result = 31 * result + (modelUnboundListener != null ? 1 : 0);
    result = 31 * result + (modelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (modelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (contentCard != null ? contentCard.hashCode() : 0);
    result = 31 * result + (getCompact() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PortraitContentCardModel_{"
        + "contentCard="
        + contentCard
        + ", fitWidth="
        + getCompact()
        + "}"
        + super.toString();
  }

  @Override
  public PortraitContentCardModel.PortraitContentCardHolder createNewHolder(ViewParent parent) {
    // The parent view is not consulted; each call returns a fresh holder.
    return new PortraitContentCardModel.PortraitContentCardHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      PortraitContentCardModel.PortraitContentCardHolder object, int position) {
    // Catches changes made after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ContentPagePortraitCardRow id(long id) {
    super.id(id);
    return this;
  }

  public ContentPagePortraitCardRow id(Number... ids) {
    // Several numbers are folded into one long id; the same numbers in the same order give the
    // same id.
    super.id(ids);
    return this;
  }

  @Override
  public ContentPagePortraitCardRow spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
