/*
 * Lists stores in a RecyclerView, with one StoreView per row built in code rather than inflated.
 * updateStores swaps in the stores and config and stamps the current time, and each row gets that
 * time when it is bound. Taps pass the row's StoreUiModel to the listener.
 */
package digital.riag.appsolution.storefinder.ui

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import digital.riag.appsolution.common.data.CurrentTimeProvider
import digital.riag.appsolution.common.view.SimpleViewHolder
import digital.riag.appsolution.models.response.StorefinderConfigDTO

class StoreListAdapter(
    private val listener: StoreClickListener,
    private val showNavigationButton: Boolean,
    private val timeProvider: CurrentTimeProvider
) : RecyclerView.Adapter<SimpleViewHolder>() {

    private var storefinderConfig: StorefinderConfigDTO? = null
    private var stores = emptyList<StoreUiModel>()
    /**
     * One timestamp from the last update, shared by all rows, so every row is bound against the
     * same instant rather than each reading the clock.
     */
    private var updateTime = timeProvider.currentDateTime()

    override fun onBindViewHolder(viewHolder: SimpleViewHolder, position: Int) {
        with(viewHolder.itemView as StoreView) {
            val store = stores[position].store
            // Config is set only by updateStores, which is also the only place that fills stores,
            // so no row is bound before config is non-null.
            bind(store, updateTime, storefinderConfig!!)
            setNavigateButtonVisible(showNavigationButton)
            setOnClickListener { handleStoreClick(position, it) }
        }
    }

    fun updateStores(stores: List<StoreUiModel>, config: StorefinderConfigDTO) {
        this.stores = stores
        updateTime = timeProvider.currentDateTime()
        storefinderConfig = config
        notifyDataSetChanged()
    }

    private fun handleStoreClick(position: Int, view: View) {
        listener.onStoreClick(stores[position])
    }

    override fun getItemCount(): Int = stores.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val layout = StoreView(parent.context)
        return SimpleViewHolder(layout)
    }
}
