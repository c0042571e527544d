/*
 * Shows one content page, chosen by the codename argument, as a grid of items with
 * pull-to-refresh, a status view for errors and info results, and a progress bar. onViewCreated
 * injects dependencies first, because the lazy view model and controller both need the injected
 * factory. It then subscribes to the view model's state and snackbar events, wires the grid and
 * refresh, and starts the load. Each state goes through handleState, which switches which of the
 * three views is visible. While a logged-in loyalty card item is shown, the page also raises the
 * window to full brightness, and onPause resets it.
 */
package digital.riag.appsolution.contentpage.presentation

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.airbnb.epoxy.Carousel
import com.google.android.material.snackbar.Snackbar
import digital.riag.appsolution.common.GlobalEvents
import digital.riag.appsolution.common.OneShotEvent
import digital.riag.appsolution.common.exceptions.AppException
import digital.riag.appsolution.common.extensions.openLink
import digital.riag.appsolution.common.extensions.setGoneOrInvisible
import digital.riag.appsolution.common.extensions.show
import digital.riag.appsolution.common.extensions.viewBinding
import digital.riag.appsolution.common.interfaces.PairCallback
import digital.riag.appsolution.common.menu.NavItem
import digital.riag.appsolution.common.menu.isMenuHidden
import digital.riag.appsolution.common.model.Article
import digital.riag.appsolution.common.tracking.TrackingContext
import digital.riag.appsolution.common.tracking.TrackingEvent
import digital.riag.appsolution.common.tracking.Tracker
import digital.riag.appsolution.common.tracking.eventContextFor
import digital.riag.appsolution.common.util.ScreenBrightnessLevel
import digital.riag.appsolution.common.util.setScreenBrightness
import digital.riag.appsolution.contentpage.ContentLayouts
import digital.riag.appsolution.contentpage.ContentPageColors
import digital.riag.appsolution.contentpage.ContentPageStrings
import digital.riag.appsolution.contentpage.data.model.ContentPageItem
import digital.riag.appsolution.contentpage.data.model.InfoView
import digital.riag.appsolution.contentpage.databinding.ContentPageListBinding
import digital.riag.appsolution.contentpage.di.ContentPageComponent
import digital.riag.appsolution.contentpage.di.ContentPageComponentFactory
import digital.riag.appsolution.contentpage.presentation.epoxy.ContentPageController
import javax.inject.Inject
import timber.log.Timber

class ContentFragment : Fragment(ContentLayouts.CONTENT_PAGE) {

    /**
     * Set by injectFragment in onViewCreated; the viewModel delegate reads it on first access, so
     * touching viewModel before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding by viewBinding(ContentPageListBinding::bind)

    private val viewModel: ContentPageViewModel by viewModels { viewModelFactory }

    /**
     * Built on first use in onViewCreated, after injection, because it reads viewModel.loggedIn;
     * it also needs an attached activity for the menu check.
     */
    private val contentPageController by lazy {
        ContentPageController(
            shoppingCartEnabled = viewModel.loggedIn,
            hideMenu = requireActivity().isMenuHidden(),
            onLogout = ::logout,
            toggleInShoppingList = ::toggleInShoppingList,
            updateQuantity = viewModel::trackQuantityUpdate,
            voucherUpdate = viewModel::voucherUpdate
        )
    }

    /**
     * True only when the codename argument equals "articleCategories" exactly; extra throws if
     * arguments are missing or the codename is not a String.
     */
    private val articleCategories: Boolean by lazy {
        arguments.extra<String>(CODENAME) == "articleCategories"
    }

    override fun onResume() {
        super.onResume()
        setHasOptionsMenu(true)
        // Reapplies brightness from the current state because onPause reset it; a null state gives
        // USER_DEFAULT.
        updateScreenBrightness(viewModel.value.value)
    }

    override fun onPause() {
        super.onPause()
        resetScreenBrightness()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (ContentPageComponentFactory.getComponent(requireActivity()) as ContentPageComponent).injectFragment(this)
        contentPageController.isCategory = articleCategories
        viewModel.value.observe(viewLifecycleOwner, ::onViewStateChanged)
        viewModel.stateLiveData.observe(viewLifecycleOwner, ::showSnackbar)
        setupRecyclerView()
        setupSwipeRefresh()
        // The first load uses the view model's default flags, while pull-to-refresh and the retry
        // button force a reload.
        viewModel.loadContentPage(arguments.extra(CODENAME))
    }

