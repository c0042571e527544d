package digital.riag.appsolution.storefinder.dagger

import digital.riag.appsolution.storefinder.ui.StoreDetailView
import digital.riag.appsolution.storefinder.ui.StoreFinderFragment
import digital.riag.appsolution.storefinder.ui.StoreView

/**
 * Injection entry points for the storefinder screens; each listed view or fragment must call its
 * method before using injected fields.
 */
interface StorefinderComponent{
    /**
     * Inject dependencies into the specified [StoreDetailView].
     */
    fun injectStoreDetail(storeDetailView: StoreDetailView)

    /**
     * Inject dependencies into the specified [StoreView].
     */
    fun injectInto(storeView: StoreView)

    /**
     * Inject dependencies into the specified [StoreFinderFragment].
     */
    fun injectStoreList(storeFinderFragment: StoreFinderFragment)
}
