/*
 * Shows a paged list of articles for one category, picked by a slug or a codename in the
 * arguments, and lets the user filter, sort and add articles to a shopping list or cart. onAttach
 * injects the factory, and the activity-scoped ViewModel is created lazily on first use.
 * onViewCreated then starts coroutines on the view lifecycle that push ViewModel flows into the
 * views and the paging controller, and push controller load states back into the ViewModel. Each
 * ArticlePageUiState is rendered by switching the content, progress and status views; a Success
 * state also rebuilds the layout manager, the scroll listener, the header and footer and the sort
 * dialog's choices. User actions are passed on to the ViewModel or to the hosting activity.
 */
package digital.riag.appsolution.articlepage.presentation

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import digital.riag.appsolution.articlepage.R
import digital.riag.appsolution.articlepage.data.model.ArticleLayout
import digital.riag.appsolution.articlepage.data.model.SortingOption2
import digital.riag.appsolution.articlepage.databinding.ArticleListBinding
import digital.riag.appsolution.articlepage.di.ArticlePageComponent
import digital.riag.appsolution.articlepage.di.ArticlePageComponentFactory
import digital.riag.appsolution.articlepage.di.ArticlePageComponentProvider
import digital.riag.appsolution.common.exceptions.AppException
import digital.riag.appsolution.common.extensions.setGoneOrInvisible
import digital.riag.appsolution.common.extensions.visible
import digital.riag.appsolution.common.extensions.show
import digital.riag.appsolution.common.extensions.viewBinding
import digital.riag.appsolution.common.featureflag.FeatureFlag
import digital.riag.appsolution.common.interfaces.PairCallback
import digital.riag.appsolution.common.menu.NavItem
import digital.riag.appsolution.common.model.Article
import digital.riag.appsolution.common.shoppingcart.data.QuantityUpdate
import digital.riag.appsolution.common.tracking.Tracker
import digital.riag.appsolution.common.tracking.TrackingContext
import digital.riag.appsolution.common.tracking.TrackingEvent
import digital.riag.appsolution.common.tracking.eventContextFor
import digital.riag.appsolution.common.util.ArticlePageActivityTarget
import digital.riag.appsolution.common.util.launchActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The host activity must implement ArticlePageNavigator; onAttach checks this, and opening filters
 * relies on it.
 */
class ArticlePageFragment : BaseArticlePageFragment(R.layout.fragment_articlepage) {

    @Inject
    lateinit var viewModelFactoryFactory: ArticlePageComponentFactory

    /**
     * Created on first access, which must come after onAttach has injected viewModelFactoryFactory
     * or the lateinit read throws. The ViewModel is scoped to the activity and keyed by tag(slug,
     * codename), so fragments with the same pair in one activity share an instance, while
     * different pairs get their own.
     */
    private val viewModel: ArticlePageViewModel by lazy {
        val slug: String? = arguments?.getString(ARG_SLUG)
        val codename: String? = arguments?.getString(ARG_CODENAME)

        val factory = viewModelFactoryFactory.create(slug, codename)

        ViewModelProvider(requireActivity(), factory)[
            ArticlePageViewModel.tag(slug, codename),
            ArticlePageViewModel::class.java
        ]
    }

    /**
     * Replaced by a newly created dialog each time the sort footer is tapped.
     */
    lateinit var sortDialog: AlertDialog

    private val binding by viewBinding(ArticleListBinding::bind)

