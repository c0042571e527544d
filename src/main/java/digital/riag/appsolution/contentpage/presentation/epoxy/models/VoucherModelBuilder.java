/*
 * Declares the chainable setup calls for a voucher row, so code can build one without depending on
 * the concrete model class; ContentPageVoucherRow implements it.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import digital.riag.appsolution.contentpage.data.model.ContentPageItem.VoucherItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface VoucherModelBuilder {

  VoucherModelBuilder id(Number... ids);
  /**
   * Named with a set prefix; the implementation forwards to spanSizeOverride.
   */
  VoucherModelBuilder setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
  VoucherModelBuilder model(VoucherItem contentItem);

  VoucherModelBuilder onItemClick(Function1<? super View, Unit> clickListener);
  VoucherModelBuilder showAddToShoppingCart(boolean addToCartEnabled);
  VoucherModelBuilder onVoucherUpdate(Function2<? super Boolean, ? super String, Unit> cartAction);
}
