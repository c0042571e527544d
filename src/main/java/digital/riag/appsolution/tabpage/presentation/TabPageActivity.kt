/*
 * Hosts one tab page fragment for the codename given in the launching intent, behind a toolbar
 * with an up button and the shared top menu. onCreate injects dependencies before the badge
 * provider is used, then reuses or creates the fragment and places it in the container. Menu
 * selections go to the shared handler first, and filter requests open in the same container.
 */
package digital.riag.appsolution.tabpage.presentation

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import digital.riag.appsolution.articlepage.presentation.ArticlePageNavigator
import digital.riag.appsolution.common.BaseActivity
import digital.riag.appsolution.common.menu.BadgeProvider
import digital.riag.appsolution.common.menu.NavItem
import digital.riag.appsolution.common.menu.handleMenuItem
import digital.riag.appsolution.common.menu.inflateSharedTopMenu
import digital.riag.appsolution.tabpage.TabPageIds
import digital.riag.appsolution.tabpage.databinding.TabPageBinding
import digital.riag.appsolution.tabpage.di.TabPageComponentFactory
import javax.inject.Inject

class TabPageActivity : BaseActivity(), ArticlePageNavigator {

    companion object {
    }

    @Inject
    lateinit var badgeProvider: BadgeProvider

    private val binding by lazy {
        TabPageBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TabPageComponentFactory.getComponent(this).injectActivity(this)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A missing CODENAME extra fails fast here, so later reads of the extra, such as the
        // menu's, can assume it is present.
        val codename = intent.getStringExtra("CODENAME") ?: throw IllegalArgumentException("cannot start TabPageActivity without CODENAME extra")

        // After recreation the fragment manager restores the tagged fragment, so it is reused
        // rather than built again from the codename.
        val tabPageFragment = supportFragmentManager.findFragmentByTag("TabPageFragment")
            as TabPageFragment? ?: TabPageFragment.newInstance(codename)

        supportFragmentManager.beginTransaction()
            .replace(TabPageIds.CONTAINER, tabPageFragment, "TabPageFragment")
            .commit()

        setupToolbar(binding.toolbar)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        inflateSharedTopMenu(
            menu,
            badgeProvider,
            NavItem.joinNavKey(navType = "tabpage", codename = intent.getStringExtra("CODENAME")!!),
        )
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (handleMenuItem(item)) {
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun openFilter(slug: String?, title: String?) {
        showFilter(slug, title, TabPageIds.CONTAINER)
    }
}