    private fun logout() {
        AlertDialog.Builder(requireContext())
            .setTitle(ContentPageStrings.logoutTitle)
            .setPositiveButton(ContentPageStrings.logoutConfirm) { _, _ -> onLogoutConfirmed() }
            .setNegativeButton(ContentPageStrings.logoutCancel) { _, _ -> onLogoutCancelled() }
            .show()
    }

    private fun onLogoutConfirmed() {
        viewModel.logout()
    }

    private fun onLogoutCancelled() {
        // no-op
    }

    private fun onViewStateChanged(state: ContentPageState?) {
        state?.let { handleState(state) }
    }

    private fun handleState(state: ContentPageState) {
        when (state) {
            is ContentPageState.Empty -> showLoading()
            is ContentPageState.Success -> {
                setActionBarTitle(state.contentPage.title)
                // Items take precedence and an empty non-null list still goes to showItems;
                // infoView is used only when items is null, and if both are null only the title
                // changes.
                state.contentPage.items?.let { showItems(it) } ?:
                    state.contentPage.infoView?.let { showResult(it.right()) }
            }
            is ContentPageState.Error -> showResult(state.exception.left())
            else -> { /* no op */
            }
        }

        // Brightness changes only while resumed; a state that arrives while paused is applied
        // later by onResume.
        if (isResumed) {
            updateScreenBrightness(state)
        }
    }

    private fun setActionBarTitle(title: String) {
        val act = activity
        // The title is set only on a ContentPageActivity; with no activity attached, the safe
        // casts make both blocks do nothing.
        if (act == null || act is ContentPageActivity) {
            (act as? ContentPageActivity)?.supportActionBar?.title = title
        }
        if (act == null || act is PairCallback) {
            // Reports the page title with a nav key: "articlecategories" for the category page,
            // otherwise joinNavKey("contentpage", codename).
            arguments?.getString(CODENAME)?.let {
                (act as? PairCallback)?.accept(
                    if (articleCategories) "articlecategories" else NavItem.joinNavKey("contentpage", it),
                    title
                )
            }
        }
    }

