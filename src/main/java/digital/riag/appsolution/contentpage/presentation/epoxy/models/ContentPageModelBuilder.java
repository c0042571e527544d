package digital.riag.appsolution.contentpage.presentation.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import digital.riag.appsolution.contentpage.data.model.ContentPageItem;

/**
 * Builder methods of the content page Epoxy model.
 */
public interface ContentPageModelBuilder {
  /**
   * Every builder method returns the builder, so calls can be chained.
   */
  ContentPageModelBuilder id(Number... ids);

  ContentPageModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * @param value Item data.
   */
  ContentPageModelBuilder model(ContentPageItem.MenuItem value);

  /**
   * @param value Callback of the item.
   */
  ContentPageModelBuilder onLogout(kotlin.jvm.functions.Function0<kotlin.Unit> value);
}
