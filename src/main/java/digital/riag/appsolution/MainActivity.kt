/*
 * Runs the app's main screen: a bottom navigation bar drives a pager of tab pages, a shared
 * toolbar shows the logo or a title for the current tab or an open article filter, and a
 * full-screen status view replaces all of this when an update is required. onCreate builds the nav
 * items from a string array, wires badges, the pager and the listeners, then handles any deep link
 * in the launch intent. A flow of force-update states switches between content and the status
 * view. Once started, the screen tracks the current tab, requests a force-update check and only
 * then shows the consent banner.
 */
package digital.riag.appsolution

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.ktx.requestAppUpdateInfo
import digital.riag.appsolution.articlepage.presentation.ArticlePageNavigator
import digital.riag.appsolution.articlepage.presentation.filter.ArticleFilterFragment
import digital.riag.appsolution.common.BaseActivity
import digital.riag.appsolution.common.TabReselectNotifier
import digital.riag.appsolution.common.extensions.visible
import digital.riag.appsolution.common.interfaces.PairCallback
import digital.riag.appsolution.common.menu.BadgeProvider
import digital.riag.appsolution.common.menu.NavItem
import digital.riag.appsolution.common.menu.clearSharedTopMenu
import digital.riag.appsolution.common.menu.handleMenuItem
import digital.riag.appsolution.common.menu.inflateSharedTopMenu
import digital.riag.appsolution.common.menu.updateBadge
import digital.riag.appsolution.common.shoppingcart.data.CartManager
import digital.riag.appsolution.common.tracking.Tracker
import digital.riag.appsolution.common.util.LoginIntActivityTarget
import digital.riag.appsolution.common.util.createActivityIntent
import digital.riag.appsolution.common.util.openLink
import digital.riag.appsolution.common.util.resolveIntent
import digital.riag.appsolution.common.view.InputDialogFragment
import digital.riag.appsolution.dagger.AppComponentFactory
import digital.riag.appsolution.databinding.ActivityMainBinding
import digital.riag.appsolution.forceupdate.ForceUpdateManager
import digital.riag.appsolution.forceupdate.UpdateStatus as ForceUpdateResult
import digital.riag.appsolution.library.user.AppAccountManager
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sk.billa.service.R
import timber.log.Timber

class MainActivity : BaseActivity(), PairCallback, ArticlePageNavigator {

    @Inject
    lateinit var forceUpdateManager: ForceUpdateManager

    @Inject
    lateinit var dataPolicyManager: OneTrustManager

    @Inject
    lateinit var cartManager: CartManager

    @Inject
    lateinit var badgeProvider: BadgeProvider

    @Inject
    lateinit var accountManager: AppAccountManager

    private val binding: ActivityMainBinding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    private val appUpdateManager by lazy { AppUpdateManagerFactory.create(this) }

    /**
     * Toolbar titles keyed by route. onCreate seeds them from the bottom menu titles, with null
     * for items without an icon, and accept overwrites them with titles reported by pages.
     */
    private val menuTitles = mutableMapOf<String, String?>()
    /**
     * Counts consecutive toolbar taps; resetTapCount, posted on the main-thread handler, sets it
     * back to zero.
     */
    private var tapCount = 0
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val resetTapCount: Runnable = Runnable { tapCount = 0 }
    /**
     * True while an ArticleFilterFragment is started, as set by the fragment callbacks; it
     * switches updateActionBar into filter mode.
     */
    private var filterActive = false
    /**
     * Badge-observing job returned by inflateSharedTopMenu, kept so that re-inflating the menu
     * does not start a second observer.
     */
    private var menuJob: Job? = null
    private var hideBanner = false

    private lateinit var bottomNavigationItems: List<NavItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it applies to the inflated views;
        // injection follows before any injected field is used.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        AppComponentFactory.getComponent(this).inject(this)
        setContentView(binding.root)

        setSupportActionBar(binding.includedToolbar.toolbar)

        val intent = getIntent()
        hideBanner = intent?.getBooleanExtra(EXTRA_HIDE_BANNER, false) ?: false

        // Each array entry is parsed into a NavItem, and its list index matches both the menu item
        // index in navView and the pager page.
        bottomNavigationItems = resources.getStringArray(R.array.bottom_nav_items).map { NavItem.parse(it) }

        bottomNavigationItems.forEachIndexed { index, item ->
            menuTitles[item.route] = item.iconRes?.let { binding.navView.menu.getItem(index).title?.toString() }

            // Only items that return a badge flow get a badge, at the nav id for their index; the
            // flow is collected in lifecycleScope until the activity is destroyed.
            item.observeBadge(badgeProvider)?.let {
                val badge = binding.navView.getOrCreateBadge(bottomNavIdForPosition(index))
                lifecycleScope.launch {
                    it.collect { count ->
                        updateBadge(badge, count)
                    }
                }
            }
        }

        // The cart manager is reset on every onCreate, including when the activity is recreated.
        cartManager.reset()

        updateActionBar()

        binding.navView.setOnItemSelectedListener { onNavItemSelected(it) }
        binding.navView.setOnItemReselectedListener { onNavItemReselected(it) }

