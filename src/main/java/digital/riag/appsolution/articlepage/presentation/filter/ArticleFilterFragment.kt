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
import digital.riag.appsolution.articlepage.databinding.FragmentArticlefilterBinding
import digital.riag.appsolution.articlepage.di.ArticlePageComponent
import digital.riag.appsolution.articlepage.di.ArticlePageComponentFactory
import digital.riag.appsolution.articlepage.di.ArticlePageComponentProvider
import digital.riag.appsolution.articlepage.presentation.ArticlePageState
import digital.riag.appsolution.articlepage.presentation.ArticlePageUiState
import digital.riag.appsolution.articlepage.presentation.ArticlePageViewModel
import digital.riag.appsolution.common.exceptions.AppException
import digital.riag.appsolution.common.extensions.setGoneOrInvisible
import digital.riag.appsolution.common.extensions.setVisibleIf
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
     * Built lazily on first use, after onAttach has injected the factory. Touching it before
     * onAttach would hit an uninitialized lateinit.
     */
    private val viewModel: ArticlePageViewModel by lazy {
        val articleId = arguments?.getString("ARG_SLUG")
        val landingPageCodename = arguments?.getString("CODENAME")
        val articlePageFactory = viewModelFactoryFactory.create(
            articleId,
            landingPageCodename,
        )
        // Scoped to the activity and keyed by article id and codename. Any screen in the same
        // activity using the same pair gets this same instance and shares its filter state.
        ViewModelProvider(
            requireActivity(),
            articlePageFactory,
        ).get(
            ArticlePageViewModel.keyFor(
                articleId,
                landingPageCodename,
            ),
            ArticlePageViewModel::class.java,
        )
    }

    private val binding by viewBinding(FragmentArticlefilterBinding::bind)

    /**
     * Injection must happen here, before onViewCreated first reads viewModel.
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

        // Clears any loading flag left set by an earlier apply, so this screen starts in a
        // non-loading state.
        viewModel.setLoading(false)

        // flowWithLifecycle pauses collection below STARTED, so binding is only touched while the
        // view is started.
        viewModel.headStateFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { renderState(it) }
            .launchIn(lifecycleScope)

        viewModel.sliderStateFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { binding.filterList.setFilterListState(it) }
            .launchIn(lifecycleScope)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            Tracker.trackEvent(
                TrackingEvent.CancelFilter,
                listOf(buildScreenInfo(), buildTrackingData()),
            )
            // Returning false lets the home press carry on to the usual up or back handling. Only
            // the cancel event is tracked here.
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
        // Null when the list UI state is not Success.
        val category = (viewModel.uiStateFlow.value as? ArticlePageUiState.Success)?.title
        // Maps each facet key to the labels of its active terms, joined with ";". For example,
        // active "Red" and "Blue" give "Red;Blue". Facets with no active term are dropped. The map
        // is null unless the head state is Success.
        val filters = (viewModel.headStateFlow.value as? ArticlePageState.Success)
            ?.facets?.map { it.key to it.terms.filter { term -> term.isActive }.joinToString(";") { term -> term.label } }
            ?.filter { it.second.isNotEmpty() }?.toMap()
        return TrackingContext.ArticleFilterContext(sortingOption, category, filters)
    }

    private fun buildScreenInfo() = TrackingContext.EventContext("content", "content:articlelist:filter")

    private fun setupFilterList() {
        requireActivity().setTitle(getString(ArticlePageStrings.title))
        binding.filterList.onTermClick = { (facet, term) -> viewModel.applyFacetFilter(facet, term) }
        binding.filterList.trackShowMoreLessEvent = ::trackShowMoreLessEvent
    }

    private fun renderState(state: ArticlePageState) {
        when (state) {
            is ArticlePageState.Error -> {
                Timber.e(state.error)
                binding.success.setGoneOrInvisible()
                binding.statusView.show()
                // Only network failures offer a retry view. Any other error shows not found.
                if (state.error is AppException.NetworkFailure) {
                    binding.statusView.showRetryState()
                } else {
                    binding.statusView.showNotFoundState()
                }
                // Retry reloads the head state for both network and not-found errors.
                binding.statusView.setOnButtonClickListener {
                    viewModel.loadHead()
                }
            }

            ArticlePageState.Loading -> {
                binding.success.show()
                binding.statusView.setGoneOrInvisible()
                binding.overlay.setVisibleIf(true)

                // Only the first visible button in this order gets disabled and shows its progress
                // bar. Exactly one of these is expected to be visible, so the order matters if
                // more than one ever is.
                when {
                    binding.showAllArticlesBtnNoChanges.isVisible -> {
                        binding.showAllArticlesBtnNoChanges.isEnabled = false
                        binding.progressBarShowAllNoChanges.setVisibleIf(true)
                    }

                    binding.showAllArticlesBtn.isVisible -> {
                        binding.showAllArticlesBtn.isEnabled = false
                        binding.progressBarShowAll.setVisibleIf(true)
                    }

                    // Reset is disabled only while an apply button is loading, because it is
                    // visible only when some term is selected.
                    binding.applyBtnNoChange.isVisible -> {
                        binding.applyBtnNoChange.isEnabled = false
                        binding.progressBarApplyNoChanges.setVisibleIf(true)
                        binding.resetBtn.isEnabled = false
                    }

                    binding.applyBtn.isVisible -> {
                        binding.applyBtn.isEnabled = false
                        binding.progressBarApply.setVisibleIf(true)
                        binding.resetBtn.isEnabled = false
                    }
                }
            }

            is ArticlePageState.Success -> {
                binding.success.show()
                binding.statusView.setGoneOrInvisible()
                binding.overlay.setVisibleIf(false)

                // Success re-enables every button and hides every progress bar, whichever one
                // Loading changed.
                binding.showAllArticlesBtnNoChanges.isEnabled = true
                binding.showAllArticlesBtn.isEnabled = true
                binding.applyBtnNoChange.isEnabled = true
                binding.applyBtn.isEnabled = true
                binding.resetBtn.isEnabled = true

                binding.progressBarShowAllNoChanges.setVisibleIf(false)
                binding.progressBarShowAll.setVisibleIf(false)
                binding.progressBarApplyNoChanges.setVisibleIf(false)
                binding.progressBarApply.setVisibleIf(false)

                // True if at least one term in any facet is active. This decides between the "show
                // all" buttons and the apply and reset buttons.
                val isAnySelected = state.facets.any { facet ->
                    facet.terms.any {
                        it.isActive
                    }
                }

                if (isAnySelected) {
                    binding.showAllArticlesBtn.setVisibleIf(false)
                    binding.showAllArticlesBtnNoChanges.setVisibleIf(false)
                    // newFilters picks the variant. With new filters, the button sets loading
                    // before going back. Without them, it just goes back.
                    binding.applyBtn.setVisibleIf(state.newFilters)
                    binding.applyBtnNoChange.setVisibleIf(!state.newFilters)
                    binding.resetBtn.setVisibleIf(true)
                    // Both apply variants show the current result total.
                    binding.applyBtn.text = getString(ArticlePageStrings.count, state.total.toString())
                    binding.applyBtnNoChange.text = getString(ArticlePageStrings.count, state.total.toString())
                } else {
                    binding.showAllArticlesBtn.setVisibleIf(state.newFilters)
                    binding.showAllArticlesBtnNoChanges.setVisibleIf(!state.newFilters)
                    binding.applyBtn.setVisibleIf(false)
                    binding.applyBtnNoChange.setVisibleIf(false)
                    binding.resetBtn.setVisibleIf(false)
                }
            }
        }
    }

    private fun setupButtons() {
        // Sets loading before leaving so the previous screen reloads with the new filters.
        val applyFilters: (View) -> Unit = {
            trackEvent(TrackingEvent.ApplyFilter)
            viewModel.setLoading(true)
            activity?.onBackPressed()
        }
        // Nothing changed, so the screen is left without triggering a reload.
        val applyNoChanges: (View) -> Unit = {
            trackEvent(TrackingEvent.ApplyFilter)
            activity?.onBackPressed()
        }

        binding.showAllArticlesBtn.setOnClickListener(applyFilters)
        binding.showAllArticlesBtnNoChanges.setOnClickListener(applyNoChanges)
        binding.applyBtn.setOnClickListener(applyFilters)
        binding.applyBtnNoChange.setOnClickListener(applyNoChanges)
        binding.resetBtn.setOnClickListener {
            trackEvent(TrackingEvent.ResetFilter)
            // Reset reloads the head state instead of clearing terms here. The new state then
            // drives which buttons show.
            viewModel.loadHead()
        }
    }

    private fun trackEvent(event: TrackingEvent, label: String? = null) {
        Tracker.trackEvent(event, listOf(buildTrackingData(), buildScreenInfo()), label)
    }

    private fun trackShowMoreLessEvent(showMore: Boolean, label: String) {
        if (showMore) {
            trackEvent(TrackingEvent.ShowMore, label)
        } else {
            trackEvent(TrackingEvent.ShowLess, label)
        }
    }

    companion object Factory {
        /**
         * The argument keys must match the ones read in the viewModel initializer. Either value
         * may be null.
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
