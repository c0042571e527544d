/*
 * Adapts VoucherItemModel to Epoxy and implements VoucherModelBuilder, so callers can configure it
 * through that interface. Each setter returns this instance, typed as ContentPageVoucherRow.
 * Setters store a VoucherItem, a View click callback, a cart callback and an addToCartEnabled
 * flag, each after onMutation, so edits to an already added model can be refused. equals and
 * hashCode compare the voucher by value, the flag directly, and the callbacks and listeners only
 * by presence; this drives Epoxy's rebind decision. The bind hooks call the optional listeners and
 * check that the model is unchanged since addTo.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import digital.riag.appsolution.contentpage.data.model.ContentPageItem.VoucherItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ContentPageVoucherRow extends VoucherItemModel implements
    GeneratedModel<VoucherItemModel.VoucherItemHolder>, VoucherModelBuilder {
  public OnModelBoundListener<ContentPageVoucherRow, VoucherItemModel.VoucherItemHolder> modelBoundListener;

  public OnModelUnboundListener<ContentPageVoucherRow, VoucherItemModel.VoucherItemHolder> modelUnboundListener;

  public OnModelVisibilityStateChangedListener<ContentPageVoucherRow, VoucherItemModel.VoucherItemHolder> modelVisibilityChangedListener;

  public OnModelVisibilityChangedListener<ContentPageVoucherRow, VoucherItemModel.VoucherItemHolder> modelVisibilityStateChangedListener;

  @Override
  public ContentPageVoucherRow model(VoucherItem contentItem) {
    onMutation();

    this.contentItem = contentItem;
    return this;
  }

  @Override
  public void handlePostBind(final VoucherItemModel.VoucherItemHolder object, int position) {
    // The listener runs before the check, so a mutation made there is reported.
    if (modelBoundListener != null) {
      modelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ContentPageVoucherRow)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ContentPageVoucherRow that = (ContentPageVoucherRow) o;
    // Listener fields are compared by presence only.
    if ((modelBoundListener == null) != (that.modelBoundListener == null)) {
      return false;
    }
    if ((modelUnboundListener == null) != (that.modelUnboundListener == null)) {
      return false;
    }
    if ((modelVisibilityChangedListener == null)
        != (that.modelVisibilityChangedListener == null)) {
      return false;
    }
    if ((modelVisibilityStateChangedListener == null)
        != (that.modelVisibilityStateChangedListener == null)) {
      return false;
    }
    // Two null items are equal; otherwise the item's equals decides.
    if (contentItem != null
        ? !contentItem.equals(that.contentItem)
        : that.contentItem != null) {
      return false;
    }
    // Callbacks are compared by nullness, so a fresh lambda on each build does not by itself cause
    // a rebind.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    if ((getCartAction() == null) != (that.getCartAction() == null)) {
      return false;
    }
    if (getAddToCartEnabled() != that.getAddToCartEnabled()) {
      return false;
    }
    return true;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The snapshot is taken after super.addTo and is used as the baseline by handlePreBind and
    // handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public ContentPageVoucherRow onVoucherUpdate(
      Function2<? super Boolean, ? super String, Unit> cartAction) {
    onMutation();

    // The cart callback receives a Boolean and a String.
    super.setCartAction(cartAction);
    return this;
  }

  @Override
  public ContentPageVoucherRow onItemClick(
      Function1<? super View, Unit> clickListener) {
    onMutation();

    super.setClickListener(clickListener);
    return this;
  }

  @Override
  public int hashCode() {
    // Matches equals. For example, super.hashCode() of 4 with only a click listener set gives
    // 4*31^8 + 31^2, because two more steps follow the click step.
    int result = super.hashCode();
    result = 31 * result + (modelBoundListener != null ? 1 : 0);
    result = 31 * result + (modelUnboundListener != null ? 1 : 0);
    result = 31 * result + (modelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (modelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (contentItem != null ? contentItem.hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (getCartAction() != null ? 1 : 0);
    result = 31 * result + (getAddToCartEnabled() ? 1 : 0);
    return result;
  }

  @Override
  public ContentPageVoucherRow showAddToShoppingCart(boolean addToCartEnabled) {
    onMutation();

    // Stored as the parent's addToCartEnabled flag.
    super.setAddToCartEnabled(addToCartEnabled);
    return this;
  }

  @Override
  public void unbind(VoucherItemModel.VoucherItemHolder object) {
    // The parent's unbind runs first, then the optional listener.
    super.unbind(object);
    if (modelUnboundListener != null) {
      modelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public String toString() {
    return "LandscapeVoucherModel_{"
        + "contentItem="
        + contentItem
        + ", shoppingCartEnabled="
        + getAddToCartEnabled()
        + "}"
        + super.toString();
  }

  @Override
  public VoucherItemModel.VoucherItemHolder createNewHolder(ViewParent parent) {
    // The parent view is ignored; each call makes a fresh holder.
    return new VoucherItemModel.VoucherItemHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      VoucherItemModel.VoucherItemHolder object, int position) {
    // Throws if the model was edited between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ContentPageVoucherRow id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ContentPageVoucherRow id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VoucherModelBuilder setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return spanSizeOverride(spanSizeOverride);
  }

  @Override
  public ContentPageVoucherRow spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
