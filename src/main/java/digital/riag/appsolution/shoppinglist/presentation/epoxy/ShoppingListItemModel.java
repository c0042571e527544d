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

import digital.riag.appsolution.common.shoppinglist.db.ShoppingListItem;

import kotlin.jvm.functions.a;
import kotlin.t;

/**
 * Concrete model for {@link ShoppingItemModel} with builder-style setters.
 */
public class ShoppingListItemModel
    extends ShoppingItemModel
    implements d0<ShoppingItemModel.ShoppingItemHolder> {
  /**
   * This model implements no builder interface, so its setters are only reachable on the concrete
   * type. The listener fields are public and nullable.
   */
  public o0<ShoppingListItemModel, ShoppingItemModel.ShoppingItemHolder> onBindListener_epoxyGeneratedModel;
  public q0<ShoppingListItemModel, ShoppingItemModel.ShoppingItemHolder> onUnbindListener_epoxyGeneratedModel;
  public s0<ShoppingListItemModel, ShoppingItemModel.ShoppingItemHolder> onVisibilityChangedListener_epoxyGeneratedModel;
  public r0<ShoppingListItemModel, ShoppingItemModel.ShoppingItemHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void q(ShoppingItemModel.ShoppingItemHolder dataBindingHolder, int position) {
    o0<ShoppingListItemModel, ShoppingItemModel.ShoppingItemHolder> listener = onBindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.a(this, dataBindingHolder, position);
    }
    H0("The model was changed during the bind call.", position);
  }

  /**
   * Shopping list item
   *
   * @param item Parameter for: Shopping list item
   */
  public ShoppingListItemModel item(ShoppingListItem item) {
    z0();
    this.item = item;
    return this;
  }

  /**
   * The title goes straight to u0 and is not compared in this class's equals or hashCode.
   */
  public ShoppingListItemModel title(CharSequence title) {
    super.u0(title);
    return this;
  }

  public ShoppingListItemModel onClick(a<t> onClick) {
    // The action is stored as the check-changed callback. Only whether it is null affects
    // equality.
    z0();
    super.setOnCheckChanged(onClick);
    return this;
  }

  @Override
  public void G0(ShoppingItemModel.ShoppingItemHolder dataBindingHolder) {
    super.G0(dataBindingHolder);
    q0<ShoppingListItemModel, ShoppingItemModel.ShoppingItemHolder> listener = onUnbindListener_epoxyGeneratedModel;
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
    if (!(o instanceof ShoppingListItemModel)) return false;
    // The item is compared with its equals, and null only matches null. Listeners and the
    // check-changed callback count only by whether they are null.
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
    // The hash mirrors equals. A super hash of 0 with no listeners, a null item and a set callback
    // gives 1. Results wrap on int overflow.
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
    return "ShoppingListEntryModel_{" +
        "item=" + item +
        "}" + super.toString();
  }

  @Override
  public ShoppingItemModel.ShoppingItemHolder L0(ViewParent parent) {
    // parent is unused, and every call returns a new holder.
    return new ShoppingItemModel.ShoppingItemHolder();
  }

  @Override
  public void Z(c0 viewHolder, ShoppingItemModel.ShoppingItemHolder holder, int position) {
    H0("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ShoppingListItemModel t0(long id) {
    // The superclass sets the id, and this model is returned so chained calls keep the concrete
    // type.
    super.t0(id);
    return this;
  }

  @Override
  public ShoppingListItemModel F0(w.b spanSizeOverride) {
    super.F0(spanSizeOverride);
    return this;
  }
}
