package digital.riag.appsolution.common.shoppingcart.data

import digital.riag.appsolution.common.model.Article
import digital.riag.appsolution.common.tracking.TrackingContext.EventContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

class CartManager {

    fun updateQuantity(
        article: Article,
        quantityUpdate: QuantityUpdate,
        eventContext: EventContext,
    ) {
    }

    fun applyVoucher(
        isVoucherLocal: Boolean,
        voucherId: String
    ) {
    }

    /**
     * Maps are keyed by String with Int quantities.
     */
    val localItems: StateFlow<Map<String, Int>> = MutableStateFlow(emptyMap())
    val remoteItems: StateFlow<Map<String, Int>> = MutableStateFlow(emptyMap())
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
    }
}
