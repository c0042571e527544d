package digital.riag.appsolution.articlepage.presentation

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
import digital.riag.appsolution.articlepage.data.model.ArticlePageResponse
import digital.riag.appsolution.articlepage.data.model.DisplayOptions
import digital.riag.appsolution.articlepage.data.model.Facet
import digital.riag.appsolution.articlepage.data.model.SortingOption2
import digital.riag.appsolution.articlepage.data.model.Subcategory
import digital.riag.appsolution.articlepage.presentation.compose.FilterListState
import digital.riag.appsolution.common.exceptions.AppException
import digital.riag.appsolution.common.model.Article
import digital.riag.appsolution.common.shoppingcart.data.CartManager
import digital.riag.appsolution.common.shoppingcart.data.CartState
import digital.riag.appsolution.common.shoppingcart.data.QuantityUpdate
import digital.riag.appsolution.common.shoppinglist.ShoppingListRepo
import digital.riag.appsolution.common.shoppinglist.db.ShoppingListItem
import digital.riag.appsolution.common.tracking.eventContextFor
import digital.riag.appsolution.models.request.ArticleRequestDTO
import digital.riag.appsolution.models.request.FacetRequestDTO
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class ArticlePageViewModel(
    private val articlePageRepo: ArticlePageRepo,
    private val shoppingListRepo: ShoppingListRepo,
    private val cartManager: CartManager,
    application: Application,
    val slug: String?,
    val codename: String?,
) : ViewModel() {

    // Determine if the device is a tablet based on the layout configuration
    private val isTablet: Boolean =
        application.baseContext.resources.getBoolean(R.bool.isTablet)

    companion object {
        // The tag includes slug and codename so that pages for different categories get separate
        // ViewModel instances; either value may print as "null".
        fun tag(slug: String?, codename: String?) = "ArticlePageViewModel $slug $codename"
    }

    // Track ongoing load job. to cancel when a new load starts
    private var loadJob: Job? = null

    // The articles collector of the latest load or sort order; only it writes pagingState.
    private var articlesJob: Job? = null

    /**
     * The initial state is Loading, so the UI shows progress until the first loadArticlePage
     * result.
     */
    private val uiState: MutableStateFlow<ArticlePageUiState> =
        MutableStateFlow(ArticlePageUiState.Loading)

    val uiStateFlow: StateFlow<ArticlePageUiState> = uiState

    private val pagingState: MutableStateFlow<PagingData<Article>> = MutableStateFlow(
        PagingData.empty(),
    )

    val pagingStateFlow: StateFlow<PagingData<Article>> = pagingState

    private val facetsState: MutableStateFlow<List<Subcategory>> = MutableStateFlow(emptyList())
    val facetsStateFlow: StateFlow<List<Subcategory>> = facetsState

    private val loadState: MutableStateFlow<LoadState> = MutableStateFlow(
        LoadState.Loading,
    )

    // Handle facet and head state
    private val headState = MutableStateFlow<ArticlePageState>(ArticlePageState.Loading)
    val headStateFlow: StateFlow<ArticlePageState> = headState

    private val sliderState = MutableStateFlow(
        FilterListState(emptyList(), true),
    )

    val sliderStateFlow: StateFlow<FilterListState> = sliderState

    private val isLoadingState = MutableStateFlow(true)
    val isLoadingStateFlow: StateFlow<Boolean> = isLoadingState

    private val shoppingListItems: Flow<List<ShoppingListItem>> =
        shoppingListRepo.observeItems()

    private val sortingOption = MutableStateFlow(SortingOption2.RELEVANCE)
    val sortingOptionFlow: StateFlow<SortingOption2> = sortingOption

    /**
     * The facet filter used by both head and article requests. It is replaced by loadHead and
     * starts with no facets selected.
     */
    private var articleRequest = ArticleRequestDTO(emptyList())

    private var pageHead = CurrentHeadInfo("", 0, emptyList(), emptyList(), DisplayOptions())

    // -----------------------------------------------------------
    // 1. HANDLE ARTICLE PAGINATION OR TOTALS
    // - Called if there are articles to display in a paginated list.
    // - Tablets: Combines load state and cart state to determine overall UI state.
    // - Others: Updates UI state based on load state.
    // Coroutine/Flow Explanation:
    // - combine(): Coroutine and flow operator that takes multiple flows and emits
    //   a new value whenever any of them emit. It then applies a transformation
    //   function to the latest values from all flows.
    // - .collect{...}: a terminal operator that consumes the emitted values
    //   from a Flow.
    //
    // -----------------------------------------------------------
    private suspend fun handleArticlePagination(response: ArticlePageResponse) {
        // The head's subcategories are published before any articles load, so the facet list is
        // filled even while the list is still loading.
        facetsState.value = response.subcategories
        // coroutineScope keeps this function suspended until both the article collector and the
        // state collector finish. They collect open-ended flows, so this normally lasts until
        // loadJob is cancelled.
        coroutineScope {
            // ---------------------------------------------------------------
            // 1.1 Load Articles
            // - Launch the loadArticles() coroutine to asynchronously fetch and display articles.
            // ---------------------------------------------------------------
            startArticles(this)

            // On tablets the UI state depends on both the paging load state (pushed in via
            // setLoadState) and the cart, so an error from either source takes priority.
            launch {
                if (isTablet) {
                    // Tablets require both the cart state and article load state to be resolved.
                    // Combine the article load state and cart state flows to handle various scenarios
                    combine(loadState, cartManager.cartState) { loadState, cartState ->
                        val hasError = loadState is LoadState.Error || cartState is CartState.Error
                        // On tablets, CartState.Loading is the condition under which success is
                        // shown, so a loaded list with a cart that is Idle or Empty stays in the
                        // Loading UI state.
                        val allResolved = loadState is LoadState.NotLoading && cartState is CartState.Loading

                        when {
                            // Handle error states first
                            hasError -> {
                                // Uses a `when` block to provide specific details about which error occurred
                                val error = when (loadState) {
                                    is LoadState.Error -> loadState.error
                                    else -> (cartState as CartState.Error).error
                                }
                                // Any error that is not an AppException is wrapped in
                                // UnexpectedFailure, so the UI only ever receives AppException.
                                ArticlePageUiState.Error(
                                    error as? AppException ?: AppException.UnexpectedFailure(error),
                                )
                            }
                            // If not loading and cart is loading (no updates), show success.
                            allResolved -> ArticlePageUiState.Success(
                                response.title,
                                selectedFacets(response.facets),
                                response.displayOptions,
                            )
                            // Otherwise, show a loading state
                            else -> ArticlePageUiState.Loading
                        }
                    }.collect { uiState.value = it }
                } else {
                    // ------------------------------------
                    // NON-TABLET ARTICLE PAGINATION LIST
                    // ------------------------------------
                    loadState.collect { state ->
                        uiState.value = when (state) {
                            is LoadState.NotLoading -> ArticlePageUiState.Success(
                                response.title,
                                selectedFacets(response.facets),
                                response.displayOptions,
                            )
                            // LoadState.Loading is an object, so it is matched by equality instead
                            // of by `is`.
                            LoadState.Loading -> ArticlePageUiState.Loading
                            is LoadState.Error -> {
                                val error = state.error
                                ArticlePageUiState.Error(
                                    error as? AppException ?: AppException.UnexpectedFailure(error),
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // 2. HANDLE SUBCATEGORY SLIDERS
    // - Tablet Case: The cart state and shopping list items are combined to
    // update the UI state. The UI state can be success or an error.
    // - Non-Tablet Case: Updates the subcategory UI and shows a success state.
    private suspend fun handleSubcategorySliders(response: ArticlePageResponse) {
        // Sliders replace the paged list here. Sorting is cleared from the display options in both
        // branches, so no sort control is offered for slider pages.
        if (isTablet) {
            // TABLETS: handle subcategory sliders showing cart amount and info about shopping lists
            // Coroutine/flow explanation:
            // - combine() transformation function has access to all the latest emitted
            // values from each flow
            // - .collect: a terminal operator that consumes the emitted values
            // from a Flow in the order in which they are emitted
            combine(cartManager.cartState, cartManager.localItems, shoppingListItems) {
                    cartState,
                    localItems,
                    shoppingItems,
                ->
                Pair(
                    cartState,
                    response.subcategories.map { subcategory ->
                        subcategory.copy(
                            articles = subcategory.articles.map { article ->
                                article.copy(
                                    quantity = localItems[article.sku] ?: 0,
                                    existsInShoppingList = shoppingItems.any { item ->
                                        item.sku == article.sku && !item.checked
                                    },
                                )
                            },
                        )
                    },
                )
            }.collect { (cartState, updateSubcategories) ->
                //Update the UI based on the current state
                when {
                    // Article quantities come from the cart's localItems, and an article with no
                    // entry shows 0. An article counts as on the shopping list only if a matching
                    // SKU exists that is not yet checked.
                    cartState == CartState.Loading -> {
                        facetsState.value = updateSubcategories
                        uiState.value = ArticlePageUiState.Success(
                            response.title,
                            selectedFacets(response.facets),
                            response.displayOptions.copy(availableSorting = emptyList()),
                        )
                    }

                    cartState is CartState.Error -> {
                        val error = cartState.error
                        uiState.value = ArticlePageUiState.Error(
                            error as? AppException ?: AppException.UnexpectedFailure(error),
                        )
                    }

                    // Do nothing if the cart is idle or empty
                    cartState == CartState.Idle || cartState == CartState.Empty -> {}
                }
            }
        } else {
            // NON-TABLETS (PHONES, ETC.): handle subcategory sliders without cart info,
            // only displaying information about shopping lists
            shoppingListItems.collect { shoppingItems ->
                // Update subcategories with shopping list status
                val updateSubcategories = response.subcategories.map { subcategory ->
                    subcategory.copy(
                        articles = subcategory.articles.map { article ->
                            article.copy(
                                existsInShoppingList = shoppingItems.any { item ->
                                    item.sku == article.sku && !item.checked
                                },
                            )
                        },
                    )
                }
                facetsState.value = updateSubcategories
                uiState.value = ArticlePageUiState.Success(
                    response.title,
                    selectedFacets(response.facets),
                    response.displayOptions.copy(availableSorting = emptyList()),
                )
            }
        }
    }

    // --------------------------------------------------------------
    // Load Article Page Data:
    // - Fetch ArticlePage Head and Data for Slider Display
    // 1. Load Head
    // 2. Evaluate Display Options (slider)
    //   - false:
    //      * If no articles found, show idle state.
    //       * Otherwise, paginate and load articles.
    //   - true:
    //      * Shows message if no sliders are available.
    //      * Handles tablet-specific slider logic.
    // --------------------------------------------------------------
    fun loadArticlePage(reloadCart: Boolean = false) {
        // The cart is reset only on tablets and only when a reload is requested, since phones do
        // not show cart quantities on sliders.
        if (isTablet && reloadCart) {
            cartManager.reset()
        }
        // Cancelling the previous job also stops the long-running collectors started by the
        // pagination and slider handlers, so two loads never write uiState at the same time.
        loadJob?.cancel() // Cancel the previous job if it exists
        articlesJob?.cancel()
        loadJob = viewModelScope.launch {
            uiState.value = ArticlePageUiState.Loading
            // 1. Load Head - Fetch page heaD.
            val headResponse = articlePageRepo.getHead(slug, codename, articleRequest)

            when (headResponse) {
                is Either.Left -> {
                    val error = headResponse.value
                    // A failed head sets both the page state and the head state to the same error.
                    uiState.value = ArticlePageUiState.Error(error)
                    headState.value = ArticlePageState.Error(error)
                }

                is Either.Right -> {
                    val response = headResponse.value
                    // This snapshot is what resetHead restores and what gives the total for
                    // paging. It is taken before the slider branch so it is always set on success.
                    pageHead = CurrentHeadInfo(
                        response.title,
                        response.total,
                        response.facets,
                        response.subcategories,
                        response.displayOptions,
                    )
                    // 2. Evaluate Display Options
                    val displayOptions = response.displayOptions
                    // isSlider selects between subcategory sliders and one paged list. An empty
                    // slider page maps to Empty, while a zero total on a list page maps to Idle.
                    if (displayOptions.isSlider) {
                        // 2.1 Handle True Slider Option
                        if (response.subcategories.isEmpty()) {
                            uiState.value = ArticlePageUiState.Empty
                        } else {
                            // 2.1 Handle Slider Option (Tablets/Non-Tablets)
                            handleSubcategorySliders(response)
                        }
                    } else {
                        // 2.1 Handle False Slider Option

                        // 2.1.1 Case: No total articles found
                        if (response.total == 0) {
                            // No articles found (e.g. 0 results with facets)
                            uiState.value = ArticlePageUiState.Idle
                        } else {
                            // 2.1.2 Paginate and Load Articles
                            handleArticlePagination(response)
                        }
                    }
                }
            }
        }
    }

    // Ends the articles collector before this one, so an earlier order or filter never writes again.
    private fun startArticles(scope: CoroutineScope) {
        articlesJob?.cancel()
        articlesJob = scope.launch { loadArticles() }
    }

    // Load articles with pagination and selected sorting option
    // Flow explanation:
    // 1. Combine latest paging data, local items, and shopping list items
    // 2. Update the data with article information and shopping list status
    // 3. The paged articles are cached in viewModelScope
    // 4. Collect the flow and emit the result to pagingState for the UI to consume
    private suspend fun loadArticles(): Unit =
        combine(
            articlePageRepo.pagedArticles(
                slug,
                codename,
                null,
                sortingOptionFlow.value.toString(),
                pageHead.total,
                articleRequest,
            ).cachedIn(viewModelScope),
            cartManager.localItems,
            shoppingListItems,
        ) { data, localItems, shoppingItems ->
            data.map { article ->
                article.copy(
                    quantity = localItems[article.sku] ?: 0,
                    existsInShoppingList = shoppingItems.any { item ->
                        item.sku == article.sku && !item.checked
                    },
                )
            }
        }.collect {
            // Each emission replaces the whole PagingData, so cart or shopping-list changes
            // re-emit the same cached pages with updated fields rather than refetching them.
            pagingState.value = it
        }

    fun loadHead(articleRequest: ArticleRequestDTO = ArticleRequestDTO(emptyList())) {
        this.articleRequest = articleRequest
        // This launch is not tracked, so overlapping loadHead calls may finish in any order, and
        // the last result to arrive wins.
        viewModelScope.launch {
            headState.value = ArticlePageState.Loading
            val headResponse = articlePageRepo.getHead(slug, codename, articleRequest)
            when (headResponse) {
                is Either.Left -> {
                    headState.value = ArticlePageState.Error(headResponse.value)
                }

                is Either.Right -> {
                    val response = headResponse.value
                    // The true flag marks this head as coming from a live filter request.
                    // resetHead passes false.
                    headState.value = ArticlePageState.Success(
                        response.total,
                        response.facets,
                        true,
                    )
                    // The slider gets the same facets as the head so both stay in sync after
                    // filtering.
                    sliderState.value = FilterListState(response.facets, true)
                }
            }
        }
    }

    /**
     * Restores the facets and total from the last full page load, discarding any filter previews
     * made through loadHead. The stored articleRequest is not changed.
     */
    fun resetHead() {
        headState.value = ArticlePageState.Success(pageHead.total, pageHead.facets, false)
        sliderState.value = FilterListState(pageHead.facets, false)
    }

    /**
     * The sorting value is written before loading because loadArticles reads it once when building
     * the pager. The new collector replaces the one of loadArticlePage or of an earlier order; it
     * is not tied to loadJob.
     */
    fun setSortingOption(sortingOptions: SortingOption2) {
        sortingOption.value = sortingOptions
        startArticles(viewModelScope)
    }

    /**
     * The UI pushes the paging adapter's load state here, and this drives the list's success,
     * loading and error states.
     */
    fun setLoadState(loadState: LoadState) {
        this.loadState.value = loadState
    }

    fun setLoading(loading: Boolean) {
        isLoadingState.value = loading
    }

    fun toggleArticleInShoppingList(article: Article, categoryName: String) {
        viewModelScope.launch {
            // When a brand is present the list text is "brand name"; otherwise it is just the
            // name. For example, brand "X" with name "Milk" gives "X Milk".
            val articleName = article.brand?.let { "$it ${article.name}" } ?: article.name

            // A fresh random itemId is created on every call and passed together with the SKU to
            // toggleItem.
            shoppingListRepo.toggleItem(
                article.sku,
                ShoppingListItem(
                    itemId = UUID.randomUUID().toString(),
                    text = articleName,
                    userInput = false,
                    icon = null,
                    checked = false,
                    categoryName = categoryName,
                    sku = article.sku,
                ),
            )
        }
    }
    /**
     * Toggles one facet term and keeps every other active term as it is. For example, if facet
     * "brand" has terms A (active) and B (inactive), applyFacetFilter("brand", "B") sends
     * brand=[A, B], and then applyFacetFilter("brand", "A") sends brand=[B]. A facet left with no
     * terms is dropped from the request rather than sent empty. Only the term values are sent,
     * never their labels.
     */
    fun applyFacetFilter(key: String, term: String) {
        // Facets can only be toggled against a successfully loaded head; while the head is loading
        // or failed, the call is ignored.
        val head = headState.value as? ArticlePageState.Success ?: return
        val selectedFacets = mutableListOf<FacetRequestDTO>()
        for (facet in head.facets) {
            val newTerms = facet.terms.filter { facetTerm ->
                if ((key == facet.key) && (term == facetTerm.term)) !facetTerm.isActive else facetTerm.isActive
            }
            if (newTerms.isNotEmpty()) {
                selectedFacets.add(FacetRequestDTO(facet.key, newTerms.map { it.term }))
            }
        }
        // This reloads only the head and slider, with the new filter. The article list keeps the
        // old request until loadArticlePage runs again, because loadHead replaces the stored
        // articleRequest that loadArticlePage reads.
        loadHead(ArticleRequestDTO(selectedFacets))
    }

    fun updateQuantity(article: Article, quantityUpdate: QuantityUpdate) {
        cartManager.updateQuantity(article, quantityUpdate, eventContextFor("content:articlelist", "content"))
    }

    /**
     * Maps each facet key to the labels of its active terms and drops facets with none active. For
     * example, brand{A active, B inactive} and color{none active} give {brand=[A]}.
     */
    private fun selectedFacets(facets: List<Facet>): Map<String, List<String>> =
        facets.associate { facet ->
            facet.key to facet.terms.filter { it.isActive }.map { it.label }
        }.filterValues { it.isNotEmpty() }

}
