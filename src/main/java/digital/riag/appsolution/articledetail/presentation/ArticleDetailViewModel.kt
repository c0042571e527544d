/*
 * Drives the article detail screen: the state starts as Loading, becomes Success once setArticle
 * supplies an article and a shopping-list flag, and then follows cart updates. A collector started
 * in init rewrites the Success article's quantity from the cart's local quantities, and switches
 * to Error when the cart reports one. Whether the article is on the shopping list is sent
 * separately as effects through state(). Toggling and quantity tracking both need a loaded
 * article, so setArticle must run first for toggling to do anything.
 */
package digital.riag.appsolution.articledetail.presentation

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import digital.riag.appsolution.articledetail.R
import digital.riag.appsolution.articledetail.data.ArticleDetailRepository
import digital.riag.appsolution.articledetail.presentation.ArticleDetailEffect.ToggleArticleExistsInShoppingListEffect
import digital.riag.appsolution.articledetail.presentation.ArticleDetailState.Error
import digital.riag.appsolution.articledetail.presentation.ArticleDetailState.Loading
import digital.riag.appsolution.articledetail.presentation.ArticleDetailState.Success
import digital.riag.appsolution.common.LiveDataViewModel
import digital.riag.appsolution.common.data.ConfigRepository
import digital.riag.appsolution.common.model.Article
import digital.riag.appsolution.common.model.ArticleDetail
import digital.riag.appsolution.common.shoppinglist.ShoppingListRepo
import digital.riag.appsolution.common.shoppinglist.db.ShoppingListItem
import digital.riag.appsolution.common.shoppingcart.data.CartManager
import digital.riag.appsolution.common.shoppingcart.data.CartState
import digital.riag.appsolution.common.shoppingcart.data.QuantityUpdate
import digital.riag.appsolution.common.tracking.Tracker
import digital.riag.appsolution.common.tracking.TrackingContext
import digital.riag.appsolution.common.tracking.TrackingEvent
import digital.riag.appsolution.common.tracking.eventContextFor
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.UUID

class ArticleDetailViewModel(
    private val articleDetailRepo: ArticleDetailRepository,
    private val shoppingListRepo: ShoppingListRepo,
    private val configRepo: ConfigRepository,
    private val cartManager: CartManager,
    application: Application
) : LiveDataViewModel<ArticleDetailState>() {

    /**
     * Read once at construction; it fills the Success flag and lets setArticle skip the config
     * fetch.
     */
    private val isTwoPane: Boolean =
        application.baseContext.resources.getBoolean(R.bool.articleDetailTwoPane)

    /**
     * Carries shopping-list effects, kept apart from mutableValue, which holds the screen state
     * itself.
     */
    private val stateLiveData = MutableLiveData<ArticleDetailEffect>()

    fun state(): LiveData<ArticleDetailEffect> = stateLiveData

    init {
        mutableValue.value = Loading
        viewModelScope.launch {
            // Emits whenever either cart flow emits, once both have emitted at least once; a null
            // result means "keep the current state".
            combine(
                cartManager.cartState,
                cartManager.localItems
            ) { cartUpdate, cartQuantities ->
                val currentValue = mutableValue.value
                // Quantities can only be applied to a loaded article. For example, sku "123" with
                // local quantities {"123": 2} gives quantity 2, and a sku missing from the map
                // gives 0.
                val newCurrentValue = if (currentValue is Success) {
                    currentValue.article.copy(quantity = cartQuantities[currentValue.article.sku] ?: 0)
                } else {
                    null
                }
                // Error replaces any state, even Loading; Idle only refreshes an existing Success,
                // and every other cart state leaves the state alone.
                when (cartUpdate) {
                    is CartState.Error -> Error(cartUpdate.error)
                    is CartState.Idle -> {
                        if (currentValue is Success && newCurrentValue != null) {
                            currentValue.copy(article = newCurrentValue)
                        } else {
                            null
                        }
                    }
                    else -> null
                }
            }.collect { articleDetailState ->
                if (articleDetailState != null) {
                    // Skipping nulls keeps Loading in place for cart emissions that arrive before
                    // setArticle.
                    mutableValue.value = articleDetailState
                }
            }
        }
    }

    private fun onArticleLoaded(
        article: ArticleDetail,
        isShoppingListEnabled: Boolean
    ) {
        // Overwrites whatever is current, including an Error set earlier by the cart collector.
        mutableValue.value = Success(
            article, isShoppingListEnabled, isTwoPane
        )
        // Each call starts a collector in viewModelScope that pushes an effect every time the
        // checked value for this sku emits.
        viewModelScope.launch {
            shoppingListRepo.observeChecked(article.sku, false).collect {
                stateLiveData.value = ToggleArticleExistsInShoppingListEffect(it)
            }
        }
    }

    fun toggleArticleInShoppingList(categoryName: String) {
        viewModelScope.launch {
            // Without a loaded article the toggle is silently ignored.
            val state = mutableValue.value
            if (state is Success) {
                val article = state.article
                // Brand "Acme" and name "Soap" give "Acme Soap"; with a null brand the text is
                // just the name.
                val articleText = buildString {
                    article.brand?.let {
                        append(it)
                        append(" ")
                    }
                    append(article.name)
                }
                // A fresh random itemId is made on every call, while toggleItem gets the sku as
                // well.
                val shoppingListItem = ShoppingListItem(
                    itemId = UUID.randomUUID().toString(),
                    text = articleText,
                    userInput = false,
                    icon = null,
                    checked = false,
                    categoryName = categoryName,
                    sku = article.sku
                )
                shoppingListRepo.toggleItem(article.sku, shoppingListItem)
                // only the first emission after toggling is tracked
                shoppingListRepo.observeChecked(article.sku, false).first {
                    // A true value from the flow tracks AddProduct, and false tracks
                    // RemoveProduct.
                    val productContext = TrackingContext.ProductContext(article.sku, article.name)
                    Tracker.trackEvent(
                        if (it) TrackingEvent.AddProduct else TrackingEvent.RemoveProduct,
                        listOf(
                            TrackingContext.EventContext("productdetails", "productdetails"),
                            productContext
                        )
                    )
                    // Returning true makes first() accept this value and stop collecting, so a
                    // later toggle is not tracked twice.
                    true
                }
            }
        }
    }

    fun setArticle(article: ArticleDetail) {
        viewModelScope.launch {
            if (isTwoPane) { // no shopping list in two pane mode
                onArticleLoaded(article, false)
            } else {
                // Stays false when fetching the config fails; the failure is only logged.
                var isShoppingListEnabled = false
                when (val result = configRepo.fetchConfig()) {
                    is Either.Right -> {
                        isShoppingListEnabled = result.value.shoppingListEnabled
                    }
                    is Either.Left -> {
                        Timber.e(result.value)
                    }
                }
                // Runs in both branches after the config result has been handled, so Success
                // always gets a definite flag.
                onArticleLoaded(article, isShoppingListEnabled)
            }
        }
    }

    /**
     * Sends the quantity change to CartManager with a product-details event context; the shown
     * quantity changes only when the cart flows observed in init emit.
     */
    fun trackQuantityUpdate(article: Article, quantityUpdate: QuantityUpdate) {
        return cartManager.updateQuantity(
            article,
            quantityUpdate,
            eventContextFor("productdetails", "productdetails")
        )
    }

}
