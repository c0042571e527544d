package digital.riag.appsolution.shoppingcart.ui

import androidx.fragment.app.Fragment

class ShoppingCartFragment : Fragment() {
    companion object {
        /**
         * Factory keeps construction in one place so callers never invoke the constructor
         * directly.
         */
        fun newInstance(): ShoppingCartFragment {
            return ShoppingCartFragment()
        }
    }
}
