package digital.riag.appsolution.contentpage.presentation.epoxy.models;

import digital.riag.appsolution.contentpage.data.model.ContentPageItem;

/**
 * Builder methods of the content page Epoxy model.
 */
public interface ContentPageModelBuilder {
  /**
   * Every builder method returns the builder, so calls can be chained.
   */
  ContentPageModelBuilder ids(Number... ids);

  ContentPageModelBuilder spanSizeOverride(com.airbnb.epoxy.w.b spanSizeOverride);

  /**
   * @param value Item data.
   */
  ContentPageModelBuilder item(ContentPageItem.MenuItem2 value);

  /**
   * @param value Callback of the item.
   */
  ContentPageModelBuilder callback(kotlin.jvm.functions.a<kotlin.t> value);
}
