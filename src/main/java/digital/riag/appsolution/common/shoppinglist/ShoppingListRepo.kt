/*
 * Gives callers one place to read and change shopping list rows, and passes each call straight on
 * to ShoppingListDao. List methods spread their argument into the DAO's vararg calls. toggleItem
 * reads the current state once from the observing flow, then chooses between an update and an
 * insert.
 */
package digital.riag.appsolution.common.shoppinglist

import digital.riag.appsolution.common.shoppinglist.db.ShoppingListDao
import digital.riag.appsolution.common.shoppinglist.db.ShoppingListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class ShoppingListRepo(private val dao: ShoppingListDao) {

    suspend fun addItems(items: List<ShoppingListItem>) {
        dao.insertItems(*items.toTypedArray())
    }

    suspend fun updateItems(items: List<ShoppingListItem>) {
        dao.updateItems(*items.toTypedArray())
    }

    /**
     * If a row with this sku is stored unchecked, that row is marked checked. Otherwise, when
     * there is no such row or it is already checked, the given item is inserted and replaces any
     * row with the same itemId.
     */
    suspend fun toggleItem(sku: String, item: ShoppingListItem) {
        // first() takes the flow's current value and stops collecting, so this is a one-time check
        // rather than an ongoing observation.
        if (observeChecked(sku, false).first())
            setChecked(sku, true)
        else
            addItem(item)

    }

    suspend fun removeItems(items: List<ShoppingListItem>) {
        dao.deleteItems(*items.toTypedArray())
    }

    suspend fun addItem(item: ShoppingListItem) {
        dao.insertItems(item)
    }

    suspend fun addTextItem(text: String, categoryName: String, isChecked: Boolean) {
        dao.insertTextItem(text, categoryName, isChecked)
    }

    suspend fun setChecked(sku: String, isChecked: Boolean) {
        dao.setCheckedBySku(sku, isChecked)
    }

    suspend fun clearItems() {
        dao.clearItems()
    }

    suspend fun hasItem(text: String, categoryName: String, isChecked: Boolean): Boolean {
        return dao.existsItem(text, categoryName, isChecked)
    }

    fun observeChecked(sku: String, isChecked: Boolean): Flow<Boolean> {
        return dao.observeCheckedBySku(sku, isChecked)
    }

    suspend fun updateItem(item: ShoppingListItem) {
        dao.updateItems(item)
    }

    /**
     * Emits every row, newest first.
     */
    fun observeItems(): Flow<List<ShoppingListItem>> {
        return dao.getAllItems()
    }

    suspend fun removeItem(item: ShoppingListItem) {
        dao.deleteItems(item)
    }

}
