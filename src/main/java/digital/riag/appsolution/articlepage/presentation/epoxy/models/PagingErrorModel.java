/*
 * Epoxy model for a retry row built on RetryModel and shown through a RetryHolder. Setters follow
 * a builder style: each calls onMutation before changing a field and returns this for chaining,
 * and onRetryClick stores its callback in the inherited onRetry field. Epoxy drives addTo, the
 * pre-bind check, the inherited bind, the post-bind listener and check, and unbind with its
 * listener. Equality adds the presence of each listener and of onRetry to the base comparison, so
 * passing a new retry lambda on each rebuild does not count as a change.
 */
package digital.riag.appsolution.articlepage.presentation.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PagingErrorModel extends RetryModel implements GeneratedModel<RetryModel.RetryHolder>, PagingErrorModelBuilder {
  public OnModelBoundListener<PagingErrorModel, RetryModel.RetryHolder> onBindListener_epoxyGeneratedModel;

  public OnModelUnboundListener<PagingErrorModel, RetryModel.RetryHolder> onUnbindListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<PagingErrorModel, RetryModel.RetryHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<PagingErrorModel, RetryModel.RetryHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void unbind(RetryModel.RetryHolder object) {
    super.unbind( object);
    // The unbind listener runs after the inherited unbind, only when set.
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void handlePostBind(RetryModel.RetryHolder object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the bind listener, so a listener that changes the model makes this throw.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets the controller record this model for the later change checks.
    addWithDebugValidation(controller);
  }

  @Override
  public RetryModel.RetryHolder createNewHolder(ViewParent parent) {
    // A fresh RetryHolder for each created view; Epoxy then attaches it to that view.
    return new RetryHolder();
  }

  @Override
  public PagingErrorModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PagingErrorModel text(CharSequence text) {
    super.id(text);
    return this;
  }

  @Override
  public PagingErrorModel onRetryClick(Function0<Unit> onRetry) {
    // onMutation comes first, so a change to a model already added to a controller is rejected
    // before the field is touched.
    super.onMutation();
    this.onRetry = onRetry;
    return this;
  }

  @Override
  public PagingErrorModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride( spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PagingErrorModel)) {
      return false;
    }
    if (!super.equals(o)) return false;
    PagingErrorModel that = (PagingErrorModel) o;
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
    // Only null versus non-null matters for onRetry: swapping one lambda for another leaves the
    // models equal.
    if ((onRetry == null) != (that.onRetry == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // With only onRetry set, the result is 1 more than with nothing set, since this is the last
    // step.
    result = 31 * result + (onRetry != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PagingErrorModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder boundObservableController, RetryModel.RetryHolder view, int position) {
    // Catches changes made between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
}
