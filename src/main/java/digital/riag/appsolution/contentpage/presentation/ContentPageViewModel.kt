/*
 * Loads a content page by codename and keeps its displayed state in step with the cart or the
 * shopping list. loadContentPage stores the codename and starts fetchContentPage in loadJob.
 * fetchContentPage reads from the cache and the network and hands each page it gets to
 * onContentPageLoaded. That method picks one of three outcomes: a cart-driven collector, a
 * shopping-list collector, or a single Success value. Both collectors share updatesJob, so
 * starting one cancels the other. Login changes and a reconnect after a network error force a
 * reload of the stored codename, and user actions are passed on to the cart, shopping list and
 * logout collaborators.
 */
package digital.riag.appsolution.contentpage.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import digital.riag.appsolution.common.ConnectivityFlow
import digital.riag.appsolution.common.LiveDataViewModel
import digital.riag.appsolution.common.OneShotEvent
import digital.riag.appsolution.common.data.ConfigRepository
import digital.riag.appsolution.common.exceptions.AppException
import digital.riag.appsolution.common.model.Article
import digital.riag.appsolution.common.network.LogoutApi
import digital.riag.appsolution.common.shoppingcart.data.CartManager
import digital.riag.appsolution.common.shoppingcart.data.CartState
import digital.riag.appsolution.common.shoppingcart.data.QuantityUpdate
import digital.riag.appsolution.common.shoppinglist.ShoppingListRepo
import digital.riag.appsolution.common.shoppinglist.db.ShoppingListItem
import digital.riag.appsolution.common.tracking.eventContextFor
import digital.riag.appsolution.common.usecases.DeleteUserDataUseCase
import digital.riag.appsolution.contentpage.data.ContentPageRepo
import digital.riag.appsolution.contentpage.data.model.ContentPage
import digital.riag.appsolution.contentpage.data.model.ContentPageItem
import digital.riag.appsolution.library.user.AppAccountManager
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import okhttp3.CacheControl
import timber.log.Timber

/**
 * The screen state lives in mutableValue, which every load and update path writes. stateLiveData
 * is a separate channel that only carries logout-failure events.
 */
