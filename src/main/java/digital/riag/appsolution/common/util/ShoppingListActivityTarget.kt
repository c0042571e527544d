/*
 * Supplies the ShoppingListActivity class name so launchActivity or createActivityIntent can start
 * it.
 */
package digital.riag.appsolution.common.util

object ShoppingListActivityTarget : AddressableActivity {
    private const val activityClassName = "digital.riag.appsolution.shoppinglist.presentation.ShoppingListActivity"

    override fun getClassName(): String = activityClassName
}
