/*
 * Screen states for the shopping list: loaded rows, empty, or still loading.
 */
package digital.riag.appsolution.shoppinglist.presentation

sealed class ShoppingListState {

    data class Success(val items: List<ShoppingListItem>) : ShoppingListState()

    object EmptyState : ShoppingListState()

    object LoadingState: ShoppingListState()
}
