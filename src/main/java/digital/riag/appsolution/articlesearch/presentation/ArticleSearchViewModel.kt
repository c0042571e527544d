/*
 * Runs an article search: a term first fetches a search head, and if it reports results, two child
 * coroutines start. One streams paged articles, with cart quantities and shopping-list flags
 * added, into articles. The other turns paging load states (reported through setLoadState) and, in
 * two-pane layouts, the cart state into a SearchState. Each new search cancels the previous job
 * and so both children. Quantity changes and shopping-list toggles are passed on to the cart
 * manager and the shopping-list repository.
 */
package digital.riag.appsolution.articlesearch.presentation

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import arrow.core.Either
import digital.riag.appsolution.articlepage.R
import digital.riag.appsolution.articlepage.data.ArticlePageRepo
import digital.riag.appsolution.articlepage.data.model.SearchHead
import digital.riag.appsolution.common.exceptions.AppException
import digital.riag.appsolution.common.model.Article
import digital.riag.appsolution.common.shoppingcart.data.CartManager
import digital.riag.appsolution.common.shoppingcart.data.CartState
import digital.riag.appsolution.common.shoppingcart.data.QuantityUpdate
import digital.riag.appsolution.common.shoppinglist.ShoppingListRepo
import digital.riag.appsolution.common.shoppinglist.db.ShoppingListItem
import digital.riag.appsolution.common.tracking.eventContextFor
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.UUID

class ArticleSearchViewModel(
    private val articlePageRepo: ArticlePageRepo,
    private val shoppingListRepo: ShoppingListRepo,
    private val cartManager: CartManager,
    application: Application,
) : ViewModel() {

    private val mutableArticles = MutableStateFlow<PagingData<Article>>(PagingData.empty())
    val articles: StateFlow<PagingData<Article>> = mutableArticles
    /**
     * Starts as Loading, so a new search shows Loading until the UI reports a load state through
     * setLoadState.
     */
    val loadState = MutableStateFlow<LoadState>(LoadState.Loading)

    private val mutableLoading = MutableStateFlow(true)

    val loading: StateFlow<Boolean> = mutableLoading

    private val mutableState = MutableStateFlow<SearchState>(SearchState.Idle)
    val state: StateFlow<SearchState> = mutableState

    /**
     * Read once at construction; it decides both the cart reset and which state derivation
     * handleShoppingCart uses.
     */
    val isTwoPane = application.baseContext.resources.getBoolean(R.bool.isTwoPane)

    private val shoppingListItems = shoppingListRepo.observeItems()

    /**
     * Holds the running search so the next call can cancel it; the search's collectors never
     * finish on their own.
     */
    private var searchJob: Job? = null

    fun loadArticlesWithHead(term: String, resetCart: Boolean = false) {
        // Cancelling before the blank check means a blank term also stops the old collectors, so
        // they cannot overwrite Idle afterwards.
        searchJob?.cancel()
        // The reset happens only in two-pane mode when requested, and it happens even for a blank
        // term.
        if (isTwoPane && resetCart) cartManager.reset()

        if (term.isBlank()) {
            mutableState.value = SearchState.Idle
            return
        }

        searchJob = viewModelScope.launch {
            mutableState.value = SearchState.Loading
            when (val head = articlePageRepo.getSearchHead(term)) {
                is Either.Right -> {
                    // A total of zero skips paging entirely and shows Empty.
                    if (head.value.total == 0) {
                        mutableState.value = SearchState.Empty
                    } else {
                        // Both are children of searchJob, so cancelling it stops both collections.
                        launch { loadArticles(term, head.value.total) }
                        launch { handleShoppingCart(head.value) }
                    }
                }

                is Either.Left -> mutableState.value = SearchState.Error(head.value)
            }
        }
    }

    /**
     * Load and map articles to UI objects.
     */
    private suspend fun loadArticles(term: String, total: Int) {
        // Re-emits whenever any source changes, so a cart update re-maps the current pages; a SKU
        // missing from the cart gets quantity 0, and only unchecked list entries count as present.
        combine(
            articlePageRepo.pagedArticles(searchTerm = term, total = total).cachedIn(viewModelScope),
            cartManager.localItems,
            shoppingListItems,
        ) { pagingData, cartItems, shoppingList ->
            pagingData.map { article ->
                article.copy(
                    quantity = cartItems[article.sku] ?: 0,
                    existsInShoppingList = shoppingList.any { it.sku == article.sku && !it.checked },
                )
            }
        }.collectLatest {
            mutableArticles.value = it
        }
    }

    /**
     * Derive the search state from the paging load state and, in two-pane mode, from [CartManager.cartState].
     */
    private suspend fun handleShoppingCart(head: SearchHead) {
        // A paging error takes precedence over a cart error. Success needs both NotLoading and an
        // Idle cart; for example, NotLoading with a non-Idle, non-error cart state stays Loading.
        val loadFlow = if (isTwoPane) combine(loadState, cartManager.cartState) { loadResult, currentState ->
            if (loadResult is LoadState.Error || currentState is CartState.Error) {
                val error = (loadResult as? LoadState.Error)?.error
                    ?: (currentState as CartState.Error).error
                // Errors that are not AppException are wrapped in UnexpectedFailure.
                SearchState.Error(error as? AppException ?: AppException.UnexpectedFailure(error))
            } else if (loadResult is LoadState.NotLoading && currentState is CartState.Idle) {
                SearchState.Success(head)
            } else {
                SearchState.Loading
            }
        } else loadState.map { newLoadState ->
            when (newLoadState) {
                is LoadState.NotLoading -> SearchState.Success(head)
                is LoadState.Loading -> SearchState.Loading
                is LoadState.Error -> SearchState.Error(
                    newLoadState.error as? AppException ?: AppException.UnexpectedFailure(newLoadState.error)
                )
            }
        }

        // Runs until searchJob is cancelled, mirroring every derived state into state.
        loadFlow.collect { mutableState.value = it }
    }

    fun setLoadState(loadState: LoadState) {
        this.loadState.value = loadState
    }

    /**
     * Every change made here is tagged with the same fixed search event context.
     */
    fun updateArticleQuantity(article: Article, quantityUpdate: QuantityUpdate) =
        cartManager.updateQuantity(article, quantityUpdate, eventContextFor("search", "search"))

    fun toggleArticleInShoppingList(article: Article, categoryName: String) {
        viewModelScope.launch {
            // A fresh UUID is made on each call; the text joins brand and name with a space, so
            // brand "B" and name "N" give "B N", and a null brand leaves just the name.
            shoppingListRepo.toggleItem(
                article.sku,
                ShoppingListItem(
                    itemId = UUID.randomUUID().toString(),
                    text = article.brand?.let { "$it ${article.name}" } ?: article.name,
                    userInput = false,
                    icon = null,
                    checked = false,
                    categoryName = categoryName,
                    sku = article.sku,
                )
            )
        }
    }

}
