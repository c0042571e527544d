/*
 * Hosts the shopping list categories screen: onCreate sets the title, shows the CategoriesFragment
 * already registered under a fixed tag or else a new one, and then tracks a state view for the
 * categories label.
 */
package digital.riag.appsolution.shoppinglist.presentation.categories

import android.content.Context
import android.content.Intent
import android.os.Bundle
import digital.riag.appsolution.common.BaseActivity
import digital.riag.appsolution.common.tracking.Tracker
import digital.riag.appsolution.shoppinglist.StringResources

class CategoriesActivity : BaseActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    title = getString(StringResources.categoriesTitle)

    // After the activity is recreated, the existing fragment found by tag is shown instead of a
    // fresh one.
    val fragment = findFragmentByTag(FRAGMENT_CATEGORIES) as CategoriesFragment?
    showFragment(fragment ?: CategoriesFragment.newInstance(), FRAGMENT_CATEGORIES)

    Tracker.trackState(TRACKING_LABEL_CATEGORIES, CHANNEL_NAME)
  }

  companion object {
    private const val FRAGMENT_CATEGORIES = "CategoriesFragment"
    private const val TRACKING_LABEL_CATEGORIES = "shoppinglist:categories"
    private const val CHANNEL_NAME = "shoppinglist"

    /**
     * Builds an explicit intent with no extras.
     */
    fun newIntent(context: Context): Intent {
      return Intent(context, CategoriesActivity::class.java)
    }
  }
}
