/*
 * Callback through which a store list reports the tapped store's UI model.
 */
package digital.riag.appsolution.storefinder.ui

interface StoreClickListener {

    fun onStoreClick(store: StoreUiModel)
}
