package digital.riag.appsolution.shoppinglist.presentation.categories.epoxy.models;

import digital.riag.appsolution.shoppinglist.data.model.CategoryListItem;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Builder for configuring a {@link CategoryItemModel2}.
 *
 * <p>This interface will be implemented by {@link CategoryItemModel2}.
 */
public interface CategoryItemModelBuilder {
  /**
   * Every setter returns the builder so calls can be chained. id takes a variable count of
   * numbers, and each implementation passes them on unchanged.
   */
  CategoryItemModelBuilder id(Number... value);

  /**
   * CategoryList Item
   *
   * @param item Parameter for: CategoryList Item
   */
  CategoryItemModelBuilder item(CategoryListItem item);

  /**
   * onClick
   *
   * @param onClick Parameter for: onClick
   * @see CategoryItemModel#getClickAction() CategoryItemModel#getClickAction()
   */
  CategoryItemModelBuilder onClick(Function0<Unit> onClick);
}
