/*
 * Builds and binds a single category list entry for an Epoxy list. It holds a CategoryListItem and
 * a no-argument click action. Callers chain item, onClick and id, then add the model to an
 * EpoxyController. addTo records the model's hashCode, and handlePreBind and handlePostBind fail
 * if it changed since then. equals and hashCode use the item's own equality but only the presence
 * of the click action and of each listener, so a new non-null click lambda alone does not make two
 * models differ.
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

import digital.riag.appsolution.shoppinglist.data.model.CategoryListItem;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Concrete model for {@link CategoryItemModel} with builder-style setters.
 */
public class CategoryItemModel2
    extends CategoryItemModel
    implements GeneratedModel<CategoryItemModel.CategoryItemHolder>, CategoryItemModelBuilder {
  /**
   * Called from handlePostBind with this model, the holder and the position. Null means no
   * callback.
   */
  public OnModelBoundListener<CategoryItemModel2, CategoryItemModel.CategoryItemHolder> onBindListener_epoxyGeneratedModel;
  /**
   * Called from unbind after the superclass unbind.
   */
  public OnModelUnboundListener<CategoryItemModel2, CategoryItemModel.CategoryItemHolder> onUnbindListener_epoxyGeneratedModel;
  /**
   * The visibility listeners are read in this class only for their null-ness in equals and
   * hashCode.
   */
  public OnModelVisibilityChangedListener<CategoryItemModel2, CategoryItemModel.CategoryItemHolder> onVisibilityChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<CategoryItemModel2, CategoryItemModel.CategoryItemHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(CategoryItemModel.CategoryItemHolder dataBindingHolder, int position) {
    // The field is copied to a local so that the null check and the call see one reference.
    OnModelBoundListener<CategoryItemModel2, CategoryItemModel.CategoryItemHolder> listener = onBindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, dataBindingHolder, position);
    }
    // The check follows the listener, so a state change made by the listener is reported with the
    // bind-call message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * CategoryList Item
   *
   * @param item Parameter for: CategoryList Item
   */
  @Override
  public CategoryItemModel2 item(CategoryListItem item) {
    // As in every setter of this class, onMutation() is called before the new value is stored. Keep that
    // order when adding setters.
    onMutation();
    this.item = item;
    return this;
  }

  /**
   * onClick
   *
   * @param onClick Parameter for: onClick
   * @see CategoryItemModel#getClickAction() CategoryItemModel#getClickAction()
   */
  @Override
  public CategoryItemModel2 onClick(Function0<Unit> onClick) {
    onMutation();
    // The superclass keeps the action, and equals and hashCode read it back through
    // getClickAction.
    super.setClickAction(onClick);
    return this;
  }

  @Override
  public void unbind(CategoryItemModel.CategoryItemHolder dataBindingHolder) {
    // The superclass unbind completes before the optional listener is notified.
    super.unbind(dataBindingHolder);
    OnModelUnboundListener<CategoryItemModel2, CategoryItemModel.CategoryItemHolder> listener = onUnbindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    // This must follow super.addTo. It records the hashCode that both handlePreBind and
    // handlePostBind compare against.
    addWithDebugValidation(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CategoryItemModel2)) return false;
    if (!super.equals(o)) return false;
    CategoryItemModel2 that = (CategoryItemModel2) o;
    // Each listener counts only as set or unset, so two differing bound listeners still compare
    // equal.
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
    // Null-safe: two null items are equal, and null versus non-null is unequal. Otherwise
    // CategoryListItem.equals decides.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if ((getClickAction() == null) != (that.getClickAction() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Worked example, with h = super.hashCode(), item hash i, a click action set and no listeners:
    // h·31^6 + i·31 + 1. Overflow wraps.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (getClickAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The label printed here differs from the class name. Only item is printed before the
    // superclass string.
    return "CategoryItemModel_{" +
        "item=" + item +
        "}" + super.toString();
  }

  @Override
  public CategoryItemModel.CategoryItemHolder createNewHolder(ViewParent parent) {
    // Each call returns a fresh instance of the superclass's holder type.
    return new CategoryItemModel.CategoryItemHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, CategoryItemModel.CategoryItemHolder holder, int position) {
    // Runs before the holder is bound. It fails if any setter ran after addTo recorded the state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CategoryItemModel2 id(long id) {
    // This delegates to the superclass and returns this type so chaining can continue.
    super.id(id);
    return this;
  }

  @Override
  public CategoryItemModel2 id(Number... ids) {
    // The ids go to id(Number...) as given. The concrete type is returned so chaining keeps this model's
    // setters.
    super.id(ids);
    return this;
  }

  @Override
  public CategoryItemModel2 spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // The override only narrows the return type for chaining.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
