/*
 * Builds and binds an expandable category header row for an Epoxy list. Callers chain item,
 * expanded, titleListener and id, each returning this concrete type, and then add the model to an
 * EpoxyController. Each setter calls onMutation() before writing. addTo records the model's state,
 * and handlePreBind and handlePostBind compare against that record, so setters must not run after
 * the add. equals and hashCode combine the superclass result with the Category item, the expanded
 * flag and whether each listener is set. Optional bound and unbound listeners run after binding
 * and after the superclass unbind.
 */
package digital.riag.appsolution.shoppinglist.presentation.categories.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.EpoxyModel;

import digital.riag.appsolution.shoppinglist.data.model.Category;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Concrete model for {@link ExpandableCategoryModel} with builder-style setters.
 */
public class CategoryHeaderModel
    extends ExpandableCategoryModel
    implements GeneratedModel<ExpandableCategoryModel.ExpandableCategoryHolder>, CategoryModelBuilder {
  /**
   * Optional callback that handlePostBind invokes with this model, the holder and the adapter
   * position. A null value means no callback.
   */
  public OnModelBoundListener<CategoryHeaderModel, ExpandableCategoryModel.ExpandableCategoryHolder> onBindListener_epoxyGeneratedModel;
  /**
   * Optional callback that unbind invokes after the superclass unbind has finished.
   */
  public OnModelUnboundListener<CategoryHeaderModel, ExpandableCategoryModel.ExpandableCategoryHolder> onUnbindListener_epoxyGeneratedModel;
  /**
   * This field and the next are read in this class only for their null-ness in equals and
   * hashCode.
   */
  public OnModelVisibilityChangedListener<CategoryHeaderModel, ExpandableCategoryModel.ExpandableCategoryHolder> onVisibilityChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<CategoryHeaderModel, ExpandableCategoryModel.ExpandableCategoryHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(ExpandableCategoryModel.ExpandableCategoryHolder dataBindingHolder, int position) {
    // The field is read once into a local, so the null check and the call use the same reference
    // even if the field is reassigned meanwhile.
    OnModelBoundListener<CategoryHeaderModel, ExpandableCategoryModel.ExpandableCategoryHolder> listener = onBindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, dataBindingHolder, position);
    }
    // The check runs after the listener, so a listener that changes the model's state fails here
    // with the bind-call message instead of going unnoticed.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Expanded State
   *
   * @param expanded Parameter for: Expanded State
   * @see ExpandableCategoryModel#getExpanded() ExpandableCategoryModel#getExpanded()
   * @see ExpandableCategoryModel#setExpanded(boolean) ExpandableCategoryModel#setExpanded(boolean)
   */
  @Override
  public CategoryHeaderModel expanded(boolean expanded) {
    // onMutation() comes before the superclass setter, which is the same order the other setters here use.
    onMutation();
    super.setExpanded(expanded);
    return this;
  }

  /**
   * Title Listener
   *
   * @param titleListener Parameter for: Title Listener
   * @see ExpandableCategoryModel#getOnItemClick() ExpandableCategoryModel#getOnItemClick()
   * @see ExpandableCategoryModel#setOnItemClick(l) ExpandableCategoryModel#setOnItemClick(l)
   */
  @Override
  public CategoryHeaderModel titleListener(Function1<? super String, Unit> titleListener) {
    onMutation();
    // The superclass stores the callback. equals checks only whether it is null, so replacing one
    // non-null lambda with another leaves two models equal.
    super.setOnItemClick(titleListener);
    return this;
  }

  @Override
  public void unbind(ExpandableCategoryModel.ExpandableCategoryHolder dataBindingHolder) {
    // The superclass unbind runs first, so the listener is called only after that work is done.
    super.unbind(dataBindingHolder);
    OnModelUnboundListener<CategoryHeaderModel, ExpandableCategoryModel.ExpandableCategoryHolder> listener = onUnbindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public void addTo(EpoxyController holder) {
    // super.addTo registers the model with the controller. addWithDebugValidation then records the
    // hashCode that the pre-bind and post-bind checks compare against, so a setter called after
    // this point makes binding fail.
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CategoryHeaderModel)) return false;
    if (!super.equals(o)) return false;
    CategoryHeaderModel that = (CategoryHeaderModel) o;
    // Listeners are compared by presence only. Two models that both have a bound listener are
    // equal here even if the listeners differ.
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
    // This is a null-safe item comparison. Two null items match, a null item never matches a
    // non-null one, and otherwise Category.equals decides.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if (getExpanded() != that.getExpanded()) {
      return false;
    }
    // The title listener is compared only by presence, like the four listener fields above.
    if ((getOnItemClick() == null) != (that.getOnItemClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Worked example, with h = super.hashCode(), item hash c, expanded true, a title listener and
    // no other listeners: h·31^7 + c·31^2 + 31 + 1. Int overflow wraps silently.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (getExpanded() ? 1 : 0);
    result = 31 * result + (getOnItemClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The printed label is not the class name. Only item and expanded are printed, followed by the
    // superclass string.
    return "CategoryModel_{" +
        "item=" + item +
        ", expanded=" + getExpanded() +
        "}" + super.toString();
  }

  @Override
  public ExpandableCategoryModel.ExpandableCategoryHolder createNewHolder(ViewParent parent) {
    // Each call returns a new instance of the superclass's holder type.
    return new ExpandableCategoryModel.ExpandableCategoryHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, ExpandableCategoryModel.ExpandableCategoryHolder holder, int position) {
    // Only validateStateHasNotChangedSinceAdded is called here, with the position. viewHolder and holder are not read.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CategoryHeaderModel id(long id) {
    // The id overloads delegate to the superclass and return this type, so chaining can continue
    // with item, expanded or titleListener.
    super.id(id);
    return this;
  }

  @Override
  public CategoryHeaderModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CategoryHeaderModel item(Category item) {
    // onMutation() runs before the item is stored, as in the other setters.
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public CategoryHeaderModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // The override only narrows the return type for chaining.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