        // Pages change only through the bottom bar. The offscreen limit keeps every other page
        // alive, so with 5 items the limit is 4.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = bottomNavigationItems.size-1
        binding.viewPager.adapter = MenuPagerAdapter(this, bottomNavigationItems)

        handleIntent(getIntent())

        setupToolbar()

        registerFragmentCallbacks()

        lifecycleScope.launch { forceUpdateManager.getStatus().collect(::handleForceUpdate) }

        lifecycleScope.launchWhenStarted {
            // The selection listener only fires on changes, so the initially selected tab is
            // tracked here.
            trackTabSelected(bottomNavIndex(binding.navView.selectedItemId))
            // check force update before showing onetrust banner
            forceUpdateManager.checkForceUpdate()
            showDataPolicyIfNeeded()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Runs whenever the menu is rebuilt. Selectable pages get the shared menu, but badge
        // observation starts only if no job is active, so the menu is not observed twice. Other
        // pages cancel the job and clear the menu.
        if (bottomNavigationItems[binding.viewPager.currentItem].isSelectable) {
            if (menuJob?.isActive == true) {
                inflateSharedTopMenu(menu, badgeProvider, observeBadges = false)
            } else {
                menuJob = inflateSharedTopMenu(menu, badgeProvider, observeBadges = true)
            }
        } else {
            menuJob?.cancel()
            clearSharedTopMenu()
        }
        return true
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Deep links that arrive while the activity already exists take the same path as the
        // launch intent.
        handleIntent(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return handleMenuItem(item) || super.onOptionsItemSelected(item)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The restored selection may differ from the one at creation, so the toolbar is
        // recomputed.
        updateActionBar()
    }

    override fun accept(configString: String, title: String) {
        // For example, accept("x", "Offers") stores "Offers" for route x, which becomes the title
        // whenever the selected tab's route is "x".
        menuTitles[configString] = title
        updateActionBar()
    }

    override fun openFilter(configString: String?, typeName: String?) {
        // The filter opens in fragmentContainer; its start and pause flip filterActive through the
        // registered callbacks.
        showFilter(configString, typeName, R.id.fragmentContainer)
    }

    private fun handleIntent(intent: Intent?) {
        // The steps run in order and each one returns early: no URI is ignored, a consent-settings
        // host opens consent settings, and the website profile link opens login while logged out.
        // Any other URI is mapped by resolveIntent, and a null result is ignored.
        val data = intent?.data ?: return
        if (data.host == "onetrust") {
            dataPolicyManager.showConsentSettings(this)
            return
        }
        Timber.w(data.toString() + " " + data.host + " " + data.path)

        // special handling of the profile link while logged out: open login
        if(data.scheme == "https" && data.host == getString(R.string.website_host)
            && data.path == getString(R.string.website_profile_path)
            && !accountManager.loggedInFlow.value
        ) {
            startActivity(createActivityIntent(LoginIntActivityTarget))
            return
        }

        val launchIntent = resolveIntent(data) ?: return
        try {
            startActivity(launchIntent)
        } catch (e: ActivityNotFoundException) {
            // A resolved intent with no activity to handle it is only logged.
            Timber.e(e)
        }
    }

    private fun setupToolbar() {
        supportActionBar?.setLogo(R.drawable.logo)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_24)

        // The listener covers the whole toolbar, not just the logo.
        binding.includedToolbar.toolbar.setOnClickListener { onLogoClick(it) }
    }

    private fun onLogoClick(view: View) {
        // Each tap reposts the reset 400 ms later, so taps must be under 400 ms apart. Taps at 0,
        // 300, 600, 900, 1200 and 1500 ms reach 6 and show the dialog, and a seventh tap at 1800
        // ms shows it again. A 500 ms pause resets the count to 0.
        handler.removeCallbacks(resetTapCount)
        handler.postDelayed(resetTapCount, 400)
        ++tapCount
        if (tapCount >= 6) {
            InputDialogFragment.newInstance().show(supportFragmentManager, InputDialogFragment::class.java.name)
        }
    }

    private fun showDataPolicyIfNeeded() {
        // The banner is skipped only when the launch intent carried EXTRA_HIDE_BANNER as true.
        if ( ! hideBanner) {
            dataPolicyManager.showConsentBanner(this)
        }
    }

