/*
 * Builds and binds a header row that carries a checked-item count, an expanded flag and a click
 * action. Callers chain number, collapsed, onClick and id, then add the model to an
 * EpoxyController. addTo records the state, and handlePreBind and handlePostBind compare against
 * it, so no setter may run after the add. collapsed writes to the superclass's expanded flag, and
 * equals, hashCode and toString read it back through getExpanded. The count and the flag compare
 * by value, while the click action and the four listeners count only by whether they are set.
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

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Concrete model for {@link CheckedItemsHeaderModel} with builder-style setters.
 */
public class CollapseHeaderModel
    extends CheckedItemsHeaderModel
    implements GeneratedModel<CheckedItemsHeaderModel.CheckedItemsHeaderHolder>, CheckedHeaderModelBuilder {
  /**
   * Optional callback invoked from handlePostBind with this model, the holder and the position.
   */
  public OnModelBoundListener<CollapseHeaderModel, CheckedItemsHeaderModel.CheckedItemsHeaderHolder> onBindListener_epoxyGeneratedModel;
  /**
   * Optional callback invoked from unbind after the superclass unbind.
   */
  public OnModelUnboundListener<CollapseHeaderModel, CheckedItemsHeaderModel.CheckedItemsHeaderHolder> onUnbindListener_epoxyGeneratedModel;
  /**
   * This field and the next are read here only for their null-ness in equals and hashCode.
   */
  public OnModelVisibilityChangedListener<CollapseHeaderModel, CheckedItemsHeaderModel.CheckedItemsHeaderHolder> onVisibilityChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<CollapseHeaderModel, CheckedItemsHeaderModel.CheckedItemsHeaderHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(CheckedItemsHeaderModel.CheckedItemsHeaderHolder dataBindingHolder, int position) {
    // A single read into a local keeps the null check and the call on the same reference.
    OnModelBoundListener<CollapseHeaderModel, CheckedItemsHeaderModel.CheckedItemsHeaderHolder> listener = onBindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, dataBindingHolder, position);
    }
    // The check comes after the listener, so a listener that changes the count, flag or action
    // fails here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Number of checked items
   *
   * @param number Parameter for: Number of checked items
   * @see CheckedItemsHeaderModel#getCount() CheckedItemsHeaderModel#getCount()
   * @see CheckedItemsHeaderModel#setCount(int) CheckedItemsHeaderModel#setCount(int)
   */
  @Override
  public CollapseHeaderModel number(int number) {
    // onMutation() runs before the count is stored. Negative and zero values are stored as given.
    onMutation();
    // The count enters hashCode by value, so changing it after addTo makes the bind-time check
    // fail.
    super.setCount(number);
    return this;
  }

  /**
   * Can be collapsed
   *
   * @param collapsed Parameter for: Can be collapsed
   * @see CheckedItemsHeaderModel#getExpanded() CheckedItemsHeaderModel#getExpanded()
   * @see CheckedItemsHeaderModel#setExpanded(boolean) CheckedItemsHeaderModel#setExpanded(boolean)
   */
  @Override
  public CollapseHeaderModel collapsed(boolean collapsed) {
    onMutation();
    // The argument is stored as is, so getExpanded() returns exactly the value passed to collapsed.
    super.setExpanded(collapsed);
    return this;
  }

  /**
   * Click action that's triggered when the header is clicked
   *
   * @param onClick Parameter for: Click action that's triggered when the header is clicked
   * @see CheckedItemsHeaderModel#getOnClickAction() CheckedItemsHeaderModel#getOnClickAction()
   * @see CheckedItemsHeaderModel#setOnClickAction(a) CheckedItemsHeaderModel#setOnClickAction(a)
   */
  @Override
  public CollapseHeaderModel onClick(Function0<Unit> onClick) {
    onMutation();
    // The superclass stores the action. equals compares only whether it is null, so a new lambda
    // alone does not change equality.
    super.setOnClickAction(onClick);
    return this;
  }

  @Override
  public void unbind(CheckedItemsHeaderModel.CheckedItemsHeaderHolder dataBindingHolder) {
    // The superclass unbind runs before the listener is notified.
    super.unbind(dataBindingHolder);
    OnModelUnboundListener<CollapseHeaderModel, CheckedItemsHeaderModel.CheckedItemsHeaderHolder> listener = onUnbindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    // This must follow super.addTo. It records the hashCode that handlePreBind and handlePostBind
    // compare against.
    addWithDebugValidation(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CollapseHeaderModel)) return false;
    if (!super.equals(o)) return false;
    CollapseHeaderModel that = (CollapseHeaderModel) o;
    // Listeners are compared by presence, not identity.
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
    // The count compares by value. For example, headers for 3 and 4 checked items are unequal, so
    // Epoxy's diff treats the header as changed when the count moves.
    if (getCount() != that.getCount()) {
      return false;
    }
    if (getExpanded() != that.getExpanded()) {
      return false;
    }
    // The click action is compared only by whether it is set.
    if ((getOnClickAction() == null) != (that.getOnClickAction() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The count is added as is rather than as 0 or 1. Example with no listeners, count 3, expanded
    // false and an action set: h·31^7 + 3·31^2 + 0·31 + 1 = h·31^7 + 2884. Overflow wraps.
    result = 31 * result + getCount();
    result = 31 * result + (getExpanded() ? 1 : 0);
    result = 31 * result + (getOnClickAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The collapsed label prints getExpanded(), the same value that collapsed(boolean) stored.
    return "ShoppingListCheckedHeaderModel_{" +
        "number=" + getCount() +
        ", collapsed=" + getExpanded() +
        "}" + super.toString();
  }

  @Override
  public CheckedItemsHeaderModel.CheckedItemsHeaderHolder createNewHolder(ViewParent parent) {
    // Each call returns a new instance of the superclass's holder type.
    return new CheckedItemsHeaderModel.CheckedItemsHeaderHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, CheckedItemsHeaderModel.CheckedItemsHeaderHolder holder, int position) {
    // Runs before the holder is bound. It fails if any setter ran after addTo recorded the state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CollapseHeaderModel id(long id) {
    // This class offers only id(long), matching the builder interface, and returns this type for
    // chaining.
    super.id(id);
    return this;
  }

  @Override
  public CollapseHeaderModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // The override only narrows the return type.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
