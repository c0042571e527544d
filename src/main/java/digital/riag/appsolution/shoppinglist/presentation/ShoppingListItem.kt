/*
 * Rows the list can show: a text title, an entry wrapping a database ShoppingListItem, or one
 * shared checked-header marker.
 */
package digital.riag.appsolution.shoppinglist.presentation

import digital.riag.appsolution.common.shoppinglist.db.ShoppingListItem as ShoppingListEntity

sealed class ShoppingListItem {

    data class Title(val text: String) : ShoppingListItem()

    data class Entry(val item: ShoppingListEntity) : ShoppingListItem()

    object CheckedHeaderItem : ShoppingListItem()
}
