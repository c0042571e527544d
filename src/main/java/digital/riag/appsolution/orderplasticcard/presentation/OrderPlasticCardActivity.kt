/*
 * Screen host that sets the title, shows the order fragment and reports a tracking state each time
 * it is created.
 */
package digital.riag.appsolution.orderplasticcard.presentation

import android.os.Bundle
import digital.riag.appsolution.common.BaseActivity
import digital.riag.appsolution.common.tracking.Tracker
import digital.riag.appsolution.orderplasticcard.R

class OrderPlasticCardActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.order_plastic_card_title)

        // If a fragment is already registered under this tag, it is reused, so a recreated
        // activity does not stack a second copy.
        val fragment = findFragmentByTag(FRAGMENT_TAG) as OrderPlasticCardFragment?
            ?: OrderPlasticCardFragment.newInstance()
        showFragment(fragment, FRAGMENT_TAG)

        Tracker.trackState("orderplasticcard", "orderplasticcard")
    }

    companion object {
        private const val FRAGMENT_TAG = "OrderPlasticCardFragment"
    }
}
