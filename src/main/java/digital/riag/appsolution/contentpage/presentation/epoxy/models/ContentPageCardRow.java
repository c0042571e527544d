/*
 * Extends ContentCardModel2 as an Epoxy row for a content card. Chainable setters set the
 * ContentCard and a compact flag, which is stored through setCompact. Setters call onMutation
 * first, so edits made after the model is added to a controller can be caught. equals and hashCode
 * compare the card by value, the compact flag directly, and the four optional listeners only by
 * nullness; this decides when Epoxy rebinds. The bind hooks invoke the optional listeners and
 * confirm that the model is unchanged since addTo.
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

public class ContentPageCardRow extends ContentCardModel2
    implements GeneratedModel<ContentCardModel2.ContentCardHolder> {
  public OnModelBoundListener<ContentPageCardRow, ContentCardModel2.ContentCardHolder> modelBoundListener;

  public OnModelUnboundListener<ContentPageCardRow, ContentCardModel2.ContentCardHolder> modelUnboundListener;

  public OnModelVisibilityStateChangedListener<ContentPageCardRow, ContentCardModel2.ContentCardHolder> modelVisibilityChangedListener;

  public OnModelVisibilityChangedListener<ContentPageCardRow, ContentCardModel2.ContentCardHolder> modelVisibilityStateChangedListener;

  /**
   * Writes the field directly rather than through a setter, after onMutation has checked that the
   * model may still change.
   */
  public ContentPageCardRow model(ContentCard contentCard) {
    onMutation();

    this.contentCard = contentCard;
    return this;
  }

  public ContentPageCardRow fitWidth(boolean fitWidth) {
    onMutation();

    // The fitWidth argument is stored as the parent's compact flag and read back through
    // getCompact.
    super.setCompact(fitWidth);
    return this;
  }

  @Override
  public void handlePostBind(final ContentCardModel2.ContentCardHolder object, int position) {
    // The listener runs first and the state check second, so edits made inside the listener are
    // reported.
    if (modelBoundListener != null) {
      modelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ContentCardModel2.ContentCardHolder object) {
    // The parent's unbind runs first, then the optional listener.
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
    if (!(o instanceof ContentPageCardRow)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ContentPageCardRow that = (ContentPageCardRow) o;
    // Listener fields count only by presence, so distinct non-null listeners compare equal.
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
    if (contentCard != null ? !contentCard.equals(that.contentCard) : that.contentCard != null) {
      return false;
    }
    // The flag is a primitive boolean, so a plain != comparison is enough.
    if (getCompact() != that.getCompact()) {
      return false;
    }
    return true;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state after the model is added, so the later bind checks can compare against it.
    addWithDebugValidation(controller);
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field so that equal models hash equally. For example,
    // super.hashCode() of 5 with only getCompact() true gives 5*31^6 + 1 after the six steps.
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
    return "ContentCardModel_{"
        + "contentCard="
        + contentCard
        + ", fitWidth="
        + getCompact()
        + "}"
        + super.toString();
  }

  @Override
  public ContentCardModel2.ContentCardHolder createNewHolder(ViewParent parent) {
    // Ignores the parent and returns a new, empty holder.
    return new ContentCardModel2.ContentCardHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      ContentCardModel2.ContentCardHolder object, int position) {
    // Throws if the model changed between being added and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ContentPageCardRow id(long id) {
    super.id(id);
    return this;
  }

  public ContentPageCardRow id(Number... ids) {
    // Epoxy combines the numbers into one long id, so the same sequence always yields the same id.
    super.id(ids);
    return this;
  }

  @Override
  public ContentPageCardRow spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
