/*
 * Epoxy model for a plain-text row that adds listener slots, a chaining text setter and Epoxy's
 * state checks to ContentPlainTextModel. A controller adds it through addTo, which also runs
 * Epoxy's debug-validation add. handlePreBind and handlePostBind then check that the model's state
 * still matches its state when it was added, so a setter called after adding or during bind is
 * reported. equals and hashCode cover the parent's state, the text and whether each listener is
 * set, and Epoxy uses them to decide whether a row must be rebound.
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

/**
 * A Epoxy model class for {@link ContentPlainTextModel}.
 *
 * @see ContentPlainTextModel.ContentPlainTextHolder
 */
public class ContentPageHeaderRow extends ContentPlainTextModel implements GeneratedModel<ContentPlainTextModel.ContentPlainTextHolder>, ContentTextModelBuilder {
  /**
   * Invoked from handlePostBind after each bind. Only whether it is set counts in equals and
   * hashCode, so swapping one listener object for another does not by itself force a rebind.
   */
  public OnModelBoundListener<ContentPageHeaderRow, ContentPlainTextModel.ContentPlainTextHolder> onBindListener_epoxyGeneratedModel;
  public OnModelUnboundListener<ContentPageHeaderRow, ContentPlainTextModel.ContentPlainTextHolder> onUnbindListener_epoxyGeneratedModel;
  /**
   * Neither visibility listener is invoked in this class; each affects only equals and hashCode,
   * through whether it is null.
   */
  public OnModelVisibilityStateChangedListener<ContentPageHeaderRow, ContentPlainTextModel.ContentPlainTextHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<ContentPageHeaderRow, ContentPlainTextModel.ContentPlainTextHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(ContentPlainTextModel.ContentPlainTextHolder holder, int position) {
    // The bind listener runs before the state check, so a listener that changes this model during
    // bind is caught by the check that follows.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ContentPageHeaderRow model(String text) {
    // onMutation() runs before the text is stored. The method returns this so builder calls can chain.
    onMutation();
    super.setText(text);
    return this;
  }

  @Override
  public void unbind(ContentPlainTextModel.ContentPlainTextHolder holder) {
    // The parent's unbind runs first, so the unbind listener receives a holder that has already
    // been unbound.
    super.unbind(holder);
      if (onUnbindListener_epoxyGeneratedModel != null) {
          onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
      }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ContentPageHeaderRow)) return false;
    if (!super.equals(o)) return false;
    ContentPageHeaderRow that = (ContentPageHeaderRow) o;
    // Listeners are compared by null-ness alone: two rows whose bind listeners are different but
    // both non-null still count as equal here.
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
    // The text comparison is null-safe: two null texts match, but a null text and an empty string
    // do not.
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The debug-validation add follows super.addTo, so the state checks in the bind hooks have an
    // add-time state to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each listener adds 1 if set and 0 if not. With a parent hash of 0, only the bind listener
    // set and a null text, the steps give 1, 31, 961, 29791 and finally 923521.
    _result = 31 * _result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getText() != null ? getText().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "HtmlTextModel_{" +
        "htmlText=" + getText() +
        "}" + super.toString();

  }

  @Override
  public ContentPlainTextModel.ContentPlainTextHolder createNewHolder(ViewParent parent) {
    // The parent view is not used; the holder gets its view later, when Epoxy binds it.
    return new ContentPlainTextModel.ContentPlainTextHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller2, ContentPlainTextModel.ContentPlainTextHolder holder, int position) {
    // Runs before binding and catches changes made between the add and the bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ContentPageHeaderRow id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ContentPageHeaderRow id(Number... number) {
    super.id(number);
    return this;
  }

  @Override
  public ContentPageHeaderRow spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * style only forwards its callback to spanSizeOverride, so both methods set the same span-size
   * callback.
   */
  @Override
  public ContentTextModelBuilder style(EpoxyModel.SpanSizeOverrideCallback style) {
    return spanSizeOverride(style);
  }
}
