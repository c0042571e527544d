package digital.riag.appsolution.shoppinglist.presentation.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.c0;
import com.airbnb.epoxy.d0;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.q0;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.r0;
import com.airbnb.epoxy.s0;
import com.airbnb.epoxy.w;

import kotlin.jvm.functions.a;
import kotlin.t;

/**
 * Concrete model for {@link CheckedItemsHeaderModel} with builder-style setters.
 */
public class CollapseHeaderModel
    extends CheckedItemsHeaderModel
    implements d0<CheckedItemsHeaderModel.CheckedItemsHeaderHolder>, CheckedHeaderModelBuilder {
  /**
   * These public listener fields may be null. Only their null-ness takes part in equals and
   * hashCode.
   */
  public o0<CollapseHeaderModel, CheckedItemsHeaderModel.CheckedItemsHeaderHolder> onBindListener_epoxyGeneratedModel;
  public q0<CollapseHeaderModel, CheckedItemsHeaderModel.CheckedItemsHeaderHolder> onUnbindListener_epoxyGeneratedModel;
  public s0<CollapseHeaderModel, CheckedItemsHeaderModel.CheckedItemsHeaderHolder> onVisibilityChangedListener_epoxyGeneratedModel;
  public r0<CollapseHeaderModel, CheckedItemsHeaderModel.CheckedItemsHeaderHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void q(CheckedItemsHeaderModel.CheckedItemsHeaderHolder dataBindingHolder, int position) {
    o0<CollapseHeaderModel, CheckedItemsHeaderModel.CheckedItemsHeaderHolder> listener = onBindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.a(this, dataBindingHolder, position);
    }
    H0("The model was changed during the bind call.", position);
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
    // z0() runs before the count is stored. Negative and zero values are stored as given.
    z0();
    super.setCount(number);
    return this;
  }

  /**
   * Can be collapsed
   *
   * @param collapsed Parameter for: Can be collapsed
   * @see CheckedItemsHeaderModel#isExpanded() CheckedItemsHeaderModel#isExpanded()
   * @see CheckedItemsHeaderModel#setExpanded(boolean) CheckedItemsHeaderModel#setExpanded(boolean)
   */
  @Override
  public CollapseHeaderModel collapsed(boolean collapsed) {
    z0();
    // The argument is stored as is, so isExpanded() returns exactly the value passed to collapsed.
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
  public CollapseHeaderModel onClick(a<t> onClick) {
    z0();
    super.setOnClickAction(onClick);
    return this;
  }

  @Override
  public void G0(CheckedItemsHeaderModel.CheckedItemsHeaderHolder dataBindingHolder) {
    super.G0(dataBindingHolder);
    q0<CollapseHeaderModel, CheckedItemsHeaderModel.CheckedItemsHeaderHolder> listener = onUnbindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.a(this, dataBindingHolder);
    }
  }

  @Override
  public void g0(r holder) {
    super.g0(holder);
    h0(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CollapseHeaderModel)) return false;
    // The count and the expanded flag are compared by value. The click action counts only by
    // whether it is null.
    if (!super.equals(o)) return false;
    CollapseHeaderModel that = (CollapseHeaderModel) o;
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
    if (getCount() != that.getCount()) {
      return false;
    }
    if (isExpanded() != that.isExpanded()) {
      return false;
    }
    if ((getOnClickAction() == null) != (that.getOnClickAction() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The count is added directly, not reduced to 0 or 1. For example, a super hash of 0, no
    // listeners, count 3, expanded true and a null click action gives 3, then 31*3+1 = 94, then
    // 31*94 = 2914.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getCount();
    result = 31 * result + (isExpanded() ? 1 : 0);
    result = 31 * result + (getOnClickAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The collapsed label prints isExpanded(), the same value that collapsed(boolean) stored.
    return "ShoppingListCheckedHeaderModel_{" +
        "number=" + getCount() +
        ", collapsed=" + isExpanded() +
        "}" + super.toString();
  }

  @Override
  public CheckedItemsHeaderModel.CheckedItemsHeaderHolder L0(ViewParent parent) {
    return new CheckedItemsHeaderModel.CheckedItemsHeaderHolder();
  }

  @Override
  public void Z(c0 viewHolder, CheckedItemsHeaderModel.CheckedItemsHeaderHolder holder, int position) {
    H0("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CollapseHeaderModel id(long id) {
    super.t0(id);
    return this;
  }

  @Override
  public CollapseHeaderModel F0(w.b spanSizeOverride) {
    super.F0(spanSizeOverride);
    return this;
  }

  @Override
  public w t0(long id) {
    return id(id);
  }
}
