/*
 * Epoxy model for a row that holds a Link, adding listener slots, a chaining link setter and
 * Epoxy's state checks to ContentMoreModel. addTo runs the debug-validation add, and handlePreBind
 * and handlePostBind compare the current state with the state at add time. equals and hashCode
 * combine the parent's state, the link and which listeners are set, and so decide whether Epoxy
 * rebinds the row.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import digital.riag.appsolution.common.model.Link;

/**
 * A Epoxy model class for {@link ContentMoreModel}.
 *
 * @see ContentMoreModel.ContentMoreHolder
 */
public class HorizontalItemRow extends ContentMoreModel implements GeneratedModel<ContentMoreModel.ContentMoreHolder> {
  /**
   * Invoked after each bind, before the state check, so changes the listener makes to the model
   * are reported.
   */
  public OnModelBoundListener<HorizontalItemRow, ContentMoreModel.ContentMoreHolder> onBindListener_epoxyGeneratedModel;
  public OnModelUnboundListener<HorizontalItemRow, ContentMoreModel.ContentMoreHolder> onUnbindListener_epoxyGeneratedModel;
  /**
   * The visibility listeners are never invoked here; only whether they are null feeds equals and
   * hashCode.
   */
  public OnModelVisibilityStateChangedListener<HorizontalItemRow, ContentMoreModel.ContentMoreHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<HorizontalItemRow, ContentMoreModel.ContentMoreHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(ContentMoreModel.ContentMoreHolder holder, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation() runs before the field changes. The same Link reference is stored, and null is accepted.
   */
  public HorizontalItemRow link(Link item) {
    onMutation();
    this.link = item;
    return this;
  }

  @Override
  public void unbind(ContentMoreModel.ContentMoreHolder holder) {
    // The parent's unbind completes before the unbind listener sees the holder.
    super.unbind(holder);
      if (onUnbindListener_epoxyGeneratedModel != null) {
          onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
      }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HorizontalItemRow)) return false;
    if (!super.equals(o)) return false;
    HorizontalItemRow that = (HorizontalItemRow) o;
    // Listeners count only by null-ness, so replacing a set listener with another keeps the rows
    // equal.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The link is compared with Link.equals, so a new Link object with equal content leaves the
    // row equal; two null links also match.
    if (link != null ? !link.equals(that.link) : that.link != null) {
      return false;
    }
    return true;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Example: with a parent hash of 7, only the unbind listener set and a null link, the steps
    // give 217, 6728, 208568, 6465608 and then 200433848.
    _result = 31 * _result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (link != null ? link.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "ShowMoreCardModel_{" +
        "link=" + link +
        "}" + super.toString();

  }

  @Override
  public ContentMoreModel.ContentMoreHolder createNewHolder(ViewParent parent) {
    // The parent view is ignored; the holder is filled when the row is bound.
    return new ContentMoreModel.ContentMoreHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller2, ContentMoreModel.ContentMoreHolder holder, int position) {
    // Checks for changes made after the add and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HorizontalItemRow id(long id) {
    super.id(id);
    return this;
  }

  public HorizontalItemRow id(Number... number) {
    super.id(number);
    return this;
  }

  @Override
  public HorizontalItemRow spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Returns this row type so the call can chain.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
