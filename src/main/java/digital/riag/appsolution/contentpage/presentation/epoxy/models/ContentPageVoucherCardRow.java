/*
 * Adapts VoucherGridItemModel to Epoxy. Chainable setters store a VoucherItem, a click callback, a
 * cart callback taking a Boolean and a String, and three flags held by the parent: fitWidth,
 * keepCoinsSpace and addToCartAllowed. Each setter runs onMutation before writing, so Epoxy can
 * reject edits to a model already added. equals and hashCode compare the voucher by value, the
 * flags directly, and the callbacks and listeners only by whether they are set; this decides
 * whether Epoxy rebinds a row. The bind hooks run the optional listeners and check that the model
 * has not changed since addTo.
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

public class ContentPageVoucherCardRow extends VoucherGridItemModel
    implements GeneratedModel<VoucherGridItemModel.VoucherGridHolder> {
  public OnModelBoundListener<ContentPageVoucherCardRow, VoucherGridItemModel.VoucherGridHolder> modelBoundListener;

  public OnModelUnboundListener<ContentPageVoucherCardRow, VoucherGridItemModel.VoucherGridHolder> modelUnboundListener;

  public OnModelVisibilityStateChangedListener<ContentPageVoucherCardRow, VoucherGridItemModel.VoucherGridHolder> modelVisibilityChangedListener;

  public OnModelVisibilityChangedListener<ContentPageVoucherCardRow, VoucherGridItemModel.VoucherGridHolder> modelVisibilityStateChangedListener;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ContentPageVoucherCardRow)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ContentPageVoucherCardRow that = (ContentPageVoucherCardRow) o;
    // Listeners count only by presence, so recreated lambdas do not make two models unequal.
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
    // Null-safe voucher comparison: two null items are equal.
    if (contentItem != null
        ? !contentItem.equals(that.contentItem)
        : that.contentItem != null) {
      return false;
    }
    // The click and cart callbacks, like the listeners, are compared only by nullness.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    if ((getCartAction() == null) != (that.getCartAction() == null)) {
      return false;
    }
    // The three flags are primitives compared directly; if any one differs, the models are
    // unequal.
    if (getFitWidth() != that.getFitWidth()) {
      return false;
    }
    if (getKeepCoinsSpace() != that.getKeepCoinsSpace()) {
      return false;
    }
    if (getAddToCartAllowed() != that.getAddToCartAllowed()) {
      return false;
    }
    return true;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After super.addTo, records the model's state so the later bind checks have a baseline.
    addWithDebugValidation(controller);
  }

  public ContentPageVoucherCardRow model(VoucherItem contentItem) {
    onMutation();

    // Assigned directly once onMutation has allowed the change.
    this.contentItem = contentItem;
    return this;
  }

  public ContentPageVoucherCardRow addExtraMargin(boolean hasJoeCoinsVoucher) {
    onMutation();

    // The argument is stored as the parent's fitWidth flag.
    super.setFitWidth(hasJoeCoinsVoucher);
    return this;
  }

  @Override
  public void handlePostBind(final VoucherGridItemModel.VoucherGridHolder object, int position) {
    // The listener runs before the check, so a model change made in the listener is caught.
    if (modelBoundListener != null) {
      modelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int hashCode() {
    // Follows equals field for field. For example, super.hashCode() of 2, with every optional
    // field unset and all three flags false, gives 2*31^10, and setting only addToCartAllowed adds
    // 1. The value wraps on int overflow, which is fine for a hash.
    int result = super.hashCode();
    result = 31 * result + (modelBoundListener != null ? 1 : 0);
    result = 31 * result + (modelUnboundListener != null ? 1 : 0);
    result = 31 * result + (modelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (modelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (contentItem != null ? contentItem.hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (getCartAction() != null ? 1 : 0);
    result = 31 * result + (getFitWidth() ? 1 : 0);
    result = 31 * result + (getKeepCoinsSpace() ? 1 : 0);
    result = 31 * result + (getAddToCartAllowed() ? 1 : 0);
    return result;
  }

  public ContentPageVoucherCardRow showHeartButton(boolean fitWidth) {
    onMutation();

    // The argument is stored as keepCoinsSpace.
    super.setKeepCoinsSpace(fitWidth);
    return this;
  }

  public ContentPageVoucherCardRow onVoucherUpdate(
      Function2<? super Boolean, ? super String, Unit> cartAction) {
    onMutation();

    // The cart callback receives a Boolean and a String; only whether it is set affects equality.
    super.setCartAction(cartAction);
    return this;
  }

  public ContentPageVoucherCardRow onItemClick(Function1<? super View, Unit> clickListener) {
    onMutation();

    // The click callback receives the clicked View.
    super.setClickListener(clickListener);
    return this;
  }

  public ContentPageVoucherCardRow showAddToShoppingCart(boolean addToCartAllowed) {
    onMutation();

    // Stored as addToCartAllowed and compared by value in equals.
    super.setAddToCartAllowed(addToCartAllowed);
    return this;
  }

  @Override
  public void unbind(VoucherGridItemModel.VoucherGridHolder object) {
    // The parent's cleanup runs before the unbound listener.
    super.unbind(object);
    if (modelUnboundListener != null) {
      modelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public String toString() {
    return "PortraitVoucherModel_{"
        + "contentItem="
        + contentItem
        + ", fitWidth="
        + getFitWidth()
        + ", hasJoeCoinsVoucher="
        + getKeepCoinsSpace()
        + ", shoppingCartEnabled="
        + getAddToCartAllowed()
        + "}"
        + super.toString();
  }

  @Override
  public VoucherGridItemModel.VoucherGridHolder createNewHolder(ViewParent parent) {
    // The parent view is unused; each call returns a new, empty holder.
    return new VoucherGridItemModel.VoucherGridHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      VoucherGridItemModel.VoucherGridHolder object, int position) {
    // Detects edits made between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ContentPageVoucherCardRow id(long id) {
    super.id(id);
    return this;
  }

  public ContentPageVoucherCardRow id(Number... ids) {
    // The numbers are combined into one long id; the same sequence gives the same id.
    super.id(ids);
    return this;
  }

  @Override
  public ContentPageVoucherCardRow spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
