/*
 * Epoxy model for the additional-info section. It adds listener hooks, state validation and value
 * equality on top of AdditionalInfoModel. The fluent setters that change content call onMutation
 * first, so Epoxy rejects changes once the model belongs to a controller. The bind hooks then
 * compare the state hash with the one taken at addTo. equals and hashCode use the info and the
 * expand callback by value but the four listener fields only by presence. Epoxy diffing relies on
 * this to decide whether a row must rebind.
 */
package digital.riag.appsolution.articledetail.presentation.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;

import digital.riag.appsolution.articledetail.presentation.epoxy.AdditionalInfoModel.AdditionalInfoHolder;
import digital.riag.appsolution.common.model.ArticleDetailAdditionalInfo;

import kotlin.Unit;

public class ArticleAdditionalSectionModel extends AdditionalInfoModel implements GeneratedModel<AdditionalInfoHolder>, ArticleAdditionalSectionModelBuilder {
  public OnModelBoundListener<ArticleAdditionalSectionModel, AdditionalInfoHolder> onBindListener;

  public OnModelUnboundListener<ArticleAdditionalSectionModel, AdditionalInfoHolder> onUnbindListener;

  public OnModelVisibilityStateChangedListener<ArticleAdditionalSectionModel, AdditionalInfoHolder> onVisibilityStateChangedListener;

  public OnModelVisibilityChangedListener<ArticleAdditionalSectionModel, AdditionalInfoHolder> onVisibilityChangedListener;

  /**
   * Runs after the base bind. It notifies the optional bind listener and then re-checks the hash,
   * so a listener that changes the model is caught on the spot.
   */
  @Override
  public void handlePostBind(final AdditionalInfoHolder holder, final int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The base unbind runs first, so the unbind listener sees the holder after the superclass has
   * done its own unbind work.
   */
  @Override
  public void unbind(final AdditionalInfoHolder holder) {
    super.unbind(holder);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Every new row gets its own empty holder, which the base class fills when the view is bound.
   */
  @Override
  public AdditionalInfoHolder createNewHolder(final ViewParent parent) {
    return new AdditionalInfoHolder();
  }

  /**
   * The hash recorded when the model was added must still match before binding. A change made in
   * between throws instead of showing stale content.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder controller, final AdditionalInfoHolder holder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * addWithDebugValidation has Epoxy remember the model's state at add time. The validate calls in
   * the bind hooks compare against that state.
   */
  @Override
  public void addTo(final EpoxyController visibility) {
    super.addTo(visibility);
    addWithDebugValidation(visibility);
  }

  @Override
  public ArticleAdditionalSectionModel id(final long id) {
    super.id(id);
    return this;
  }

  /**
   * Passes the numbers to the base id(Number...), which combines them into one model id. Rows
   * built from the same numbers therefore share an id.
   */
  @Override
  public ArticleAdditionalSectionModel ids(final Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Stores the callback through the base setOnExpandChange. Because equals compares the callback
   * itself, a callback object that is not equal to the previous one makes the model count as
   * changed.
   */
  @Override
  public ArticleAdditionalSectionModel setExpandListener(
      final kotlin.jvm.functions.Function1<? super Boolean, Unit> setExpandListener) {
    onMutation();
    super.setOnExpandChange(setExpandListener);
    return this;
  }

  @Override
  public ArticleAdditionalSectionModel spanSizeOverride(final EpoxyModel.SpanSizeOverrideCallback options) {
    super.spanSizeOverride(options);
    return this;
  }

  /**
   * Writes the field additionalInfo directly rather than going through a base setter.
   */
  @Override
  public ArticleAdditionalSectionModel additionalInfo(final ArticleDetailAdditionalInfo additionalInfo) {
    // onMutation runs before the field write, so changing a model already added to a controller
    // throws and the old value stays.
    onMutation();
    this.additionalInfo = additionalInfo;
    return this;
  }

  /**
   * Value equality used by Epoxy's diff. Models of other classes never match, even when their
   * content is the same.
   */
  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ArticleAdditionalSectionModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ArticleAdditionalSectionModel that = (ArticleAdditionalSectionModel) o;
    // Listeners are compared only by whether they are set. Replacing one listener with another
    // does not change equality.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    // The comparison is null-safe: two null infos are equal, and a null and a non-null info are
    // not.
    if (additionalInfo != null ? !additionalInfo.equals(that.additionalInfo) : that.additionalInfo != null) {
      return false;
    }
    if (getOnExpandChange() != null ? !getOnExpandChange().equals(that.getOnExpandChange()) : that.getOnExpandChange() != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals step by step with the 31 multiplier, so equal models hash alike. This hash is
   * what the add-time and bind-time checks compare.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (additionalInfo != null ? additionalInfo.hashCode() : 0);
    result = 31 * result + (getOnExpandChange() != null ? getOnExpandChange().hashCode() : 0);
    return result;
  }

  /**
   * Prints only additionalInfo, then the base text. The expand callback and the listeners are left
   * out.
   */
  @Override
  public String toString() {
    return "ArticleAdditionalSectionModel_{" + "additionalInfo=" + additionalInfo + "}" + super.toString();
  }
}
