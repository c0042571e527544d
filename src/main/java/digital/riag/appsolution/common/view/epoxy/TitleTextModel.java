/*
 * Adds Epoxy plumbing to the text model in TextEpoxyModel: the text setter records a mutation, the
 * bound and unbound listeners are called around binding, and the model's state is checked against
 * the value it had when it was added. equals and hashCode cover the text and whether each listener
 * is present, so a text change is seen as a model change. createNewHolder gives each view a fresh
 * TextModelHolder. Unlike the carousel model, no attribute is required, so addTo performs no extra
 * check.
 */
package digital.riag.appsolution.common.view.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class TitleTextModel extends TextEpoxyModel
    implements GeneratedModel<TextEpoxyModel.TextModelHolder>, TitleTextModelBuilder {
  /**
   * Called after bind with the model, holder and position. equals and hashCode use only its
   * presence.
   */
  public OnModelBoundListener<TitleTextModel, TextModelHolder> onModelBoundListener;

  public OnModelUnboundListener<TitleTextModel, TextModelHolder> onModelUnboundListener;

  public OnModelVisibilityStateChangedListener<TitleTextModel, TextModelHolder> onModelVisibilityStateChangedListener;

  public OnModelVisibilityChangedListener<TitleTextModel, TextModelHolder> onModelVisibilityChangedListener;

  @Override
  public void handlePostBind(TextEpoxyModel.TextModelHolder object, int position) {
    OnModelBoundListener<TitleTextModel, TextEpoxyModel.TextModelHolder> listener = this.onModelBoundListener;
    if (listener != null) {
       listener.onModelBound(this, object, position);
    }
    // This runs after the bound listener, so a listener that changes the text is reported for this
    // position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TitleTextModel text(String text) {
    // onMutation runs before the write, so the mutation is recorded before the text changes. Null
    // text is accepted.
    onMutation();
    this.text = text;
    return this;
  }

  @Override
  public void unbind(TextEpoxyModel.TextModelHolder object) {
    super.unbind(object);
    OnModelUnboundListener<TitleTextModel, TextEpoxyModel.TextModelHolder> listener = this.onModelUnboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
   }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TitleTextModel)) return false;
    // The superclass equality is checked first, so a mismatch there ends the comparison before any
    // field of this class is read.
    if (!super.equals(o)) return false;
    TitleTextModel that = (TitleTextModel) o;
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
    // This is a null-safe text match: two null texts are equal, while null and "" are not.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    return true;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController holder) {
    super.addTo(holder);
    // No required-attribute check follows, so a model without text can still be added.
    addWithDebugValidation(holder);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    // A null text adds 0, matching the null-equals-null rule in equals.
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TitleTextModel_{"
        + "text=" + text
        + "}"
        + super.toString();
  }

  @Override
  public TextModelHolder createNewHolder(ViewParent parent) {
    // Each call builds a new, empty holder, and the view is attached to it later.
    return new TextModelHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, TextEpoxyModel.TextModelHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TitleTextModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TitleTextModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitleTextModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
