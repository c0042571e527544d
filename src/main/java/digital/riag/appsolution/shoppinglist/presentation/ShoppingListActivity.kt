/*
 * Hosts the shopping list screen by inflating the main binding, installing the toolbar with an up
 * button and placing a ShoppingListFragment in the fragment container. Tapping the content layout
 * starts the search activity with a shared-element transition on the title text. The isNavigating
 * flag links openSearch and onResume: the first tap sets it, and resuming clears it.
 */
package digital.riag.appsolution.shoppinglist.presentation

import android.app.ActivityOptions
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import digital.riag.appsolution.common.tracking.Tracker
import digital.riag.appsolution.shoppinglist.MenuIds
import digital.riag.appsolution.shoppinglist.StringResources
import digital.riag.appsolution.shoppinglist.databinding.ShoppingListMainBinding
import digital.riag.appsolution.shoppinglist.presentation.search.ShoppingListSearchActivity

class ShoppingListActivity : AppCompatActivity() {

    val binding by lazy { ShoppingListMainBinding.inflate(layoutInflater) }

    // Blocks a second search launch until the activity is resumed again
    var isNavigating = false

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // After recreation the fragment manager may already hold the fragment under this tag, so
        // that instance is reused instead of creating a second one.
        val shoppingListFragment = supportFragmentManager.findFragmentByTag("ShoppingListFragment") as ShoppingListFragment?
            ?: ShoppingListFragment.create()

        supportFragmentManager.beginTransaction().apply {
            replace(MenuIds.fragmentContainer, shoppingListFragment, "ShoppingListFragment")
        }.commit()

        binding.contentLayout.setOnClickListener { openSearch(this, it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar up button behaves the same as the system back action.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        isNavigating = false
        Tracker.trackState("shoppinglist", "shoppinglist")
    }

    companion object {
        private fun openSearch(activity: ShoppingListActivity, view: View) {
            if (!activity.isNavigating) {
                // The title text is the shared element, and its transition name comes from string
                // resources.
                val options = ActivityOptions.makeSceneTransitionAnimation(
                    activity,
                    activity.binding.titleText,
                    activity.getString(StringResources.searchTransitionName)
                )
                activity.startActivity(
                    ShoppingListSearchActivity.createIntent(activity),
                    options.toBundle()
                )
            }
            // This is set after every tap, whether or not a launch happened, so further taps are
            // ignored until onResume runs.
            activity.isNavigating = true
        }
    }
}
