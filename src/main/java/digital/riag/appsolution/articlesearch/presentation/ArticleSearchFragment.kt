/*
 * Shows a search screen that loads articles for the text typed into a search field in the toolbar
 * and renders the outcome as content, progress, or a status message. Each query change goes to an
 * activity-scoped view model. The view model's state flow decides which of the content layout,
 * progress bar and status view is visible. Its paged articles flow is submitted to the controller,
 * and the controller's refresh load state is sent back to the view model. Searches, query clears
 * and shopping list toggles are reported to the tracker.
 */
package digital.riag.appsolution.articlesearch.presentation

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import digital.riag.appsolution.articlepage.ArticlePageStrings
import digital.riag.appsolution.articlepage.data.model.ArticleLayout
import digital.riag.appsolution.articlepage.data.model.DisplayOptions
import digital.riag.appsolution.articlepage.presentation.BaseArticlePageFragment
import digital.riag.appsolution.articlesearch.ArticleSearchIds
import digital.riag.appsolution.articlesearch.ArticleSearchLayoutIds
import digital.riag.appsolution.articlesearch.ArticleSearchMenuIds
import digital.riag.appsolution.articlesearch.ArticleSearchStringIds
import digital.riag.appsolution.articlesearch.databinding.ArticleSearchFragmentBinding
import digital.riag.appsolution.articlesearch.di.ArticleSearchComponent
import digital.riag.appsolution.articlesearch.di.ArticleSearchComponentProvider
import digital.riag.appsolution.common.exceptions.AppException
import digital.riag.appsolution.common.extensions.pxToDp
import digital.riag.appsolution.common.extensions.setGoneOrInvisible
import digital.riag.appsolution.common.extensions.show
import digital.riag.appsolution.common.extensions.viewBinding
import digital.riag.appsolution.common.featureflag.FeatureFlag
import digital.riag.appsolution.common.model.Article
import digital.riag.appsolution.common.shoppingcart.data.QuantityUpdate
import digital.riag.appsolution.common.tracking.TrackingContext.ArticleSearchContext
import digital.riag.appsolution.common.tracking.TrackingContext.ProductContext
import digital.riag.appsolution.common.tracking.Tracker
import digital.riag.appsolution.common.tracking.TrackingEvent
import digital.riag.appsolution.common.tracking.eventContextFor
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Acts as its own query listener, so every text change in the search view lands in
 * onQueryTextChange below.
 */