    private fun setupRecyclerView() {
        // Six columns; the controller's spanSizeLookup decides how many columns each item spans,
        // so it must get the same spanCount.
        val spanCount = 6
        val layoutManager = GridLayoutManager(context, spanCount)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = contentPageController.adapter

        contentPageController.spanCount = spanCount
        layoutManager.spanSizeLookup = contentPageController.spanSizeLookup
        // This is a global Epoxy setting, so it removes default snapping from every Carousel, not
        // only those on this page.
        Carousel.setDefaultGlobalSnapHelperFactory(null)

        // Scroll back to the top when this page's bottom navigation entry is selected again
        GlobalEvents.events.observe(viewLifecycleOwner, Observer<Int> {
            // Compares the emitted position with ARG_POSITION (default -1 from create); for
            // example, a page created at position 2 scrolls to the top when 2 is emitted again.
            if (it == arguments.extra<Any>(ARG_POSITION)) {
                binding.recyclerView.scrollToPosition(0)
            }
        })
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setColorSchemeResources(ContentPageColors.refreshIndicator)
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshContent()
        }
    }

    private fun refreshContent() {
        // Forces a reload and resets the cart; the swipe spinner stays visible until showItems
        // clears isRefreshing.
        viewModel.loadContentPage(arguments.extra(CODENAME), forceReload = true, resetCart = true)
    }

    private fun showResult(result: Either<AppException, InfoView>) {
        with(binding) {
            // Hides the list and spinner so that only the status view is visible.
            swipeRefreshLayout.setGoneOrInvisible()
            statusView.show()
            progressBar.setGoneOrInvisible()
        }

        when (result) {
            is Either.Right -> with(result.value) {
                binding.statusView.hideTitle()
                binding.statusView.showContent(
                    title = title,
                    message = subtitle,
                    imageUrl = image.url,
                    buttonText = action?.title,
                    secondaryButtonText = secondaryAction?.title
                )

                // Each button gets a click listener only when its action exists; the link opens
                // through the clicked view's context.
                action?.let {
                    binding.statusView.setOnButtonClickListener { view ->
                        view.context.openLink(it.link)
                    }
                }
                secondaryAction?.let {
                    binding.statusView.setOnSecondaryButtonClickListener { view ->
                        view.context.openLink(it.link)
                    }
                }
            }
            is Either.Left -> {
                Timber.e(result.value)
                // A NetworkFailure shows the retry state and any other error shows not-found; both
                // buttons reload with showLoading set, so the progress bar appears again.
                if (result.value is AppException.NetworkFailure)
                    binding.statusView.showRetryState()
                else
                    binding.statusView.showNotFoundState()
                setActionBarTitle("")
                binding.statusView.setOnButtonClickListener {
                    viewModel.loadContentPage(arguments.extra(CODENAME), forceReload = true, showLoading = true)
                }
            }
        }
    }

    private fun showLoading() {
        with(binding) {
            swipeRefreshLayout.setGoneOrInvisible()
            statusView.setGoneOrInvisible()
            progressBar.show()
        }
        setActionBarTitle("")
    }

    private fun showItems(list: List<ContentPageItem>) {
        with(binding) {
            swipeRefreshLayout.show()
            statusView.setGoneOrInvisible()
            progressBar.setGoneOrInvisible()
            // Stops the pull-to-refresh spinner started by refreshContent.
            swipeRefreshLayout.isRefreshing = false
        }
        contentPageController.contentPageItems = list
    }

    private fun toggleInShoppingList(article: Article) {
        val trackingContext = TrackingContext.ProductContext(article.sku, article.name)
        // A null existsInShoppingList counts as absent, so the article is tracked as AddProduct.
        val trackingEvent = if (article.existsInShoppingList == true) {
            TrackingEvent.RemoveProduct
        } else {
            TrackingEvent.AddProduct
        }
        Tracker.trackEvent(
            trackingEvent,
            additionalContext = listOf(eventContextFor("contentpage"), trackingContext),
        )
        // Tracking runs before the toggle, so the event reflects the list state from before the
        // change.
        viewModel.toggleArticleInShoppingList(article, getString(ContentPageStrings.offerCategory))
    }

    private fun showSnackbar(event: OneShotEvent<ContentPageNamespace>) {
        // The snackbar appears only when getContentIfNotHandled returns content; its action logs
        // out directly, without the confirmation dialog that logout() shows.
        if (event.getContentIfNotHandled() != null) {
            Snackbar.make(binding.root, ContentPageStrings.snackbarText, Snackbar.LENGTH_LONG)
                .setAction(ContentPageStrings.snackbarAction) { viewModel.logout() }
                .show()
        }
    }

    // Full brightness while the page contains a loyalty card item
    private fun updateScreenBrightness(state: ContentPageState?) {
        // Example: a Success state whose items include a LoyaltyCardLoggedIn gives MAX; a Success
        // state with null items becomes an empty list and gives USER_DEFAULT, as do Empty and
        // Error.
        val level = if (state is ContentPageState.Success) {
            val items = state.contentPage.items ?: emptyList()
            if (items.any { it is ContentPageItem.LoyaltyCardLoggedIn }) {
                ScreenBrightnessLevel.MAX
            } else {
                ScreenBrightnessLevel.USER_DEFAULT
            }
        } else {
            ScreenBrightnessLevel.USER_DEFAULT
        }
        requireActivity().setScreenBrightness(level)
    }

    private fun resetScreenBrightness() {
        // Called from onPause so that the raised brightness never outlasts the visible page.
        requireActivity().setScreenBrightness(ScreenBrightnessLevel.USER_DEFAULT)
    }

    companion object {
        private const val CODENAME = "CODENAME"
        private const val ARG_POSITION = "ARG_POSITION"

        /**
         * positionInBottomNav defaults to -1 for pages that are not opened from the bottom
         * navigation; the codename stored here is read by every load and by the nav key.
         */
        fun create(codename: String, positionInBottomNav: Int = -1): Fragment = ContentFragment().apply {
            arguments = Bundle().apply {
                putString(CODENAME, codename)
                putInt(ARG_POSITION, positionInBottomNav)
            }
        }
    }
}

/** Reads a required argument, failing when it is missing or has another type. */
private inline fun <reified T> Bundle?.extra(key: String): T {
    // A null Bundle or a missing key both give null, which requireNotNull turns into an
    // IllegalArgumentException.
    val value = this?.get(key)
    requireNotNull(value) { "Extra $key must not be null" }
    // The reified T makes this a real runtime type check; with T = Any, as in the position lookup,
    // any non-null value passes.
    if (value !is T) throw IllegalStateException("Extra $key is of wrong type")
    return value
}
