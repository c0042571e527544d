/*
 * Loads the shopping list configuration once and then keeps the categories flow in step with the
 * stored shopping list, rebuilding every category's item states each time the repository's item
 * list changes. Toggling a category item goes the other way: it adds a new unchecked item or
 * removes the matching unchecked ones through the repository, then sends a tracking event. That
 * repository change then flows back through the collector into categories. The collector is the
 * only writer of the private mutable flow.
 */
package digital.riag.appsolution.shoppinglist.presentation.categories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import digital.riag.appsolution.common.shoppinglist.ShoppingListRepo
import digital.riag.appsolution.common.shoppinglist.db.ShoppingListItem
import digital.riag.appsolution.common.tracking.Tracker
import digital.riag.appsolution.common.tracking.TrackingContext
import digital.riag.appsolution.common.tracking.TrackingEvent
import digital.riag.appsolution.models.response.ShoppingListConfigDTO
import digital.riag.appsolution.shoppinglist.data.ShoppingListConfigRepo
import digital.riag.appsolution.shoppinglist.data.model.Category
import digital.riag.appsolution.shoppinglist.data.model.CategoryItem
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CategoriesViewModel(
    private val shoppingListConfigRepo: ShoppingListConfigRepo,
    private val shoppingListRepo: ShoppingListRepo
) : ViewModel() {

    private val _categories = MutableStateFlow<List<Category>>(emptyList())
    val categories: StateFlow<List<Category>> = _categories

    init {
        viewModelScope.launch {
            // On the left result nothing happens, so categories stays an empty list; on success,
            // collect suspends this coroutine and keeps rebuilding the list until viewModelScope
            // is cancelled.
            shoppingListConfigRepo.get().fold(
                {
                },
                { dto ->
                    shoppingListRepo.observeItems()
                        .collect(CategoryListCollector(this@CategoriesViewModel, dto))
                }
            )
        }
    }

    fun toggleCategoryItem(category: Category, categoryItem: CategoryItem) {
        viewModelScope.launch {
            // Looks for an unchecked item only, matching checked = false on the item created below.
            val hasItem = shoppingListRepo.hasItem(
                categoryItem.name,
                category.name,
                false
            )
            // The lookup result picks the branch: no unchecked match means add one, any unchecked
            // match means remove.
            val trackingEvent = if (!hasItem) {
                val item = ShoppingListItem(
                    itemId = UUID.randomUUID().toString(),
                    text = categoryItem.name,
                    userInput = false,
                    icon = category.icon,
                    checked = false,
                    categoryName = category.name
                )
                shoppingListRepo.addItem(item)
                TrackingEvent.AddProduct
            } else {
                // This removes every unchecked item with the same text and category, so duplicates
                // all go at once, while checked copies are kept.
                shoppingListRepo.removeItems(
                    shoppingListRepo.observeItems().first().filter {
                        it.text == categoryItem.name && it.categoryName == category.name && !it.checked
                    }
                )
                TrackingEvent.RemoveProduct
            }

            val contexts = listOf(
                TrackingContext.ProductContext(
                    "",
                    categoryItem.name,
                    category.name
                ),
                TrackingContext.EventContext(
                    pageType = "shoppinglist:categories",
                    pageName = "shoppinglist:categories",
                    label = "FromCategoryMenu"
                )
            )

            // Runs only after the add or remove call has returned in this same coroutine.
            Tracker.trackEvent(
                event = trackingEvent,
                additionalContext = contexts
            )
        }
    }

    /**
     * Holds the config from the init block so every emission is mapped against the same category
     * definitions.
     */
    class CategoryListCollector(
        private val viewModel: CategoriesViewModel,
        private val dto: ShoppingListConfigDTO
    ) : FlowCollector<List<ShoppingListItem>> {

        override suspend fun emit(value: List<ShoppingListItem>) {
            // A category's id is its position in the config list. For example, if config category
            // 0 lists Milk and Eggs and the list holds an unchecked Milk in that category, the
            // result is Milk true and Eggs false; a checked Milk would give false.
            val categories = dto.categories.mapIndexed { index, dto ->
                val items = dto.items.map { itemName ->
                    CategoryItem(itemName, value.any { item ->
                        item.categoryName == dto.name && item.text == itemName && !item.checked
                    })
                }
                Category(index, dto.name, dto.icon.url, items)
            }
            viewModel._categories.value = categories
        }
    }
}