    private suspend fun handleForceUpdate(forceUpdateResult: ForceUpdateResult) {
        when (forceUpdateResult) {
            // Both UNKNOWN and NOT_REQUIRED show the normal content. REQUIRED asks the Play in-app
            // update API for update info and falls back to the status screen if that request
            // throws or no immediate update is allowed.
            ForceUpdateResult.UNKNOWN -> {
                showContent() // fail safe
            }

            ForceUpdateResult.NOT_REQUIRED -> {
                showContent()
            }

            ForceUpdateResult.REQUIRED -> {
                val appUpdateInfo = try {
                    appUpdateManager.requestAppUpdateInfo()
                } catch (e: Exception) {
                    Timber.w(e)
                    openPlayStoreFallback()
                    return
                }
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    // Starts the immediate update flow with request code 1, then finishes this
                    // activity.
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE, this@MainActivity, 1
                    )
                    this@MainActivity.finish()
                } else {
                    openPlayStoreFallback()
                }
            }
        }

    }

    private fun showContent() {
        setStatusVisible(false)
    }

    private fun openPlayStoreFallback() {
        // Shows the update-required screen. Its button opens this app's store page in the Play
        // Store app, and if that app is missing, the same URL goes through openLink with
        // webPageFallback disabled.
        Timber.w("Starting force update with Google Play failed")
        val playStoreName = packageName
        setStatusVisible(true)
        binding.statusView.showUpdateRequired()
        binding.statusView.setOnButtonClickListener {
            val launchIntent = Intent(Intent.ACTION_VIEW)
            launchIntent.data = Uri.parse(
                "https://play.google.com/store/apps/details?id=" +
                        playStoreName
            )
            launchIntent.setPackage("com.android.vending")
            try {
                startActivity(launchIntent)
            } catch (exception: ActivityNotFoundException) {
                binding.statusView.context.openLink(
                    "https://play.google.com/store/apps/details?id=" + playStoreName,
                    webPageFallback = false
                )
            }
        }
    }

    private fun setStatusVisible(visible: Boolean) {
        // The status view and the content are mutually exclusive, and the action bar is hidden
        // together with the content.
        binding.statusView.visible(visible)
        binding.navView.visible(!visible)
        binding.viewPager.visible(!visible)
        if(visible) {
            supportActionBar?.hide()
        } else {
            supportActionBar?.show()
        }
    }

    private fun trackTabSelected(pos: Int) {
        val (configString, typeName) = bottomNavigationItems[pos].run { Pair(configString, typeName) }
        // Tracking happens only when the item has both a config string and a type name.
        if(configString != null && typeName != null ) {
            Tracker.trackState(configString, typeName)
        }
    }

    /** updates the action bar for the filter or with the title of the tab at pos */
    fun updateActionBar(pos: Int? = null) = supportActionBar?.let { actionBar ->
        if (filterActive) {
            actionBar.setTitle(R.string.ArticleList_FilterTitle)
            actionBar.setDisplayUseLogoEnabled(false)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowTitleEnabled(true)
        } else {
            // onNavItemSelected passes the new position explicitly instead of relying on
            // selectedItemId. In tab mode, the first tab shows the logo without a title, and the
            // others show their stored title without the logo.
            val index = pos ?: bottomNavIndex(binding.navView.selectedItemId)
            supportActionBar?.setTitle(getMenuTitle(bottomNavigationItems[index].route))
            val isFirstTab = index == 0
            actionBar.setDisplayUseLogoEnabled(isFirstTab)
            actionBar.setDisplayHomeAsUpEnabled(false)
            actionBar.setDisplayShowTitleEnabled(!isFirstTab)
        }
    }

    fun getMenuTitle(configString: String): String? {
        // Returns null for routes with no seeded or reported title.
        return menuTitles[configString]
    }

    private fun registerFragmentCallbacks() {
        // The callbacks are not recursive (false), so only fragments directly in
        // supportFragmentManager are seen. A started filter enables filter mode and a paused one
        // disables it.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                if (f is ArticleFilterFragment) {
                    filterActive = true
                    updateActionBar()
                }
            }

            override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
                if (f is ArticleFilterFragment) {
                    filterActive = false
                    updateActionBar()
                }
            }
        }, false)
    }

    private fun onNavItemSelected(item: MenuItem): Boolean {
        val pos = bottomNavIndex(item.itemId)
        updateActionBar(pos)
        // The page switches without a smooth scroll, and returning true marks the item as
        // selected.
        binding.viewPager.setCurrentItem(pos, false)
        trackTabSelected(pos)
        return true
    }

    private fun onNavItemReselected(item: MenuItem) {
        // Reselecting a tab forwards its index to the shared TabReselectNotifier.
        TabReselectNotifier.getInstance().notifyReselected(bottomNavIndex(item.itemId))
    }

    /**
     * Maps the five fixed nav ids to positions 0 to 4; any other id throws IllegalStateException.
     */
    private fun bottomNavIndex(@IdRes itemId: Int) = when(itemId) {
        R.id.bottom_nav_item_0 -> 0
        R.id.bottom_nav_item_1 -> 1
        R.id.bottom_nav_item_2 -> 2
        R.id.bottom_nav_item_3 -> 3
        R.id.bottom_nav_item_4 -> 4
        else -> throw IllegalStateException("unknown bottom nav item id " + itemId)
    }

    /**
     * Inverse of bottomNavIndex; positions outside 0 to 4 give -1.
     */
    private fun bottomNavIdForPosition(position: Int) = when(position) {
        0 -> R.id.bottom_nav_item_0
        1 -> R.id.bottom_nav_item_1
        2 -> R.id.bottom_nav_item_2
        3 -> R.id.bottom_nav_item_3
        4 -> R.id.bottom_nav_item_4
        else -> -1
    }

    companion object {
        /**
         * Boolean intent extra read in onCreate into hideBanner.
         */
        private const val EXTRA_HIDE_BANNER = "HIDE_BANNER"
    }
}
