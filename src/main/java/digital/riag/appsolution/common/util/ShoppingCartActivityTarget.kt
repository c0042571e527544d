/*
 * Supplies the ShoppingCartActivity class name so launchActivity can start it by name.
 */
package digital.riag.appsolution.common.util

object ShoppingCartActivityTarget : AddressableActivity {
    private const val activityClassName = "digital.riag.appsolution.shoppingcart.ui.ShoppingCartActivity"

    override fun getClassName(): String = activityClassName
}
