/*
 * Shows a tab page identified by a codename taken from the fragment arguments, rendering whatever
 * state the view model emits. Loading shows a spinner. A loaded page fills a ViewPager with tabs,
 * or shows an info view in a status view. A failure shows a retry or not-found state, whose button
 * reloads the page. A second collector watches connectivity and reloads once the network returns,
 * but only after a network failure. Tab selections are sent to the tracker, and dependencies must
 * be injected before the view model is first touched.
 */
package digital.riag.appsolution.tabpage.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import digital.riag.appsolution.common.ConnectivityFlow
import digital.riag.appsolution.common.exceptions.AppException
import digital.riag.appsolution.common.extensions.setGoneOrInvisible
import digital.riag.appsolution.common.extensions.visible
import digital.riag.appsolution.common.extensions.show
import digital.riag.appsolution.common.extensions.viewBinding
import digital.riag.appsolution.common.tracking.Tracker
import digital.riag.appsolution.common.util.openLink
import digital.riag.appsolution.models.response.InfoViewDTO
import digital.riag.appsolution.models.response.LinkOpeneningOptionDTO
import digital.riag.appsolution.models.response.TabItemDTO
import digital.riag.appsolution.models.response.TabType
import digital.riag.appsolution.tabpage.R
import digital.riag.appsolution.tabpage.databinding.FragmentTabpageBinding
import digital.riag.appsolution.tabpage.di.TabPageComponentFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class TabPageFragment : Fragment(R.layout.fragment_tabpage) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var networkState: ConnectivityFlow

    /**
     * The factory is lateinit, so this lazy delegate must not be read before injection runs in
     * onViewCreated.
     */
    private val viewModel by viewModels<TabPageViewModel> { viewModelFactory }

    private val binding by viewBinding(FragmentTabpageBinding::bind)

    override fun onResume() {
        super.onResume()
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection happens here, before the first view model access below; reading viewModel
        // earlier would fail on the uninitialized factory.
        TabPageComponentFactory.getComponent(requireActivity())
            .injectFragment(this)

        // A missing argument raises IllegalArgumentException and a non-String value raises
        // IllegalStateException; the same check is repeated for the reload paths.
        val codename = this.arguments?.get(CODENAME)
            ?.let { codename ->
                codename as? String
                    ?: throw IllegalStateException("Extra $CODENAME is of wrong type")
            }
            ?: throw IllegalArgumentException("Extra $CODENAME must not be null")

        viewModel.loadTabPage(codename, forceReload = false)

        // Only selection events are acted on.
        binding.tabPageTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                this@TabPageFragment.trackTabSelection(tab.position)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

        })

        // Collecting in the view lifecycle scope stops when the view is destroyed, so binding is
        // not touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                when (state) {
                    is TabPageState.Loading -> showLoading()

                    is TabPageState.Success -> {
                        setTitleText(state.tabPage.title)

                        // A Success with neither tabs nor infoView only sets the title and leaves
                        // the other views as they were.
                        state.tabPage.tabs?.let {
                            showTabs(it)
                        }

                        // When both tabs and infoView are present, renderResult runs after
                        // showTabs and hides the tabs again, so the info view wins.
                        state.tabPage.infoView?.let {
                            renderResult(it.right())
                        }
                    }

                    is TabPageState.Error -> {
                        renderResult(state.exception.left())
                    }
                }
            }
        }
        // Reloads the page when the network comes back after a network failure
        viewLifecycleOwner.lifecycleScope.launch {
            networkState.collect { isNetworkEnabled ->
                if (isNetworkEnabled) {
                    // Only an Error holding NetworkFailure triggers a reload, so a connectivity
                    // emission while content or another error is shown does nothing.
                    val errorState = viewModel.state.value as? TabPageState.Error
                    if (errorState?.exception is AppException.NetworkFailure) {
                        val codename = this@TabPageFragment.arguments?.get(CODENAME)
                            ?.let { codename ->
                                codename as? String
                                    ?: throw IllegalStateException("Extra $CODENAME is of wrong type")
                            }
                            ?: throw IllegalArgumentException("Extra $CODENAME must not be null")
                        viewModel.loadTabPage(codename, forceReload = true)
                    }
                }
            }
        }
    }

    private fun setTitleText(title: String) {
        // The title is written only when the host is TabPageActivity, so other hosts keep their
        // own titles.
        if (activity == null || activity is TabPageActivity) {
            requireActivity().title = title
        }
    }

    /**
     * Left carries a failure and Right an info view; both paths hide the loader, tab strip and
     * pager and show the status view.
     */
    private fun renderResult(infoViewEither: Either<AppException, InfoViewDTO>) {
        binding.tabPageStatusView.show()
        binding.tabPageLoadingView.setGoneOrInvisible()
        binding.tabPageTabLayout.setGoneOrInvisible()
        binding.tabPageViewPager.setGoneOrInvisible()

        infoViewEither.fold({ exception ->
            Timber.e(exception)
            // NetworkFailure offers a retry, while any other exception shows the not-found state;
            // both get a button that force-reloads.
            when (exception) {
                is AppException.NetworkFailure -> {
                    binding.tabPageStatusView.showRetryState()
                }
                else -> {
                    binding.tabPageStatusView.showNotFoundState()
                }
            }

            setTitleText("")
            binding.tabPageStatusView.setOnButtonClickListener {
                val codename = this.arguments?.get(CODENAME)
                    ?.let { codename ->
                        codename as? String
                            ?: throw IllegalStateException("Extra $CODENAME is of wrong type")
                    }
                    ?: throw IllegalArgumentException("Extra $CODENAME must not be null")
                viewModel.loadTabPage(codename, forceReload = true)
            }
        },
            { infoView ->
                binding.tabPageStatusView
                    .showContent(
                        title = infoView.title,
                        message = infoView.subtitle,
                        imageUrl = infoView.image.url,
                        buttonText = infoView.action?.title
                    )
                // The button listener is attached only when the action has a link, so an action
                // without a link shows a button text but adds no handler here.
                infoView.action?.let { action ->
                    action.link?.let { link ->
                        binding.tabPageStatusView.setOnButtonClickListener {
                            // Only the WEBVIEW option opens the link in-app; any other option
                            // passes false.
                            val inAppOption = link.linkOpeningOption == LinkOpeneningOptionDTO.WEBVIEW
                            it.context.openLink(link.url, inAppOption, link.webViewTitle)
                        }
                    }
                }
            })
    }

    private fun showLoading() {
        binding.tabPageStatusView.setGoneOrInvisible()
        binding.tabPageLoadingView.show()
        binding.tabPageTabLayout.setGoneOrInvisible()
        binding.tabPageViewPager.setGoneOrInvisible()
        setTitleText("")
    }

    private fun showTabs(tabs: List<TabItemDTO>) {
        binding.tabPageViewPager.adapter = TabPageAdapter(tabs, this)
        // The tab strip is shown only for more than one tab; a single tab shows just the pager.
        binding.tabPageTabLayout.visible(tabs.size > 1)
        // The mediator labels each tab with the title at the same index in the list given to the
        // adapter.
        TabLayoutMediator(binding.tabPageTabLayout, binding.tabPageViewPager) { tab, position ->
            tab.text = tabs[position].title
        }.attach()
        binding.tabPageStatusView.setGoneOrInvisible()
        binding.tabPageLoadingView.setGoneOrInvisible()
        binding.tabPageViewPager.show()
    }

    /**
     * This reads the tab from the current Success state by position; getOrNull ignores
     * out-of-range positions and non-Success states are skipped.
     */
    private fun trackTabSelection(position: Int) {
        val tabPageState = viewModel.state.value
        if (tabPageState is TabPageState.Success) {
            tabPageState.tabPage.tabs?.getOrNull(position)?.let {
                when (it.type) {
                    // Content pages are tracked by codename, webview tabs by title, and other tab
                    // types are left to be tracked elsewhere.
                    TabType.CONTENT_PAGE -> Tracker.trackState("content:${it.codename}", "content")
                    TabType.WEBVIEW -> Tracker.trackState("webview${it.title}", "webview")
                    else -> Timber.d("Tracking will be handled in other place.")
                }
            }
        }
    }

    // FACTORY
    companion object {
        private const val CODENAME = "CODENAME"

        /**
         * The codename is stored in the arguments that onViewCreated reads and requires.
         */
        fun newInstance(codename: String): Fragment {
            return TabPageFragment().apply {
                arguments = Bundle().apply {
                    putString(CODENAME, codename)
                }
            }
        }
    }
}
