/*
 * Hosts a content page screen for the codename in the CODENAME intent extra. onCreate injects the
 * badge provider, sets up the toolbar and places a ContentFragment. The menu and tracking reuse
 * that codename.
 */
package digital.riag.appsolution.contentpage.presentation

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import digital.riag.appsolution.common.BaseActivity
import digital.riag.appsolution.common.menu.BadgeProvider
import digital.riag.appsolution.common.menu.NavItem
import digital.riag.appsolution.common.menu.handleMenuItem
import digital.riag.appsolution.common.menu.inflateSharedTopMenu
import digital.riag.appsolution.common.tracking.Tracker
import digital.riag.appsolution.contentpage.ContentPageIds
import digital.riag.appsolution.contentpage.databinding.ContentPageBinding
import digital.riag.appsolution.contentpage.di.ContentPageComponentFactory
import javax.inject.Inject

class ContentPageActivity : BaseActivity() {
    private val binding by lazy { ContentPageBinding.inflate(layoutInflater) }

    @Inject
    lateinit var badgeProvider: BadgeProvider

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before the menu is built, because onCreateOptionsMenu reads
        // badgeProvider, and a lateinit field throws if it is unset.
        ContentPageComponentFactory.getComponent(this).injectActivity(this)

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // requireNotNull throws IllegalArgumentException with this message when the extra is
        // missing.
        val codename = requireNotNull(intent.getStringExtra("CODENAME")) {
            "cannot start ContentPageActivity without CODENAME extra"
        }

        // After recreation the fragment manager may still hold the tagged fragment. Reusing it
        // keeps its state instead of creating a new one.
        var fragment = supportFragmentManager.findFragmentByTag("ContentPageFragment") as ContentFragment?

        fragment = fragment ?: ContentFragment.create(codename) as ContentFragment

        supportFragmentManager.beginTransaction().apply {
            // The tag passed here is the same one looked up above, so a recreated activity finds
            // this fragment again.
            replace(ContentPageIds.fragmentContainer, fragment, "ContentPageFragment")
            commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu) = run {
        // The !! throws if the extra is missing, though onCreate would already have failed in that
        // case.
        val codename = intent.getStringExtra("CODENAME")!!
        inflateSharedTopMenu(
            menu,
            badgeProvider,
            NavItem.joinNavKey("contentpage", codename)
        )
        true
    }

    /**
     * Home is the up arrow enabled in onCreate and acts as back. Other items go to the shared menu
     * handler first, then to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> run {
            onBackPressed()
            true
        }
        else -> handleMenuItem(item) || super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        val codename = intent.getStringExtra("CODENAME")

        // Unlike the menu, tracking is skipped rather than failing when the extra is absent.
        if (codename != null) {
            Tracker.trackState("content:$codename", "content")
        }
    }
}
