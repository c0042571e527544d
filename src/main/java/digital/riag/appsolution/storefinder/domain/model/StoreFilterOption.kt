/*
 * Links a filter type to a menu item; enabled starts false and can be changed.
 */
package digital.riag.appsolution.storefinder.domain.model

data class StoreFilterOption(
    val storeFilterType: StoreFilterType,
    val menuItemResId: Int,
    var enabled: Boolean = false,
)
