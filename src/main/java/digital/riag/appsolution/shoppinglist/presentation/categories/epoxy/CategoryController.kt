/*
 * Renders categories as header rows, each followed by its item rows while that category is
 * expanded. The set of expanded category ids survives new category lists, and every change
 * flattens categories into the items list through mapItems before requestModelBuild. That order
 * matters because buildModels and isStickyHeader both read items by position. Header taps toggle
 * expansion and report the all-collapsed or all-expanded state through the two callbacks.
 */
package digital.riag.appsolution.shoppinglist.presentation.categories.epoxy

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.airbnb.epoxy.EpoxyController
import digital.riag.appsolution.shoppinglist.data.model.Category
import digital.riag.appsolution.shoppinglist.data.model.CategoryItem
import digital.riag.appsolution.shoppinglist.data.model.CategoryListItem
import digital.riag.appsolution.shoppinglist.presentation.categories.epoxy.models.CategoryHeaderModel
import digital.riag.appsolution.shoppinglist.presentation.categories.epoxy.models.CategoryItemModel2

class CategoryController(
    private val onCategoryItemClick: (Category, CategoryItem) -> Unit,
    private val allCategoriesAreExpanded: () -> Unit,
    private val allCategoriesAreCollapsed: () -> Unit
) : EpoxyController() {

    var categories = emptyList<Category>()
        set(value) {
            field = value
            mapItems()
            requestModelBuild()
        }

    /**
     * Left entries are category headers and Right entries are item rows, in display order.
     */
    private var items = emptyList<Either<Category, CategoryListItem>>()
    /**
     * Stores Category.id values, not list positions.
     */
    private val expandedCategories = mutableListOf<Int>()

    private fun mapItems() {
        // Example: category A with id 0 and two items, and category B with id 1, with only 0
        // expanded, gives Left A, Right a1, Right a2, Left B.
        items = categories.flatMap { category ->
            if (expandedCategories.contains(category.id)) {
                listOf(category.left()) + category.items.map {
                    it.toCategoryListItem(category).right()
                }
            } else {
                listOf(category.left())
            }
        }
    }

    override fun buildModels() {
        items.forEachIndexed { index, item ->
            item.fold(
                { category ->
                    CategoryHeaderModel()
                        .id(category.id, index)
                        .item(category)
                        .expanded(expandedCategories.contains(category.id))
                        .titleListener { _ ->
                            if (expandedCategories.contains(category.id)) {
                                expandedCategories.remove(category.id)
                            } else {
                                expandedCategories.add(category.id)
                            }
                            // The callbacks fire only at the two extremes. With three categories,
                            // expanding the third one brings the size to 3 and calls
                            // allCategoriesAreExpanded, while sizes 1 and 2 call neither.
                            if (expandedCategories.isEmpty()) {
                                allCategoriesAreCollapsed()
                            } else if (expandedCategories.size == categories.size) {
                                allCategoriesAreExpanded()
                            }
                            mapItems()
                            requestModelBuild()
                        }
                        .addTo(this)
                },
                { item ->
                    CategoryItemModel2()
                        .id(item.name.hashCode(), item.category.id, index)
                        .item(item)
                        .onClick { onCategoryItemClick(item.category, item.toCategoryItem()) }
                        .addTo(this)
                }
            )
        }
    }

    fun collapseAllCategories() {
        expandedCategories.clear()
        mapItems()
        requestModelBuild()
    }

    fun expandAllCategories() {
        expandedCategories.clear()
        // Replaces the set with exactly the current categories' ids, so the size check above
        // matches categories.size.
        expandedCategories.addAll(categories.map { it.id })
        mapItems()
        requestModelBuild()
    }

    override fun isStickyHeader(position: Int): Boolean {
        // Valid only while items matches the last built models, since position indexes straight
        // into it.
        return items[position].isLeft()
    }
}
