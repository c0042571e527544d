package digital.riag.appsolution.shoppinglist.presentation.categories.epoxy.models;

import digital.riag.appsolution.shoppinglist.data.model.Category;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Builder for configuring a {@link CategoryHeaderModel}.
 *
 * <p>This interface will be implemented by {@link CategoryHeaderModel}.
 */
public interface CategoryModelBuilder {
  /**
   * Setters return the builder for chaining. expanded and titleListener store through the
   * superclass setters. id takes a variable count of numbers.
   */
  CategoryModelBuilder id(Number... value);

  /**
   * Category that got passed
   *
   * @param item Parameter for: Category that got passed
   */
  CategoryModelBuilder item(Category item);

  /**
   * Expanded State
   *
   * @param expanded Parameter for: Expanded State
   * @see ExpandableCategoryModel#isExpanded() ExpandableCategoryModel#isExpanded()
   * @see ExpandableCategoryModel#setExpanded(boolean) ExpandableCategoryModel#setExpanded(boolean)
   */
  CategoryModelBuilder expanded(boolean expanded);

  /**
   * Title Listener
   *
   * @param titleListener Parameter for: Title Listener
   * @see ExpandableCategoryModel#getOnItemClick() ExpandableCategoryModel#getOnItemClick()
   * @see ExpandableCategoryModel#setOnItemClick(l) ExpandableCategoryModel#setOnItemClick(l)
   */
  CategoryModelBuilder titleListener(Function1<? super String, Unit> titleListener);
}
