/*
 * Epoxy model for a list row drawn by an ArticleFrameView that is built in code and holds no data
 * of its own. Epoxy calls addTo when the model joins a controller, then handlePreBind, bind and
 * handlePostBind while showing the row, and unbind when releasing it. The optional listener fields
 * run at the post-bind and unbind steps. Beyond the base model's fields, equality and hash code
 * look only at whether each listener is set, so a rebuilt loading row with the same id compares
 * equal during diffing.
 */
package digital.riag.appsolution.articlepage.presentation.epoxy.models;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class LoadingModel extends EpoxyModel<ArticleFrameView> implements GeneratedModel<ArticleFrameView>, TextModelBuilder {
  /**
   * Listeners count by presence alone: replacing one non-null listener with another is not seen as
   * a model change.
   */
  public OnModelBoundListener<LoadingModel, ArticleFrameView> onBindListener_epoxyGeneratedModel;

  public OnModelUnboundListener<LoadingModel, ArticleFrameView> onUnbindListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<LoadingModel, ArticleFrameView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<LoadingModel, ArticleFrameView> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void bind(final ArticleFrameView object) {
    super.bind(object);
  }

  @Override
  public void bind(final ArticleFrameView object, EpoxyModel previousModel) {
    // Both paths end in the base bind, since the model has no fields of its own to update
    // partially.
    if (!(previousModel instanceof LoadingModel)) {
      bind(object);
      return;
    }
    LoadingModel that = (LoadingModel) previousModel;
    super.bind(object);
  }

  @Override
  public void unbind(ArticleFrameView object) {
    super.unbind( object);
    // The unbind listener runs after the base unbind and only when one is set.
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void handlePostBind(ArticleFrameView object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the listener, so a listener that mutates the model is caught; the check throws
    // when the hash code no longer matches the one recorded when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets the controller record this model so the later change checks have a value to compare
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public ArticleFrameView buildView(ViewGroup parent) {
    // Sized in code to full width and content height, because no layout resource backs this model.
    ArticleFrameView view = new ArticleFrameView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int viewType, int containerWidth, int containerHeight) {
    return viewType;
  }

  @Override
  public LoadingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoadingModel text(CharSequence text) {
    super.id(text);
    return this;
  }

  @Override
  public LoadingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride( spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LoadingModel)) {
      return false;
    }
    if (!super.equals(o)) return false;
    LoadingModel that = (LoadingModel) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 at its step; with only the bind listener set, the result is 31^3 =
    // 29791 more than with none set.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoadingViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    // The view comes from buildView, so any request for a layout resource fails here.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void handlePreBind(EpoxyViewHolder boundObservableController, ArticleFrameView view, int position) {
    // Runs before bind to catch changes made between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
}
