/*
 * Hosts SearchFragment with the action bar hidden, reusing a fragment already registered under the
 * "SearchFragment" tag, and records a tracking state on each onCreate.
 */
package digital.riag.appsolution.shoppinglist.presentation.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import digital.riag.appsolution.common.BaseActivity
import digital.riag.appsolution.common.tracking.Tracker

class ShoppingListSearchActivity : BaseActivity() {

    companion object IntentFactory {

        fun createIntent(context: Context): Intent = Intent(context, ShoppingListSearchActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()

        // Reusing the tagged fragment avoids adding a second instance after the activity is
        // re-created.
        val fragment = (findFragmentByTag("SearchFragment") as SearchFragment?)
                ?: SearchFragment.newInstance()
        showFragment(fragment, "SearchFragment")

        // Runs on every onCreate, including re-creations.
        Tracker.trackState("shoppinglist:search", "shoppinglist")
    }
}
