// Stand-in for epoxy-paging3's PagingDataEpoxyController, which isn't served here: an EpoxyController that shows the
// items of a Paging 3 PagingData (through paging-runtime's AsyncPagingDataDiffer) as models, with only the members the
// app calls (submitData, loadStateFlow, retry, requestForcedModelBuild, addModels, buildItemModel).
package com.airbnb.epoxy.paging3

import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import kotlinx.coroutines.flow.Flow

abstract class PagingDataEpoxyController<T : Any> : EpoxyController() {

    /** One built model per item, null where the item changed since the last build. */
    private val modelCache = mutableListOf<EpoxyModel<*>?>()

    private val differ = AsyncPagingDataDiffer(
        object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
            override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        },
        object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {
                repeat(count) { modelCache.add(position, null) }
                requestModelBuild()
            }

            override fun onRemoved(position: Int, count: Int) {
                repeat(count) { modelCache.removeAt(position) }
                requestModelBuild()
            }

            override fun onMoved(fromPosition: Int, toPosition: Int) {
                modelCache.add(toPosition, modelCache.removeAt(fromPosition))
                requestModelBuild()
            }

            override fun onChanged(position: Int, count: Int, payload: Any?) {
                for (i in position until position + count) modelCache[i] = null
                requestModelBuild()
            }
        },
    )

    /** The load states of the submitted paging data. */
    val loadStateFlow: Flow<CombinedLoadStates> = differ.loadStateFlow

    suspend fun submitData(pagingData: PagingData<T>) = differ.submitData(pagingData)

    /** Retries the loads that failed. */
    fun retry() = differ.retry()

    /** Builds every item model anew, not only those of changed items. */
    fun requestForcedModelBuild() {
        for (i in modelCache.indices) modelCache[i] = null
        requestModelBuild()
    }

    final override fun buildModels() {
        for (i in modelCache.indices) {
            if (modelCache[i] == null) modelCache[i] = buildItemModel(i, differ.peek(i))
        }
        @Suppress("UNCHECKED_CAST")
        addModels(modelCache.toList() as List<EpoxyModel<*>>)
    }

    /** Adds the item models; override to add models around them. */
    open fun addModels(models: List<EpoxyModel<*>>) {
        super.add(models)
    }

    abstract fun buildItemModel(currentPosition: Int, item: T?): EpoxyModel<*>

    override fun onModelBound(
        holder: EpoxyViewHolder,
        boundModel: EpoxyModel<*>,
        position: Int,
        previouslyBoundModel: EpoxyModel<*>?,
    ) {
        // Reading an item tells the pager how far the list is shown, so it loads the next page in time.
        val index = modelCache.indexOfFirst { it === boundModel }
        if (index >= 0 && index < differ.itemCount) differ.getItem(index)
    }
}