class ContentPageViewModel(
    private val repo: ContentPageRepo,
    private val api: LogoutApi,
    private val deleteUserDataUseCase: DeleteUserDataUseCase,
    private val shoppingListRepo: ShoppingListRepo,
    private val configRepo: ConfigRepository,
    private val cartManager: CartManager,
    private val accountManager: AppAccountManager,
    private val networkState: ConnectivityFlow,
) : LiveDataViewModel<ContentPageState>() {
    /**
     * Set by the loggedInFlow collector in init and only readable from outside. It decides whether
     * the cart path is taken and whether resetCart has any effect.
     */
    var loggedIn = false
        private set
    /**
     * Holds only the latest fetch. It is cancelled before a new one starts, so a slower earlier
     * response cannot overwrite a newer page.
     */
    private var loadJob: Job? = null
    /**
     * Shared by getCartUpdates, getShoppingListUpdates and the no-shopping-list branch of
     * onContentPageLoaded. Each of them cancels the previous collector before replacing it.
     */
    private var updatesJob: Job? = null
    /**
     * Each event is wrapped in OneShotEvent so an observer can handle it once. Only logout
     * failures post here.
     */
    private val mutableStateLiveData = MutableLiveData<OneShotEvent<ContentPageNamespace>>()
    internal val stateLiveData: LiveData<OneShotEvent<ContentPageNamespace>>
        get() = mutableStateLiveData
    /**
     * This is the last codename passed to loadContentPage. The login reload, the connectivity
     * reload and the tracking context in trackQuantityUpdate all reuse it.
     */
    private var currentCodename = ""

    init {
        viewModelScope.launch {
            // onEach runs before drop, so loggedIn is updated even from the first emitted value.
            // drop(1) keeps that first value from triggering a reload, so only later emissions
            // force one.
            accountManager.loggedInFlow
                .onEach { loggedIn = it }
                .drop(1)
                .collect {
                    loadContentPage(currentCodename, forceReload = true)
                }
        }
        viewModelScope.launch {
            // A reload is retried only when the connection is up and the current state is an Error
            // whose exception is NetworkFailure. Success states, such as a cached page kept after
            // a failed refresh, and other error types are left alone.
            networkState
                .collect { connected ->
                    if (connected && mutableValue.value is ContentPageState.Error &&
                        (mutableValue.value as ContentPageState.Error).exception is AppException.NetworkFailure
                    ) {
                        loadContentPage(currentCodename, forceReload = true)
                    }
                }
        }
    }

    /**
     * Each emission from either flow rebuilds the page from the original contentPage, not from the
     * previous output, so values always reflect the latest map. A missing key counts as 0. For
     * example, with localQuantities {A: 2}, article A gets quantity 2, article B gets 0, and a
     * voucher absent from the map gets existsInCart false.
     */
    private fun getCartUpdates(contentPage: ContentPage) {
        updatesJob?.cancel()
        updatesJob =
            viewModelScope.launch {
                combine(
                    cartManager.cartState,
                    cartManager.combinedItems,
                ) { state, localQuantities ->
                    when (state) {
                        // While the cart is Loading, Idle or Empty, the page is shown with quantities
                        // and voucher flags taken from the locally combined items.
                        CartState.Loading, CartState.Idle, CartState.Empty -> {
                            ContentPageState.Success(
                                contentPage.copy(
                                    items =
                                    contentPage.items?.map { item ->
                                        when (item) {
                                            is ContentPageItem.VoucherItem -> {
                                                item.copy(
                                                    voucher = item.voucher.copy(
                                                        existsInCart = (localQuantities[item.voucher.id] ?: 0) > 0,
                                                    ),
                                                )
                                            }
                                            is ContentPageItem.HorizontalVoucherList -> {
                                                item.copy(
                                                    vouchers = item.vouchers.map { voucher ->
                                                        voucher.copy(
                                                            voucher = voucher.voucher.copy(
                                                                existsInCart = (localQuantities[voucher.voucher.id] ?: 0) > 0,
                                                            ),
                                                        )
                                                    },
                                                )
                                            }
                                            is ContentPageItem.ArticleItem -> {
                                                item.copy(
                                                    article = item.article.copy(
                                                        quantity = localQuantities[item.article.sku] ?: 0,
                                                    ),
                                                )
                                            }
                                            is ContentPageItem.HorizontalArticleList -> {
                                                item.copy(
                                                    articles = item.articles.map { article ->
                                                        article.copy(
                                                            article = article.article.copy(
                                                                quantity = localQuantities[article.article.sku] ?: 0,
                                                            ),
                                                        )
                                                    },
                                                )
                                            }
                                            else -> {
                                                item
                                            }
                                        }
                                    },
                                ),
                            )
                        }
                        is CartState.Error -> {
                            // A cart error replaces the whole page with an Error state. The
                            // collector keeps running, so the next non-error emission restores
                            // Success. A NetworkFailure error here also makes the connectivity
                            // collector reload the page.
                            ContentPageState.Error(state.error)
                        }
                    }
                }.collect {
                    mutableValue.value = it
                }
            }
    }

    /**
     * An article is marked as existing in the shopping list only when an unchecked entry has the
     * same sku. For example, if sku A is present but checked, existsInShoppingList is false. Each
     * list emission recomputes the flag from the original contentPage.
     */
    private fun getShoppingListUpdates(contentPage: ContentPage) {
        updatesJob?.cancel()
        updatesJob =
            viewModelScope.launch {
                shoppingListRepo.observeItems().collect { shoppingListItems ->
                    val newItems =
                        contentPage.items?.map { item ->
                            when (item) {
                                is ContentPageItem.ArticleItem -> {
                                    val article = item.article
                                    val article1 =
                                        article.copy(
                                            existsInShoppingList =
                                            shoppingListItems.any {
                                                it.sku == article.sku && !it.checked
                                            },
                                        )
                                    item.copy(article = article1)
                                }
                                is ContentPageItem.HorizontalArticleList -> {
                                    val articles =
                                        item.articles.map {
                                            val article = it.article
                                            val article1 =
                                                article.copy(
                                                    existsInShoppingList =
                                                    shoppingListItems.any {
                                                        it.sku == article.sku && !it.checked
                                                    },
                                                )
                                            it.copy(article = article1)
                                        }
                                    item.copy(articles = articles)
                                }
                                else -> {
                                    item
                                }
                            }
                        }
                    // If the page has null items, newItems stays null, and the page is still
                    // published as Success.
                    mutableValue.value = ContentPageState.Success(contentPage.copy(items = newItems))
                }
            }
    }

    /**
     * Without forceReload, a fetch starts only when no state has been set yet. Later calls still
     * store the codename and may reset the cart, but they load nothing, even when the codename
     * differs.
     */
    fun loadContentPage(
        codename: String,
        forceReload: Boolean = false,
        showLoading: Boolean = false,
        resetCart: Boolean = false,
    ) {
        currentCodename = codename
        // The cart is reset only for a logged-in user. A logged-out resetCart request is ignored.
        if (loggedIn && resetCart) {
            cartManager.reset()
        }
        if (forceReload || mutableValue.value == null) {
            // showLoading picks the placeholder: Loading when true, Empty otherwise. The
            // placeholder stays until the fetch publishes a result.
            mutableValue.value = if (showLoading) ContentPageState.Loading else ContentPageState.Empty
            loadJob?.cancel()
            loadJob =
                viewModelScope.launch {
                    fetchContentPage(forceReload, codename)
                }
        }
    }

    private suspend fun fetchContentPage(
        forceReload: Boolean,
        codename: String,
    ) {
        // The "articleCategories" codename is routed to getArticleCategories. Every other codename
        // goes to getContentPage.
        val isArticleCategories = codename == "articleCategories"
        // A forced load skips the cache entirely. Any failure, including NetworkFailure, becomes
        // the Error state, which lets the connectivity collector retry network errors.
        if (forceReload) {
            val result =
                if (isArticleCategories) {
                    repo.getArticleCategories(cc = CacheControl.FORCE_NETWORK)
                } else {
                    repo.getContentPage(
                        codename,
                        cc = CacheControl.FORCE_NETWORK,
                    )
                }
            when (result) {
                is Either.Right -> onContentPageLoaded(result.value)
                is Either.Left -> mutableValue.value = ContentPageState.Error(result.value)
            }
            return
        }

        // Try the cache first
        val publicRes =
            if (isArticleCategories) {
                repo.getArticleCategories(cc = CacheControl.FORCE_CACHE)
            } else {
                repo.getContentPage(codename, cc = CacheControl.FORCE_CACHE)
            }
        // On a cache hit the page is published at once, and then the network copy follows.
        // onContentPageLoaded therefore can run twice, and the second run replaces the first run's
        // updates collector.
        if (publicRes is Either.Right) {
            onContentPageLoaded(publicRes.value)

            // Refresh from the network; a network failure keeps the cached page
            val protectedRes =
                if (isArticleCategories) {
                    repo.getArticleCategories(cc = CacheControl.FORCE_NETWORK)
                } else {
                    repo.getContentPage(codename, cc = CacheControl.FORCE_NETWORK)
                }
            when (protectedRes) {
                is Either.Right -> onContentPageLoaded(protectedRes.value)
                is Either.Left ->
                    if (protectedRes.value !is AppException.NetworkFailure) {
                        mutableValue.value = ContentPageState.Error(protectedRes.value)
                    }
            }
            return
        }

        // Nothing cached, load from the network
        val protectedRes =
            if (isArticleCategories) {
                repo.getArticleCategories(cc = CacheControl.FORCE_NETWORK)
            } else {
                repo.getContentPage(codename, cc = CacheControl.FORCE_NETWORK)
            }
        // With no cached copy there is nothing to fall back on, so every failure becomes Error.
        when (protectedRes) {
            is Either.Right -> onContentPageLoaded(protectedRes.value)
            is Either.Left -> mutableValue.value = ContentPageState.Error(protectedRes.value)
        }
    }

    /**
     * A logged-in user with interactive items always gets the cart path, and the shopping list is
     * never consulted. Otherwise, config is fetched only for pages that contain articles.
     */
    private suspend fun onContentPageLoaded(contentPage: ContentPage) {
        if (loggedIn && contentPage.hasInteractiveItems()) {
            getCartUpdates(contentPage)
            return
        }

        var shoppingListEnabled = false
        val hasArticles =
            contentPage.items?.any {
                it is ContentPageItem.ArticleItem || it is ContentPageItem.HorizontalArticleList
            } == true
        if (hasArticles) {
            when (val result = configRepo.fetchConfig()) {
                is Either.Right -> shoppingListEnabled = result.value.shoppingListEnabled
                is Either.Left ->
                    Timber.w(result.value)
            }
        }

        if (shoppingListEnabled) {
            getShoppingListUpdates(contentPage)
        } else {
            // Without the shopping list, the page is set once and no update collector is started.
            // Any earlier updatesJob is stopped first.
            updatesJob?.cancel()
            updatesJob = null
            mutableValue.value = ContentPageState.Success(contentPage)
        }
    }

    /**
     * A successful response runs deleteUserDataUseCase and posts no event. A non-successful
     * response or any thrown exception is logged and posts a ContentPageNamespace event through
     * stateLiveData.
     */
    fun logout() {
        viewModelScope.launch {
            try {
                val response = api.logout()
                if (response.isSuccessful) {
                    deleteUserDataUseCase()
                } else {
                    val err = AppException.fromResponse(response)
                    Timber.e(err, "Logout failed")
                    mutableStateLiveData.value = OneShotEvent(ContentPageNamespace())
                }
            } catch (e: Exception) {
                Timber.e(e, "Logout failed")
                mutableStateLiveData.value = OneShotEvent(ContentPageNamespace())
            }
        }
    }

    /**
     * A fresh item is built on every call with a random UUID as its id. sku is passed to
     * toggleItem together with the item, and the repository decides whether to add or remove it.
     */
    fun toggleArticleInShoppingList(
        article: Article,
        categoryName: String,
    ) {
        viewModelScope.launch {
            val sku = article.sku
            val newItem =
                ShoppingListItem(
                    UUID.randomUUID().toString(),
                    article.brand?.let { it + " " + article.name } ?: article.name,
                    false,
                    null,
                    false,
                    categoryName,
                    article.sku,
                )
            shoppingListRepo.toggleItem(sku, newItem)
        }
    }

    /**
     * The event context is built from the stored codename, so codename "home" gives
     * "content:home". Calls made before the first loadContentPage use the initial empty value.
     */
    fun trackQuantityUpdate(
        article: Article,
        quantityUpdate: QuantityUpdate,
    ) {
        cartManager.updateQuantity(
            article = article,
            quantityUpdate = quantityUpdate,
            eventContext = eventContextFor("content:$currentCodename"),
        )
    }

    fun voucherUpdate(
        add: Boolean,
        voucherCode: String?,
    ) {
        viewModelScope.launch {
            // A null voucherCode does nothing. A non-null one is passed to applyVoucher together
            // with add.
            voucherCode?.apply { cartManager.applyVoucher(add, this) }
        }
    }
}
