/*
 * Keeps a shopping list screen in sync with the item repository. One coroutine collects the
 * repository's item stream, caches the latest list and turns it into a display state, while
 * another loads the list config and raises a flag on success. The public actions launch repository
 * writes in viewModelScope and never touch the cache or UI state themselves; those change only
 * when the observed stream emits again. Methods that return items read the cached list at call
 * time, before their write has run.
 */
package digital.riag.appsolution.shoppinglist.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import digital.riag.appsolution.common.shoppinglist.ShoppingListRepo
import digital.riag.appsolution.common.shoppinglist.db.ShoppingListItem as ShoppingListItemDbo
import digital.riag.appsolution.shoppinglist.data.ShoppingListConfigRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class ShoppingListViewModel(
        private val repo: ShoppingListRepo,
        private val shoppingListConfigRepo: ShoppingListConfigRepo
) : ViewModel() {

    /**
     * Latest list emitted by repo.observeItems(); it starts empty, so actions called before the
     * first emission see no items.
     */
    private val items = MutableStateFlow<List<ShoppingListItemDbo>>(listOf())

    private val mutableConfigLoaded = MutableStateFlow(false)
    /**
     * Becomes true only after a successful config load and is never set back to false.
     */
    val configLoaded: StateFlow<Boolean> = mutableConfigLoaded

    private val mutableUiState = MutableStateFlow<ShoppingListState>(ShoppingListState.LoadingState)
    val uiState: StateFlow<ShoppingListState> = mutableUiState

    init {
        viewModelScope.launch {
            repo.observeItems().collect {
                items.value = it
                val listItems = buildList(it)
                // LoadingState lasts only until the first emission; an empty emission gives
                // EmptyState, anything else the output of buildList.
                mutableUiState.value =
                        if (listItems.isEmpty())
                            ShoppingListState.EmptyState
                        else
                            ShoppingListState.Success(listItems)

            }
        }

        viewModelScope.launch {
            when (val result = shoppingListConfigRepo.get()) {
                is Either.Right -> {

                    mutableConfigLoaded.value = true

                }
                is Either.Left -> {
                    // A failed load is only logged, so configLoaded stays false.
                    Timber.e(result.value)
                }
            }
        }
    }

    /**
     * Zerstört die Liste und gibt die bisherigen Artikel zurück.
     *
     */
    fun removeAll(): List<ShoppingListItemDbo> {
        // The snapshot is taken before the clear is launched, so the caller gets the items as
        // cached at call time.
        val liste = items.value
        viewModelScope.launch {
            repo.clearItems()
        }
        return liste
    }

    /**
     * Setzt alle Artikel innerhalb der Liste auf markiert
     *
     */
    fun markAllItems() {
        viewModelScope.launch {
            // items.value is read when the coroutine runs, so the marked copies come from the
            // cache at that moment.
            repo.updateItems(items.value.map { it.copy(checked = true) })
        }
    }

    fun insertItem(item: ShoppingListItemDbo) {
        viewModelScope.launch {
            repo.addItem(item)
        }
    }

    fun insertItems(items: List<ShoppingListItemDbo>) {
        viewModelScope.launch {
            repo.addItems(items)
        }
    }

    fun removeItem(item: ShoppingListItemDbo) {
        viewModelScope.launch {
            repo.removeItem(item)
        }
    }

    /**
     * Entferne alle markierten Artikel
     *
     */
    fun removeMarkedItems(): List<ShoppingListItemDbo> {

        // The selection is made on the cache now, and the returned list is exactly what is passed
        // to removeItems.
        val markedItems = items.value.filter { it.checked }
        viewModelScope.launch {
            repo.removeItems(markedItems)
        }
        return markedItems
    }

    fun updateCheckstate(item: ShoppingListItemDbo) {


        // The new flag is derived from the passed item, not the cached one, so a stale item flips
        // its old state.
        val updatedItem = item.copy(checked = !item.checked)

        viewModelScope.launch {
            repo.updateItem(updatedItem)
        }
    }

    /**
     * Baut die Anzeigeliste: offene Artikel nach Kategorie gruppiert,
     * danach die markierten Artikel.
     */
    fun buildList(shoppingListItems: List<ShoppingListItemDbo>): List<ShoppingListItem> {

        val result = mutableListOf<ShoppingListItem>()

        // Create list for unchecked items
        result.run {
            // Sort keys: blank categories first (false sorts before true), then items with an sku
            // before those without, then creationDate ascending. groupBy keeps first-seen key
            // order, so A("", no sku) and B("Obst", sku) give Title(""), A, Title("Obst"), B; a
            // blank category still gets its own Title.
            shoppingListItems
                    .filter { !it.checked }
                    .sortedWith(
                            compareBy(
                                    { !it.categoryName.isBlank() },
                                    { it.sku == null },
                                    { it.creationDate }
                            )
                    )
                    .groupBy { it.categoryName }
                    .forEach { (key, itemList) ->
                        add(ShoppingListItem.Title(key))
                        addAll(itemList.map { ShoppingListItem.Entry(it) })
                    }
        }

        // Create list for checked items
        val checkedList = shoppingListItems.filter { it.checked }

        // Checked items keep their input order under a single header, and with none checked no
        // header is added.
        if (checkedList.isNotEmpty()) {
            result.add(ShoppingListItem.CheckedHeaderItem)
            result.addAll(checkedList.map { ShoppingListItem.Entry(it) })
        }

        return result
    }
}
