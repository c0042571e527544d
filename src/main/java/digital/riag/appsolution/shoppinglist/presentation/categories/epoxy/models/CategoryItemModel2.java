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

import digital.riag.appsolution.shoppinglist.data.model.CategoryListItem;

import kotlin.jvm.functions.a;
import kotlin.t;

/**
 * Concrete model for {@link CategoryItemModel} with builder-style setters.
 */
public class CategoryItemModel2
    extends CategoryItemModel
    implements d0<CategoryItemModel.CategoryItemHolder>, CategoryItemModelBuilder {
  /**
   * All four listener fields are public and may be null. Only whether each is null affects equals
   * and hashCode, so two models with different non-null listeners still compare equal.
   */
  public o0<CategoryItemModel2, CategoryItemModel.CategoryItemHolder> onBindListener_epoxyGeneratedModel;
  public q0<CategoryItemModel2, CategoryItemModel.CategoryItemHolder> onUnbindListener_epoxyGeneratedModel;
  public s0<CategoryItemModel2, CategoryItemModel.CategoryItemHolder> onVisibilityChangedListener_epoxyGeneratedModel;
  public r0<CategoryItemModel2, CategoryItemModel.CategoryItemHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void q(CategoryItemModel.CategoryItemHolder dataBindingHolder, int position) {
    o0<CategoryItemModel2, CategoryItemModel.CategoryItemHolder> listener = onBindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.a(this, dataBindingHolder, position);
    }
    H0("The model was changed during the bind call.", position);
  }

  /**
   * CategoryList Item
   *
   * @param item Parameter for: CategoryList Item
   */
  @Override
  public CategoryItemModel2 item(CategoryListItem item) {
    // As in every setter of this class, z0() is called before the new value is stored. Keep that
    // order when adding setters.
    z0();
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
  public CategoryItemModel2 onClick(a<t> onClick) {
    z0();
    super.setClickAction(onClick);
    return this;
  }

  @Override
  public void G0(CategoryItemModel.CategoryItemHolder dataBindingHolder) {
    super.G0(dataBindingHolder);
    q0<CategoryItemModel2, CategoryItemModel.CategoryItemHolder> listener = onUnbindListener_epoxyGeneratedModel;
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
    if (!(o instanceof CategoryItemModel2)) return false;
    // The item is compared with its own equals, and a null item only equals another null item. The
    // click action counts only by whether it is null.
    if (!super.equals(o)) return false;
    CategoryItemModel2 that = (CategoryItemModel2) o;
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
    if ((getClickAction() == null) != (that.getClickAction() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash uses the same fields as equals. A set listener or click action adds 1 and a null
    // one adds 0. For example, a super hash of 0 with no listeners, a null item and a click action
    // gives 1. Overflow wraps silently as int arithmetic.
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
    return "CategoryItemModel_{" +
        "item=" + item +
        "}" + super.toString();
  }

  @Override
  public CategoryItemModel.CategoryItemHolder L0(ViewParent parent) {
    // A new holder is made on every call, and parent is not used.
    return new CategoryItemModel.CategoryItemHolder();
  }

  @Override
  public void Z(c0 viewHolder, CategoryItemModel.CategoryItemHolder holder, int position) {
    H0("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CategoryItemModel2 t0(long id) {
    super.t0(id);
    return this;
  }

  @Override
  public CategoryItemModel2 id(Number... ids) {
    // The ids go to v0 as given. The concrete type is returned so chaining keeps this model's
    // setters.
    super.v0(ids);
    return this;
  }

  @Override
  public CategoryItemModel2 F0(w.b spanSizeOverride) {
    super.F0(spanSizeOverride);
    return this;
  }
}
