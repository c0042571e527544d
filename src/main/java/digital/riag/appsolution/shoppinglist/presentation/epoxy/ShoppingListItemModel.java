/*
 * Builds and binds one shopping-list entry row around a ShoppingListItem and a no-argument action,
 * which is stored as the superclass's check-changed callback. Callers chain item, onClick and
 * either id(long) or title, which also sets the id. The class implements no separate builder
 * interface, so these setters are reached through this type. addTo records the state that
 * handlePreBind and handlePostBind compare against. equals and hashCode use the item's equality
 * plus whether the action and each listener are set.
 */
package digital.riag.appsolution.shoppinglist.presentation.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.EpoxyModel;

import digital.riag.appsolution.common.shoppinglist.db.ShoppingListItem;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Concrete model for {@link ShoppingItemModel} with builder-style setters.
 */
public class ShoppingListItemModel
    extends ShoppingItemModel
    implements GeneratedModel<ShoppingItemModel.ShoppingItemHolder> {
  /**
   * Optional callback invoked from handlePostBind with this model, the holder and the position.
   */
  public OnModelBoundListener<ShoppingListItemModel, ShoppingItemModel.ShoppingItemHolder> onBindListener_epoxyGeneratedModel;
  /**
   * Optional callback invoked from unbind after the superclass unbind.
   */
  public OnModelUnboundListener<ShoppingListItemModel, ShoppingItemModel.ShoppingItemHolder> onUnbindListener_epoxyGeneratedModel;
  /**
   * This field and the next are read here only for their null-ness in equals and hashCode.
   */
  public OnModelVisibilityChangedListener<ShoppingListItemModel, ShoppingItemModel.ShoppingItemHolder> onVisibilityChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<ShoppingListItemModel, ShoppingItemModel.ShoppingItemHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(ShoppingItemModel.ShoppingItemHolder dataBindingHolder, int position) {
    // The field is copied to a local so the null check and the call use one reference.
    OnModelBoundListener<ShoppingListItemModel, ShoppingItemModel.ShoppingItemHolder> listener = onBindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, dataBindingHolder, position);
    }
    // The check runs after the listener, so a change the listener makes is reported with the
    // bind-call message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Shopping list item
   *
   * @param item Parameter for: Shopping list item
   */
  public ShoppingListItemModel item(ShoppingListItem item) {
    onMutation();
    // The item's own equals and hashCode decide whether two entries differ and whether the
    // bind-time check passes.
    this.item = item;
    return this;
  }

  /**
   * The title goes straight to id(CharSequence) and is not compared in this class's equals or hashCode.
   */
  public ShoppingListItemModel title(CharSequence title) {
    // Two rows given the same title receive the same id.
    super.id(title);
    return this;
  }

  public ShoppingListItemModel onClick(Function0<Unit> onClick) {
    onMutation();
    // The setter is named onClick, but the value is stored as the superclass's check-changed
    // callback, read back through getOnCheckChanged. equals sees only whether it is null.
    super.setOnCheckChanged(onClick);
    return this;
  }

  @Override
  public void unbind(ShoppingItemModel.ShoppingItemHolder dataBindingHolder) {
    // The superclass unbind completes before the optional listener runs.
    super.unbind(dataBindingHolder);
    OnModelUnboundListener<ShoppingListItemModel, ShoppingItemModel.ShoppingItemHolder> listener = onUnbindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    // This must follow super.addTo. It records the hashCode that the pre-bind and post-bind checks
    // compare against.
    addWithDebugValidation(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ShoppingListItemModel)) return false;
    if (!super.equals(o)) return false;
    ShoppingListItemModel that = (ShoppingListItemModel) o;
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
    // Null-safe: two null items match, null never matches non-null, and otherwise
    // ShoppingListItem.equals decides.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if ((getOnCheckChanged() == null) != (that.getOnCheckChanged() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Worked example, with h = super.hashCode(), item hash i, the action set and no listeners:
    // h·31^6 + i·31 + 1. Overflow wraps.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (getOnCheckChanged() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The label printed here differs from the class name. Only item is printed before the
    // superclass string.
    return "ShoppingListEntryModel_{" +
        "item=" + item +
        "}" + super.toString();
  }

  @Override
  public ShoppingItemModel.ShoppingItemHolder createNewHolder(ViewParent parent) {
    // Each call returns a new instance of the superclass's holder type.
    return new ShoppingItemModel.ShoppingItemHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, ShoppingItemModel.ShoppingItemHolder holder, int position) {
    // Runs before binding. It fails if item or onClick was called after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ShoppingListItemModel id(long id) {
    // This delegates to the superclass and returns this type so chaining can continue with item or
    // onClick.
    super.id(id);
    return this;
  }

  @Override
  public ShoppingListItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // The override only narrows the return type for chaining.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