    /**
     * Shared builder: setSortOptions refreshes its single-choice items on every Success render,
     * and showSortDialog creates dialogs from it, so a new dialog reflects the options of the
     * latest render.
     */
    private val sortByDialogBuilder by lazy {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.articlepage_sort_title)
            .setNegativeButton(R.string.articlepage_sort_cancel, null)
    }

    /**
     * Labels for the sort options, used by both the footer text and the dialog items; an option
     * missing from this map yields a null label.
     */
    private val sortLabels: Map<SortingOption2, String> by lazy {
        mapOf(
            SortingOption2.RELEVANCE to getString(R.string.articlepage_sort_relevance),
            SortingOption2.PRICE_ASC to getString(R.string.articlepage_sort_price_asc),
            SortingOption2.PRICE_DESC to getString(R.string.articlepage_sort_price_desc),
            SortingOption2.NAME_ASC to getString(R.string.articlepage_sort_name_asc),
            SortingOption2.NAME_DESC to getString(R.string.articlepage_sort_name_desc)
        )
    }

    /**
     * Fails at once if the host is not an ArticlePageNavigator, then injects this fragment from
     * the activity's component, which has to happen before viewModel is first read.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        activity.let {
            if (it is ArticlePageNavigator) {
            } else {
                throw IllegalStateException(
                    "ArticlePageFragment must be shown inside a ShowFilterActivity " +
                        "or filters won't work"
                )
            }
        }

        (ArticlePageComponentProvider.getComponent(requireActivity()) as ArticlePageComponent).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // createWithCodename and createWithSlug each set only one of the two arguments; a fragment
        // built with neither is rejected here.
        if (viewModel.codename == null && viewModel.slug == null) {
            throw IllegalArgumentException("ArticlePageFragment - both codename and slug are null.")
        }

        // All collectors below run in the view lifecycle scope, so they stop when the view is
        // destroyed and start again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            // Views are wired only when the article page feature flag is on; otherwise the hosting
            // activity is finished.
            if (featureFlagRepo.isFeatureOn(FeatureFlag.ARTICLE_PAGE)) {
                setupViews()
            } else {
                requireActivity().finish()
            }

            launch {
                viewModel.uiStateFlow.collect {
                    renderState(it)
                }
            }

            launch {
                viewModel.sortingOptionFlow.collect {
                    binding.tagText.text = sortLabels[it]
                }
            }

            // collectLatest cancels a still-suspended submitData for older paging data as soon as
            // newer data arrives.
            launch {
                viewModel.pagingStateFlow.collectLatest {
                    controller.submitData(it)
                }
            }

            launch {
                viewModel.facetsStateFlow.collect {
                    controller.subcategories = it
                }
            }

            // This maps the refresh load state, skips repeats and drops the first value, which is
            // the state already present when collection starts. Only later changes reach the
            // ViewModel.
            launch {
                // Example: if refresh goes Loading, Loading, NotLoading, distinctUntilChanged
                // yields Loading, NotLoading, and drop(1) passes only NotLoading to setLoadState.
                controller.loadStateFlow
                    .map { it.refresh }
                    .distinctUntilChanged()
                    .drop(1)
                    .collect(viewModel::setLoadState)
            }

            // Unlike the collector above, this one keeps the first value, so the controller learns
            // the current refresh state right away.
            launch {
                controller.loadStateFlow
                    .map { it.refresh }
                    .distinctUntilChanged()
                    .collect { controller.loadState = it }
            }

            // Whenever the ViewModel reports loading as true, the page load is started from here.
            launch {
                viewModel.isLoadingStateFlow.collect { isLoading ->
                    if (isLoading) {
                        viewModel.loadArticlePage()
                    }
                }
            }
        }
    }

    /**
     * Opens the subcategory in a new article page activity, passing its slug under the "SLUG"
     * extra.
     */
    override fun openSubcategory(slug: String) {
        requireActivity().launchActivity(ArticlePageActivityTarget) {
            putExtra("SLUG", slug)
        }
    }

    /**
     * Tracks the toggle before handing it on; a null existsInShoppingList counts as not in the
     * list, so it is tracked as AddProduct.
     */
    override fun toggleInShoppingList(article: Article) {
        val trackingProductContext = TrackingContext.ProductContext(
            id = article.sku,
            name = article.name
        )

        Tracker.trackEvent(
            event = if (article.existsInShoppingList == true) {
                TrackingEvent.RemoveProduct
            } else {
                TrackingEvent.AddProduct
            },
            additionalContext = listOf(
                eventContextFor("articlelist"),
                trackingProductContext
            )
        )

        // The localized offer category name is passed along with the article.
        viewModel.toggleArticleInShoppingList(article, getString(R.string.ShoppingList_OfferCategory))
    }

    override fun updateQuantityInCart(article: Article, quantityUpdate: QuantityUpdate) {
        viewModel.updateQuantity(article, quantityUpdate)
    }

    /**
     * Runs only when the feature flag is on; attaches the controller and decoration, then wires
     * the filter header, sort footer and scroll-to-top button.
     */
    private fun setupViews() {
        binding.recyclerView.setController(controller).also {
            binding.recyclerView.addItemDecoration(decoration)
        }
        // The tags and slider sections come with the first Success render, above rows already
        // shown: rows added at the top keep the page at its top.
        controller.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Only insertions at position 0 scroll; items appended further down leave the scroll
            // position as it is.
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0) binding.recyclerView.scrollToPosition(0)
            }
        })

        binding.headerLayout.setOnClickListener(::openFilters)
        binding.bottomLayout.setOnClickListener(::showSortDialog)
        binding.fab.setOnClickListener(::scrollToTop)
    }

    /**
     * Resets the head state in the ViewModel before the navigator opens filters for the same slug
     * and codename.
     */
    private fun openFilters(v: View) {
        viewModel.resetHead()
        (activity as? ArticlePageNavigator)?.openFilter(viewModel.slug, viewModel.codename)
    }

    private fun scrollToTop(v: View) {
        binding.recyclerView.scrollToPosition(0)
    }

    /**
     * Uses the items setSortOptions last put on the builder, so the dialog shows the choices from
     * the most recent Success state.
     */
    private fun showSortDialog(v: View) {
        Tracker.trackState("content:articlelist:sort", "content")

        sortDialog = sortByDialogBuilder.create()
        sortDialog.show()
    }

    /**
     * Each branch sets all three of emptyLayout, loadingProgress and statusView, so no visibility
     * is carried over from the previous state.
     */
    private fun renderState(state: ArticlePageUiState) {
        when (state) {
            is ArticlePageUiState.Success -> {
                binding.emptyLayout.show()
                binding.loadingProgress.setGoneOrInvisible()
                binding.statusView.setGoneOrInvisible()

                setToolbarTitle(state.title)
                val displayOptions = state.displayOptions

                // A new layout manager is set on every Success render; GRID uses two columns, and
                // any other layout uses a single vertical list.
                binding.recyclerView.apply {
                    // grid
                    layoutManager = if (displayOptions.articleLayout == ArticleLayout.GRID) {
                        GridLayoutManager(requireContext(), 2)
                    } else {
                        // list
                        LinearLayoutManager(requireContext())
                    }
                }

                controller.displayOptions = displayOptions
                setSortOptions(displayOptions.availableSorting)

                // The scroll listener is replaced rather than added, so repeated Success renders
                // leave one listener. The cast inside works for both layouts because
                // GridLayoutManager extends LinearLayoutManager.
                if (displayOptions.articleLayout != null) {
                    binding.recyclerView.apply {
                        clearOnScrollListeners()

                        addOnScrollListener(
                            object : RecyclerView.OnScrollListener() {
                                // Example: dy = -12 with item 5 first visible shows the button; dy
                                // = 8, or item 0 first visible, hides it. A dy of 0 is treated
                                // like scrolling up.
                                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                    super.onScrolled(recyclerView, dx, dy)

                                    // Show the scroll-to-top button while scrolling up away from the top.
                                    if (dy <= 0 && (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() != 0) {
                                        binding.fab.show()
                                    } else {
                                        binding.fab.hide()
                                    }
                                }
                            }
                        )
                    }
                }

                val showFiltering = displayOptions.showFilters
                // The sort footer appears only when there is a real choice, that is two or more
                // options.
                val sorting = displayOptions.availableSorting.size > 1
                binding.headerLayout.visible(showFiltering)
                binding.bottomLayout.visible(sorting)

                // With filters shown but no sort footer, the header is set to wrap its content.
                if (showFiltering && !sorting) {
                    binding.headerLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }

                // With active filters, the date text gives way to a summary. Example: {brand: [A,
                // B], color: [red]} shows "A, B, red" in authorText and "3" in titleText.
                if (state.activeFilters.isNotEmpty()) {
                    binding.dateText.visible(false)
                    binding.sourceText.visible(true)
                    binding.authorText.visible(true)
                    binding.titleText.visible(true)
                    binding.authorText.text = state.activeFilters.values.joinToString { it.joinToString() }
                    binding.titleText.text = state.activeFilters.values.sumOf { it.size }.toString()
                } else {
                    binding.dateText.visible(true)
                    binding.sourceText.visible(false)
                    binding.authorText.visible(false)
                    binding.titleText.visible(false)
                }

                // Read from the flow's current value at render time, so the tracked sort is the
                // option selected when this state arrives.
                val sortOption = viewModel.sortingOptionFlow.value.name
                // Each filter's options are joined with semicolons for tracking, so [A, B] becomes
                // "A;B".
                val activeFilters = state.activeFilters.mapValues { (_, options) -> options.joinToString(";") }
                Tracker.trackState(
                    "content:articlelist",
                    "content",
                    listOf(
                        TrackingContext.ArticleFilterContext(
                            sort = sortOption,
                            category = state.title,
                            filters = activeFilters
                        )
                    )
                )
            }
            is ArticlePageUiState.Error -> {
                // The error is logged and the toolbar title is cleared.
                Timber.e(state.error)
                binding.emptyLayout.setGoneOrInvisible()
                binding.loadingProgress.setGoneOrInvisible()
                binding.statusView.show()

                setToolbarTitle("")

                // Network failures get a retry state, and every other error is shown as not found.
                // Both use the button listener below, which reloads the page together with the
                // cart.
                if (state.error is AppException.NetworkFailure) {
                    binding.statusView.showRetryState()
                } else {
                    binding.statusView.showNotFoundState()
                }

                binding.statusView.setOnButtonClickListener {
                    viewModel.loadArticlePage(reloadCart = true)
                }
            }
            is ArticlePageUiState.Loading -> {
                binding.emptyLayout.setGoneOrInvisible()
                binding.loadingProgress.show()
                binding.statusView.setGoneOrInvisible()
            }
            is ArticlePageUiState.Empty -> {
                binding.emptyLayout.setGoneOrInvisible()
                binding.loadingProgress.setGoneOrInvisible()
                binding.statusView.show()
                binding.statusView.setTitle(R.string.articlepage_empty_title)
                binding.statusView.setMessage(R.string.articlepage_empty_message)
                binding.statusView.setImage(R.drawable.articlepage_empty_image)
            }
            is ArticlePageUiState.Idle -> {
                // Idle offers a button that loads the head first and then the article page.
                binding.emptyLayout.setGoneOrInvisible()
                binding.loadingProgress.setGoneOrInvisible()
                binding.statusView.show()
                binding.statusView.setImage(R.drawable.articlepage_idle_image)
                binding.statusView.setTitle(R.string.articlepage_idle_title)
                binding.statusView.setMessage(R.string.articlepage_idle_message)
                binding.statusView.setPrimaryButtonText(R.string.articlepage_idle_button)
                binding.statusView.setOnButtonClickListener {
                    viewModel.loadHead()
                    viewModel.loadArticlePage()
                }
            }
        }
    }

    /**
     * Sets the activity title only when hosted by ArticlePageActivity, and reports the title to a
     * PairCallback host under a nav key built from "articlepage" and the codename. Fragments
     * created with only a slug report nothing.
     */
    private fun setToolbarTitle(title: String) {
        val activity = activity
        if (activity == null || activity is ArticlePageActivity) {
            requireActivity().setTitle(title)
        }

        if (activity == null || activity is PairCallback) {
            arguments?.getString(ARG_CODENAME)?.let { codename ->
                (activity as PairCallback?)?.accept(NavItem.joinNavKey("articlepage", codename), title)
            }
        }
    }

    private fun setSortOptions(sortOptions: List<SortingOption2>) {
        // indexOfFirst returns -1 when the current option is not offered, and then the dialog
        // opens with nothing checked.
        val selectedIndex = sortOptions.indexOfFirst { it == viewModel.sortingOptionFlow.value }

        val items = sortOptions.map {
            sortLabels[it]
        }.toTypedArray()

        // The click handler captures this sortOptions list, so which indexes the same list the
        // labels were built from.
        sortByDialogBuilder.setSingleChoiceItems(items, selectedIndex) { dialog, which ->
            onSortOptionSelected(sortOptions, dialog, which)
        }
    }

    private fun onSortOptionSelected(
        sortOptions: List<SortingOption2>,
        dialogInterface: DialogInterface,
        which: Int
    ) {
        // The selection goes to the ViewModel, whose sortingOptionFlow then updates the footer
        // label through the collector in onViewCreated.
        viewModel.setSortingOption(sortOptions[which])
        dialogInterface.dismiss()
    }

    /**
     * Each factory puts exactly one of the two keys into the arguments, and viewModel and
     * setToolbarTitle read them back.
     */
    companion object {
        private const val ARG_SLUG = "ARG_SLUG"
        private const val ARG_CODENAME = "CODENAME"

        fun createWithCodename(codename: String): Fragment {
            val fragment: Fragment = ArticlePageFragment()
            val bundle = Bundle()
            bundle.putString(ARG_CODENAME, codename)
            fragment.arguments = bundle
            return fragment
        }

        fun createWithSlug(slug: String): Fragment {
            val fragment: Fragment = ArticlePageFragment()
            val bundle = Bundle()
            bundle.putString(ARG_SLUG, slug)
            fragment.arguments = bundle
            return fragment
        }
    }
}
