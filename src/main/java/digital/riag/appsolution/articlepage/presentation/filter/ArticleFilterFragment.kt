/*
 * Runs the filter screen for an article list and tracks what the user does there. It uses the
 * article page view model that belongs to the host activity, so filter changes made here are
 * visible to other screens using that instance. onAttach injects the factory before onViewCreated
 * first reads the lazy viewModel. Head state is drawn into status, progress and button views, and
 * slider state goes to the filter list. Term clicks go to the view model, apply buttons track and
 * go back, and the reset button reloads the head.
 */
package digital.riag.appsolution.articlepage.presentation.filter

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import digital.riag.appsolution.articlepage.ArticlePageStrings
import digital.riag.appsolution.articlepage.R
import digital.riag.appsolution.articlepage.databinding.ArticleContentBinding
import digital.riag.appsolution.articlepage.di.ArticlePageComponent
import digital.riag.appsolution.articlepage.di.ArticlePageComponentFactory
import digital.riag.appsolution.articlepage.di.ArticlePageComponentProvider
import digital.riag.appsolution.articlepage.presentation.ArticlePageState
import digital.riag.appsolution.articlepage.presentation.ArticlePageUiState
import digital.riag.appsolution.articlepage.presentation.ArticlePageViewModel
import digital.riag.appsolution.common.exceptions.AppException
import digital.riag.appsolution.common.extensions.setGoneOrInvisible
import digital.riag.appsolution.common.extensions.visible
import digital.riag.appsolution.common.extensions.show
import digital.riag.appsolution.common.extensions.viewBinding
import digital.riag.appsolution.common.tracking.Tracker
import digital.riag.appsolution.common.tracking.TrackingContext
import digital.riag.appsolution.common.tracking.TrackingEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class ArticleFilterFragment : Fragment(R.layout.fragment_articlefilter) {

    @Inject
    lateinit var viewModelFactoryFactory: ArticlePageComponentFactory

    /**
     * The view model is scoped to the activity and keyed by tag(articleId, landingPageCodename),
     * so fragments with equal arguments get one shared instance. The first access happens in
     * onViewCreated, by which point onAttach has injected viewModelFactoryFactory.
     */
    private val viewModel: ArticlePageViewModel by lazy {
        // These keys must match the ones written in newInstance. Either value is null when it was
        // passed as null or when arguments are absent.
        val articleId = arguments?.getString("ARG_SLUG")
        val landingPageCodename = arguments?.getString("CODENAME")
        val articlePageFactory = viewModelFactoryFactory.create(
            articleId,
            landingPageCodename,
        )
        ViewModelProvider(
            requireActivity(),
            articlePageFactory,
        ).get(
            ArticlePageViewModel.tag(
                articleId,
                landingPageCodename,
            ),
            ArticlePageViewModel::class.java,
        )
    }

    private val binding by viewBinding(ArticleContentBinding::bind)

    /**
     * Injection runs after super.onAttach and before any view callback, which is the order the
     * lazy viewModel depends on.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (ArticlePageComponentProvider.getComponent(requireActivity()) as ArticlePageComponent).injectFilter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        setupFilterList()
        setupButtons()

        // Entering the screen clears the loading flag. The applyFilters handler sets it to true
        // again when leaving.
        viewModel.setLoading(false)

        // flowWithLifecycle collects only while the fragment is at least STARTED. Rendering pauses
        // when the fragment stops and the latest state is drawn again after a restart.
        viewModel.headStateFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { renderState(it) }
            .launchIn(lifecycleScope)

        viewModel.sliderStateFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { binding.filterListView.filterListState = it }
            .launchIn(lifecycleScope)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning false leaves the up event unconsumed, so the activity still handles navigation
        // after the cancel is tracked.
        if (item.itemId == android.R.id.home) {
            Tracker.trackEvent(
                TrackingEvent.CancelFilter,
                listOf(buildScreenInfo(), buildTrackingData()),
            )
            return false
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        Tracker.trackState(
            "content:articlelist:filter",
            "content",
            listOf(buildTrackingData()),
        )
    }

    private fun buildTrackingData(): TrackingContext.ArticleFilterContext {
        val sortingOption = viewModel.sortingOptionFlow.value.name
        val category = (viewModel.uiStateFlow.value as? ArticlePageUiState.Success)?.title
        // Each facet key is mapped to the labels of its active terms joined by ";". For example,
        // active terms Red and Blue under "color" give "color" to "Red;Blue". Facets with no
        // active term give an empty string and are dropped. The result is null unless the head
        // state is Success.
        val filters = (viewModel.headStateFlow.value as? ArticlePageState.Success)
            ?.facets?.map { it.key to it.terms.filter { term -> term.isActive }.joinToString(";") { term -> term.label } }
            ?.filter { it.second.isNotEmpty() }?.toMap()
        return TrackingContext.ArticleFilterContext(sortingOption, category, filters)
    }

    private fun buildScreenInfo() = TrackingContext.EventContext("content", "content:articlelist:filter")

    private fun setupFilterList() {
        requireActivity().setTitle(getString(ArticlePageStrings.title))
        // The click payload is destructured into a facet and a term and passed to the view model.
        binding.filterListView.onTermClick = { (facet, term) -> viewModel.applyFacetFilter(facet, term) }
        binding.filterListView.trackShowMoreLessEvent = ::trackShowMoreLessEvent
    }

    private fun renderState(state: ArticlePageState) {
        when (state) {
            is ArticlePageState.Error -> {
                Timber.e(state.error)
                binding.contentLayout.setGoneOrInvisible()
                binding.statusView.show()
                // A network failure shows the retry state and any other error shows not-found. In
                // both cases the status button reloads the head.
                if (state.error is AppException.NetworkFailure) {
                    binding.statusView.showRetryState()
                } else {
                    binding.statusView.showNotFoundState()
                }
                binding.statusView.setOnButtonClickListener {
                    viewModel.loadHead()
                }
            }

            ArticlePageState.Loading -> {
                binding.contentLayout.show()
                binding.statusView.setGoneOrInvisible()
                binding.separatorView.visible(true)

                // Only the first visible button, checked in the order retry, next, sort, filter,
                // is disabled and gets its progress indicator. The sort and filter branches also
                // disable previousButton. When none of them is visible, nothing changes.
                when {
                    binding.retryButton.isVisible -> {
                        binding.retryButton.isEnabled = false
                        binding.syncProgress.visible(true)
                    }

                    binding.nextButton.isVisible -> {
                        binding.nextButton.isEnabled = false
                        binding.refreshProgress.visible(true)
                    }

                    binding.sortButton.isVisible -> {
                        binding.sortButton.isEnabled = false
                        binding.pageProgress.visible(true)
                        binding.previousButton.isEnabled = false
                    }

                    binding.filterButton.isVisible -> {
                        binding.filterButton.isEnabled = false
                        binding.loadingProgress.visible(true)
                        binding.previousButton.isEnabled = false
                    }
                }
            }

            is ArticlePageState.Success -> {
                binding.contentLayout.show()
                binding.statusView.setGoneOrInvisible()
                binding.separatorView.visible(false)

                // Every button is re-enabled and every progress view hidden, because the Loading
                // branch may have changed any one of them.
                binding.retryButton.isEnabled = true
                binding.nextButton.isEnabled = true
                binding.sortButton.isEnabled = true
                binding.filterButton.isEnabled = true
                binding.previousButton.isEnabled = true

                binding.syncProgress.visible(false)
                binding.refreshProgress.visible(false)
                binding.pageProgress.visible(false)
                binding.loadingProgress.visible(false)

                val isAnySelected = state.facets.any { facet ->
                    facet.terms.any {
                        it.isActive
                    }
                }

                // When a term is active, newFilters chooses between filterButton, which applies
                // and sets loading, and sortButton, which only goes back. Both show state.total,
                // and previousButton offers a reset. When no term is active, newFilters chooses
                // nextButton over retryButton and the reset is hidden.
                if (isAnySelected) {
                    binding.nextButton.visible(false)
                    binding.retryButton.visible(false)
                    binding.filterButton.visible(state.newFilters)
                    binding.sortButton.visible(!state.newFilters)
                    binding.previousButton.visible(true)
                    binding.filterButton.text = getString(ArticlePageStrings.count, state.total.toString())
                    binding.sortButton.text = getString(ArticlePageStrings.count, state.total.toString())
                } else {
                    binding.nextButton.visible(state.newFilters)
                    binding.retryButton.visible(!state.newFilters)
                    binding.filterButton.visible(false)
                    binding.sortButton.visible(false)
                    binding.previousButton.visible(false)
                }
            }
        }
    }

    private fun setupButtons() {
        // Before going back, applyFilters marks the shared view model as loading. applyNoChanges
        // goes back without touching that flag.
        val applyFilters: (View) -> Unit = {
            trackEvent(TrackingEvent.ApplyFilter)
            viewModel.setLoading(true)
            activity?.onBackPressed()
        }
        val applyNoChanges: (View) -> Unit = {
            trackEvent(TrackingEvent.ApplyFilter)
            activity?.onBackPressed()
        }

        binding.nextButton.setOnClickListener(applyFilters)
        binding.retryButton.setOnClickListener(applyNoChanges)
        binding.filterButton.setOnClickListener(applyFilters)
        binding.sortButton.setOnClickListener(applyNoChanges)
        // The reset is tracked first, then the head is reloaded. The result comes back through
        // headStateFlow into renderState.
        binding.previousButton.setOnClickListener {
            trackEvent(TrackingEvent.ResetFilter)
            viewModel.loadHead()
        }
    }

    /**
     * The label is null unless a caller passes one. The context list is rebuilt from the current
     * view model values on every call.
     */
    private fun trackEvent(event: TrackingEvent, label: String? = null) {
        Tracker.trackEvent(event, listOf(buildTrackingData(), buildScreenInfo()), label)
    }

    /**
     * The filter list reports its expand or collapse direction, and this maps it to ShowMore or
     * ShowLess with the same label.
     */
    private fun trackShowMoreLessEvent(showMore: Boolean, label: String) {
        if (showMore) {
            trackEvent(TrackingEvent.ShowMore, label)
        } else {
            trackEvent(TrackingEvent.ShowLess, label)
        }
    }

    companion object Factory {
        /**
         * The arguments are stored under the keys that the lazy viewModel reads, and null values
         * are stored as they are.
         */
        fun newInstance(articleId: String?, landingPageCodename: String?): Fragment {
            val fragment = ArticleFilterFragment()
            fragment.arguments = Bundle().apply {
                putString("ARG_SLUG", articleId)
                putString("CODENAME", landingPageCodename)
            }
            return fragment
        }
    }
}
