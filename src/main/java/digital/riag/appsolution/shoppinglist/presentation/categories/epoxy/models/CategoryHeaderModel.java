package digital.riag.appsolution.shoppinglist.presentation.categories.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.c0;
import com.airbnb.epoxy.d0;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.q0;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.r0;
import com.airbnb.epoxy.s0;
import com.airbnb.epoxy.w;

import digital.riag.appsolution.shoppinglist.data.model.Category;

import kotlin.jvm.functions.l;
import kotlin.t;

/**
 * Concrete model for {@link ExpandableCategoryModel} with builder-style setters.
 */
public class CategoryHeaderModel
    extends ExpandableCategoryModel
    implements d0<ExpandableCategoryModel.ExpandableCategoryHolder>, CategoryModelBuilder {
  /**
   * The listener fields are public and nullable. equals and hashCode look only at whether each is
   * null, never at which listener it is.
   */
  public o0<CategoryHeaderModel, ExpandableCategoryModel.ExpandableCategoryHolder> onBindListener_epoxyGeneratedModel;
  public q0<CategoryHeaderModel, ExpandableCategoryModel.ExpandableCategoryHolder> onUnbindListener_epoxyGeneratedModel;
  public s0<CategoryHeaderModel, ExpandableCategoryModel.ExpandableCategoryHolder> onVisibilityChangedListener_epoxyGeneratedModel;
  public r0<CategoryHeaderModel, ExpandableCategoryModel.ExpandableCategoryHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void q(ExpandableCategoryModel.ExpandableCategoryHolder dataBindingHolder, int position) {
    o0<CategoryHeaderModel, ExpandableCategoryModel.ExpandableCategoryHolder> listener = onBindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.a(this, dataBindingHolder, position);
    }
    H0("The model was changed during the bind call.", position);
  }

  /**
   * Expanded State
   *
   * @param expanded Parameter for: Expanded State
   * @see ExpandableCategoryModel#isExpanded() ExpandableCategoryModel#isExpanded()
   * @see ExpandableCategoryModel#setExpanded(boolean) ExpandableCategoryModel#setExpanded(boolean)
   */
  @Override
  public CategoryHeaderModel expanded(boolean expanded) {
    // z0() comes before the superclass setter, which is the same order the other setters here use.
    z0();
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
  public CategoryHeaderModel titleListener(l<? super String, t> titleListener) {
    z0();
    super.setOnItemClick(titleListener);
    return this;
  }

  @Override
  public void G0(ExpandableCategoryModel.ExpandableCategoryHolder dataBindingHolder) {
    super.G0(dataBindingHolder);
    q0<CategoryHeaderModel, ExpandableCategoryModel.ExpandableCategoryHolder> listener = onUnbindListener_epoxyGeneratedModel;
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
    if (!(o instanceof CategoryHeaderModel)) return false;
    // The expanded state is compared by value and the item by its equals. The title listener
    // counts only by whether it is null, so swapping one non-null listener for another leaves the
    // models equal.
    if (!super.equals(o)) return false;
    CategoryHeaderModel that = (CategoryHeaderModel) o;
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
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if (isExpanded() != that.isExpanded()) {
      return false;
    }
    if ((getOnItemClick() == null) != (that.getOnItemClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This follows equals field for field. For example, a super hash of 0 with no listeners, a
    // null item, expanded true and a null title listener gives 31*0+1 = 1, then 31*1+0 = 31.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (isExpanded() ? 1 : 0);
    result = 31 * result + (getOnItemClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only item and the expanded state are printed, followed by the superclass text.
    return "CategoryModel_{" +
        "item=" + item +
        ", expanded=" + isExpanded() +
        "}" + super.toString();
  }

  @Override
  public ExpandableCategoryModel.ExpandableCategoryHolder L0(ViewParent parent) {
    // parent is ignored, and every call returns a fresh holder.
    return new ExpandableCategoryModel.ExpandableCategoryHolder();
  }

  @Override
  public void Z(c0 viewHolder, ExpandableCategoryModel.ExpandableCategoryHolder holder, int position) {
    // Only H0 is called here, with the position. viewHolder and holder are not read.
    H0("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CategoryHeaderModel t0(long id) {
    super.t0(id);
    return this;
  }

  @Override
  public CategoryHeaderModel id(Number... ids) {
    super.v0(ids);
    return this;
  }

  @Override
  public CategoryHeaderModel item(Category item) {
    // z0() runs before the item is stored, as in the other setters.
    z0();
    this.item = item;
    return this;
  }

  @Override
  public CategoryHeaderModel F0(w.b spanSizeOverride) {
    super.F0(spanSizeOverride);
    return this;
  }
}
