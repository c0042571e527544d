package digital.riag.appsolution.common.shoppingcart.data

import digital.riag.appsolution.common.model.Article
import digital.riag.appsolution.common.tracking.Tracker
import digital.riag.appsolution.common.tracking.TrackingContext
import digital.riag.appsolution.common.tracking.TrackingEvent
import digital.riag.appsolution.common.tracking.TrackingContext.EventContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class CartManager {

    fun updateQuantity(
        article: Article,
        quantityUpdate: QuantityUpdate,
        eventContext: EventContext,
    ) {
        val current = mutableLocalItems.value[article.sku] ?: 0
        // Steps by the article's step size within its minimum and maximum; below the minimum the
        // article leaves the cart.
        val quantity = when (quantityUpdate) {
            QuantityUpdate.Increase -> minOf(maxOf(current + article.quantityStepSize, article.minQuantity), article.maxQuantity ?: Int.MAX_VALUE)
            QuantityUpdate.Decrease -> (current - article.quantityStepSize).takeIf { it >= article.minQuantity } ?: 0
            QuantityUpdate.Delete -> 0
        }
        // The line's article is kept before the quantity is published, so the cart screen finds it.
        if (quantity > 0) lineArticles[article.sku] = article else lineArticles -= article.sku
        mutableLocalItems.value = if (quantity > 0) mutableLocalItems.value + (article.sku to quantity) else mutableLocalItems.value - article.sku
        Tracker.trackEvent(
            if (quantity > current) TrackingEvent.AddProduct else TrackingEvent.RemoveProduct,
            listOf(eventContext, TrackingContext.ProductContext(article.sku, article.name, units = quantity.toString())),
        )
    }

    fun applyVoucher(
        isVoucherLocal: Boolean,
        voucherId: String
    ) {
        // A voucher in the cart counts as one item under its id.
        mutableLocalItems.value = if (isVoucherLocal) mutableLocalItems.value + (voucherId to 1) else mutableLocalItems.value - voucherId
    }

    /**
     * Maps are keyed by String with Int quantities.
     */
    private val mutableLocalItems = MutableStateFlow<Map<String, Int>>(emptyMap())
    val localItems: StateFlow<Map<String, Int>> = mutableLocalItems
    val remoteItems: StateFlow<Map<String, Int>> = MutableStateFlow(emptyMap())

    /** The article of each line that updateQuantity put in the cart (a voucher has none). */
    private val lineArticles = mutableMapOf<String, Article>()

    /**
     * The cart's article lines in the order they were added, each with its quantity.
     */
    val articleLines = localItems.map { items ->
        items.mapNotNull { (sku, quantity) -> lineArticles[sku]?.copy(quantity = quantity) }
    }
    /**
     * Map plus keeps the remote quantity when a key exists in both maps.
     */
    val combinedItems = combine(localItems, remoteItems) { localQuantities, remoteQuantities ->
        localQuantities + remoteQuantities
    }

    /**
     * Null means no loading state has been set yet.
     */
    private val loadingState: StateFlow<Boolean?> = MutableStateFlow(null)
    private val mutableCartState = MutableStateFlow<CartState>(CartState.Idle)
    /**
     * Exposed read-only so only CartManager can change the state.
     */
    val cartState: StateFlow<CartState> = mutableCartState

    fun reset() {
        // Clears an error so the cart state can be read again; the local quantities stay.
        mutableCartState.value = CartState.Idle
    }
}
