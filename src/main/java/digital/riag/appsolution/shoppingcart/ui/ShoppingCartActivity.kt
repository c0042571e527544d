/*
 * Sets the cart title and shows the cart fragment under a fixed tag, reusing any fragment already
 * registered under that tag.
 */
package digital.riag.appsolution.shoppingcart.ui

import android.os.Bundle
import digital.riag.appsolution.common.BaseActivity
import digital.riag.appsolution.common.R

/**
 * The cart screen, started by name through ShoppingCartActivityTarget (top menu, deep link "cart");
 * it hosts ShoppingCartFragment.
 */
class ShoppingCartActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBarTitle(getString(R.string.common_menu_shopping_cart))

        // After a configuration change the restored fragment is reused.
        val fragment = findFragmentByTag(TAG_SHOPPING_CART_FRAGMENT) ?: ShoppingCartFragment.newInstance()
        // Passing the same tag that the lookup uses is what lets findFragmentByTag find this
        // fragment after recreation.
        showFragment(fragment, TAG_SHOPPING_CART_FRAGMENT)
    }

    companion object {
        private const val TAG_SHOPPING_CART_FRAGMENT = "ShoppingCartFragment"
    }
}
