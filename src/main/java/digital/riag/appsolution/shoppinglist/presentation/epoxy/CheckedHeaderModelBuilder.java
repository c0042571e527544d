package digital.riag.appsolution.shoppinglist.presentation.epoxy;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Builder for configuring a {@link CollapseHeaderModel}.
 *
 * <p>This interface will be implemented by {@link CollapseHeaderModel}.
 */
public interface CheckedHeaderModelBuilder {
  /**
   * Unlike the category builders, id here takes a single long. number is any int, and the model
   * hashes it directly. collapsed is stored unchanged through setExpanded.
   */
  CheckedHeaderModelBuilder id(long id);

  /**
   * Click action that's triggered when the header is clicked
   *
   * @param onClick Parameter for: Click action that's triggered when the header is clicked
   * @see CheckedItemsHeaderModel#getOnClickAction() CheckedItemsHeaderModel#getOnClickAction()
   * @see CheckedItemsHeaderModel#setOnClickAction(a) CheckedItemsHeaderModel#setOnClickAction(a)
   */
  CheckedHeaderModelBuilder onClick(Function0<Unit> onClick);

  /**
   * Can be collapsed
   *
   * @param collapsed Parameter for: Can be collapsed
   * @see CheckedItemsHeaderModel#isExpanded() CheckedItemsHeaderModel#isExpanded()
   * @see CheckedItemsHeaderModel#setExpanded(boolean) CheckedItemsHeaderModel#setExpanded(boolean)
   */
  CheckedHeaderModelBuilder collapsed(boolean collapsed);

  /**
   * Number of checked items
   *
   * @param number Parameter for: Number of checked items
   * @see CheckedItemsHeaderModel#getCount() CheckedItemsHeaderModel#getCount()
   * @see CheckedItemsHeaderModel#setCount(int) CheckedItemsHeaderModel#setCount(int)
   */
  CheckedHeaderModelBuilder number(int number);
}
