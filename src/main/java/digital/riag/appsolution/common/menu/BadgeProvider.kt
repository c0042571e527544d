/*
 * Turns the cart's local item map and the observed shopping list into flows of item counts. Each
 * returned flow is a thin wrapper: collecting it collects the source through a collector that
 * wraps the downstream one, so every source emission produces one count, including repeats of the
 * same number. Nothing runs until the returned flow is collected.
 */
package digital.riag.appsolution.common.menu

import digital.riag.appsolution.common.shoppingcart.data.CartManager
import digital.riag.appsolution.common.shoppinglist.ShoppingListRepo
import digital.riag.appsolution.common.shoppinglist.db.ShoppingListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BadgeProvider(
    private val cartManager: CartManager,
    private val shoppingListRepo: ShoppingListRepo,
) {

    fun cartItemCountFlow(): Flow<Int> =
        CartCountFlow(cartManager.localItems)

    fun shoppingListItemCountFlow(): Flow<Int> =
        ShoppingListItemCountFlow(shoppingListRepo.observeItems())

    private class CartCountFlow(
        private val source: Flow<Map<String, Int>>
    ) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            source.collect(CartCountCollector(collector))
        }

        private class CartCountCollector(
            private val collector: FlowCollector<Int>
        ) : FlowCollector<Map<String, Int>> {
            override suspend fun emit(value: Map<String, Int>) {
                // Only entries with a positive quantity count: {a=2, b=0, c=1} gives 2.
                val count = value.entries.count { (_, quantity) -> quantity > 0 }
                collector.emit(count)
            }
        }
    }

    private class ShoppingListItemCountFlow(
        private val source: Flow<List<ShoppingListItem>>
    ) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            source.collect(ShoppingListCollector(collector))
        }

        private class ShoppingListCollector(
            private val collector: FlowCollector<Int>
        ) : FlowCollector<List<ShoppingListItem>> {
            override suspend fun emit(value: List<ShoppingListItem>) {
                // Checked items are skipped, and texts equal after trimming and lowercasing count
                // once: unchecked " Milk", "milk" and "Eggs" give 2.
                val count = value
                    .filterNot { it.checked }
                    .distinctBy { it.text.trim().lowercase() }
                    .size

                collector.emit(count)
            }
        }
    }
}
