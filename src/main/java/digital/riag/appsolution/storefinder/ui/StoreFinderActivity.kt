/*
 * Hosts the store finder screen: it sets the action bar title, shows the store finder fragment and
 * records a tracking state on every creation, including recreation.
 */
package digital.riag.appsolution.storefinder.ui

import android.os.Bundle
import digital.riag.appsolution.common.BaseActivity
import digital.riag.appsolution.common.tracking.Tracker
import digital.riag.appsolution.storefinder.R

class StoreFinderActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBarTitle(getString(R.string.storefinder_title))
        val tag = StoreFinderFragment::class.java.name
        // Reusing a fragment found by its tag keeps the one restored after recreation instead of
        // adding a second one.
        val fragment = findFragmentByTag(tag)
            ?: StoreFinderFragment.create()
        showFragment(fragment, tag)

        Tracker.trackState("storefinder", "storefinder")
    }
}