class ArticleSearchFragment :
    BaseArticlePageFragment(contentLayout = ArticleSearchLayoutIds.itemLayout),
    SearchView.OnQueryTextListener {

    /**
     * Set by the injection in onAttach, which must run before viewModel is first read, because the
     * delegate builds the view model with this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        fun newInstance(): ArticleSearchFragment = ArticleSearchFragment()
    }

    /**
     * Scoped to the hosting activity, so the same instance survives recreation of this fragment's
     * view and is shared with other fragments of that activity.
     */
    private val viewModel by activityViewModels<ArticleSearchViewModel> { viewModelFactory }
    private val binding by viewBinding(ArticleSearchFragmentBinding::bind)

    // State
    private var lastQuery: String? = null
    /**
     * Kept so renderState and the retry button can read the current query; while it is null they
     * fall back to an empty string.
     */
    private var searchView: CustomSearchView? = null

    /**
     * Injection happens here, after super.onAttach, so that the factory and other injected members
     * are ready before onViewCreated starts collecting.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)


        (ArticleSearchComponentProvider.getComponent(requireContext()) as ArticleSearchComponent).inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(ArticleSearchMenuIds.searchMenu, menu)

        val item = menu.findItem(ArticleSearchIds.searchMenuItem)

        // Expanded at once so the field is open for typing instead of showing as a collapsed
        // action icon.
        item.expandActionView()

        val view = ((item.actionView) as CustomSearchView)

        setupSearchView(view)
    }

    override fun onPause() {
        super.onPause()
        // Together with onResume, this makes the fragment contribute the search menu only while it
        // is resumed.
        setHasOptionsMenu(false)
    }

    override fun onResume() {
        super.onResume()
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All collectors below run in the view lifecycle scope, so they are cancelled when the
        // view is destroyed and restarted with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            if (featureFlagRepo.isFeatureOn(FeatureFlag.ARTICLE_PAGE)) {
                setupRecyclerView()
            } else {
                requireActivity().finish()
            }

            launch {
                viewModel.state.collect { renderState(it) }
            }
            launch {
                viewModel.articles.collectLatest { controller.submitData(it) }
            }
            // Sends refresh states to the view model; drop(1) skips the first state emitted on
            // collection, and distinctUntilChanged forwards only real transitions.
            launch {
                controller.loadStateFlow
                    .map { it.refresh }
                    .distinctUntilChanged()
                    .drop(1)
                    .collect { viewModel.setLoadState(it) }
            }
            // Unlike the collector above, this one also passes the first refresh state on to the
            // controller.
            launch {
                controller.loadStateFlow
                    .map { it.refresh }
                    .distinctUntilChanged()
                    .collect { controller.loadState = it }
            }
        }


    }

    private fun setupRecyclerView() {
        binding.recyclerView.setController(controller)
        binding.recyclerView.addItemDecoration(decoration)
    }

    /**
     * Success, Error, Loading and Empty each show exactly one of content, progress bar or status
     * view, while Idle hides all three.
     */
    private fun renderState(state: SearchState) {
        when (state) {
            is SearchState.Success -> {
                binding.contentLayout.show()
                binding.progressBar.setGoneOrInvisible()
                binding.statusView.setGoneOrInvisible()
                binding.titleView.text = getString(
                    ArticleSearchStringIds.emptyMessageId, state.head.total.toString()
                )
                controller.displayOptions =
                    DisplayOptions(articleLayout = state.head.layout)

                // A GRID layout gives a two-column grid, and any other layout gives a single
                // vertical list.
                binding.recyclerView.layoutManager = if (state.head.layout == ArticleLayout.GRID) {
                    GridLayoutManager(requireContext(), 2)
                } else {
                    LinearLayoutManager(requireContext())
                }
                // Tracking runs on every Success emission, so a repeated Success for the same
                // query is tracked again.
                trackSearch(searchView?.query?.toString() ?: "", state.head.total)
            }
            is SearchState.Error -> {
                Timber.e(state.error)
                binding.contentLayout.setGoneOrInvisible()
                binding.progressBar.setGoneOrInvisible()
                binding.statusView.show()
                // A NetworkFailure shows the retry state; any other error shows the not-found
                // state.
                if (state.error is AppException.NetworkFailure) {
                    binding.statusView.showRetryState()
                } else {
                    binding.statusView.showNotFoundState()
                }
                binding.statusView.setOnButtonClickListener {
                    // The retry reloads the query currently in the field, passing true as the
                    // second argument.
                    viewModel.loadArticlesWithHead(searchView?.query?.toString() ?: "", true)
                }
            }
            SearchState.Loading -> {
                binding.contentLayout.setGoneOrInvisible()
                binding.progressBar.show()
                binding.statusView.setGoneOrInvisible()
            }
            SearchState.Empty -> {
                binding.contentLayout.setGoneOrInvisible()
                binding.progressBar.setGoneOrInvisible()
                binding.statusView.show()
                binding.statusView.setTitle(ArticleSearchStringIds.subtitleId)

                // Inside this block, this is the query as a nullable CharSequence; the message and
                // the zero-result tracking happen only when the query holds non-blank text.
                with(searchView?.query) {
                    if (!isNullOrBlank()) {
                        binding.statusView.setMessage(
                            getString(ArticleSearchStringIds.titleId, this)
                        )
                        trackSearch(this.toString(), 0)
                    }
                }
            }
            SearchState.Idle -> {
                binding.contentLayout.setGoneOrInvisible()
                binding.progressBar.setGoneOrInvisible()
                binding.statusView.setGoneOrInvisible()
            }
        }
    }

    private fun setupSearchView(searchView: CustomSearchView) {
        this.searchView = searchView
        // setup search and keep it expanded when used as an action menu view.
        searchView.tag = "ArticleSearchView"
        // Both calls keep the view expanded as an open text field instead of letting it collapse
        // to its icon.
        searchView.setIconifiedByDefault(false)
        searchView.isIconified = false

        // Zero-size layout params hide the search button, and the inner layout gets a left margin
        // of (-16).pxToDp().
        searchView.findViewById<View>(androidx.appcompat.R.id.search_button)
            .layoutParams = LinearLayout.LayoutParams(0, 0)
        (searchView.findViewById<View>(ArticleSearchIds.searchLinearLayout) as LinearLayout)
            .also { (it.layoutParams as LinearLayout.LayoutParams).leftMargin = (-16).pxToDp() }

        searchView.queryHint = getString(ArticleSearchStringIds.hintId)
        // Listener to react on query text changes
        searchView.setOnQueryTextListener(this)

        // search right away if a term was passed in the arguments
        val term = this.arguments?.getString("TERM") ?: ""
        // setQuery with submit set to true also fires onQueryTextChange, which starts the load for
        // the passed term.
        if (term.isNotBlank()) {
            searchView.setQuery(term, true)
        }
    }

    private fun trackSearch(term: String, resultsCount: Int) {
        Tracker.trackEvent(
            event = TrackingEvent.Search,
            additionalContext = listOf(ArticleSearchContext(term = term, results = resultsCount))
        )
    }

    /**
     * Loads the articles for the changed query and tracks when the query gets cleared.
     */
    override fun onQueryTextChange(newText: String?): Boolean {

        // Every change, including each keystroke and clearing the field, starts a new load; null
        // is sent as an empty string.
        viewModel.loadArticlesWithHead(newText ?: "")

        // The clear event fires only on a transition from non-empty to empty: "ab" followed by ""
        // tracks once, while "" followed by "" does not.
        if (newText.isNullOrEmpty() && !lastQuery.isNullOrEmpty()) {
            Tracker.trackEvent(event = TrackingEvent.SearchCleared)
        }

        lastQuery = newText
        return true
    }

    /**
     * Loading is already driven by text changes, so a submit only returns false and leaves the
     * search view's default handling in place.
     */
    override fun onQueryTextSubmit(query: String?) = false

    override fun toggleInShoppingList(article: Article) {
        val extraContext = article.run {
            ProductContext(
                id = sku,
                name = name
            )
        }
        Tracker.trackEvent(
            event = when (article.existsInShoppingList) {
                true -> TrackingEvent.RemoveProduct
                else -> TrackingEvent.AddProduct
            },
            additionalContext = listOf(eventContextFor("articlelist"), extraContext)
        )
        // The category string is resolved from resources here and passed to the view model with
        // the article.
        val shoppingListOfferCategory = getString(ArticlePageStrings.shoppingListOfferCategory)
        viewModel.toggleArticleInShoppingList(article, shoppingListOfferCategory)
    }

    /**
     * Subcategory navigation is ignored on this screen.
     */
    override fun openSubcategory(slug: String) = Unit

    /**
     * Quantity changes go straight to the view model with no tracking here.
     */
    override fun updateQuantityInCart(article: Article, quantityUpdate: QuantityUpdate) {
        viewModel.updateArticleQuantity(article, quantityUpdate)
    }
}
