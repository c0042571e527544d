/*
 * Turns the shopping-list config into a flat list of searchable catalogue items and publishes its
 * suggestion strings. Each search filters that list by substring and orders the matches by where
 * the query appears, then by name. The query itself is put at the head of the results, which go
 * out through LiveData. A debounced job reports the search to the tracker. saveSearchItem stores a
 * chosen item as a new, unchecked shopping-list entry.
 */
package digital.riag.appsolution.shoppinglist.presentation.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import digital.riag.appsolution.common.shoppinglist.ShoppingListRepo
import digital.riag.appsolution.common.shoppinglist.db.ShoppingListItem
import digital.riag.appsolution.common.tracking.TrackingContext
import digital.riag.appsolution.common.tracking.TrackingEvent
import digital.riag.appsolution.common.tracking.Tracker
import digital.riag.appsolution.common.tracking.eventContextFor
import digital.riag.appsolution.shoppinglist.data.ShoppingListConfigRepo
import digital.riag.appsolution.shoppinglist.data.model.SearchItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.UUID

internal class SearchViewModel(
    private val shoppingListConfigRepo: ShoppingListConfigRepo,
    private val shoppingListRepo: ShoppingListRepo,
) : ViewModel() {

    /**
     * Holds the one pending tracking job; each new search cancels it before starting another.
     */
    private var searchJob: Job? = null

    var searchActive = false

    private val _suggestions = MutableLiveData(emptyList<String>())
    val suggestions: LiveData<List<String>>
        get() = _suggestions

    private val _searchResults = MutableLiveData(emptyList<SearchItem>())
    val searchResults: LiveData<List<SearchItem>>
        get() = _searchResults

    /**
     * Stays empty until the config has loaded, so a search before then returns only the query
     * entry.
     */
    private var searchableItems = emptyList<SearchItem>()

    init {
        viewModelScope.launch {
            // If fold takes its first branch, nothing is assigned, and suggestions and searchable
            // items stay empty.
            shoppingListConfigRepo.get().fold({
            }, { config ->
                val searchItems = config.categories.flatMap { category ->
                    category.items.map {
                        // Each config item is marked as a suggestion, which tells it apart from
                        // the free-text query entry that search adds.
                        SearchItem(
                            it,
                            isSuggestion = true,
                            category = category.name,
                            icon = category.icon.url
                        )
                    }
                }
                _suggestions.value = config.searchSuggestions
                searchableItems = searchItems
            })
        }
    }

    suspend fun saveSearchItem(searchItem: SearchItem) {
        // Each call makes a fresh random id, so the same item can be added more than once under
        // different ids.
        shoppingListRepo.addItem(
            ShoppingListItem(
                itemId = UUID.randomUUID().toString(),
                text = searchItem.text,
                // a blank category marks a custom item
                userInput = searchItem.category.isBlank(),
                icon = searchItem.icon,
                checked = false,
                categoryName = searchItem.category
            )
        )
    }

    fun search(query: String?) {

        // A null or blank query clears the results without cancelling a tracking job already
        // waiting, so the previous query can still be reported.
        if (query.isNullOrBlank()) {
            _searchResults.value = emptyList()
        } else {

            // The raw query becomes the non-suggestion entry; SearchController looks for it to
            // build the user-input row.
            val searchItem = SearchItem(query, false)

            // sortedWith is stable, so the second sort (match position) keeps name order among
            // ties. For query "ap": Apple(0), Apricot(0), Grape(3).
            val searchResults = searchableItems.filter { it.text.contains(query, ignoreCase = true) }
                .sortedWith(SearchItemNameComparator())
                .sortedWith(SearchMatchComparator(query))

            trackSearchDebounced(query, searchResults)

            // postValue hands the list to the main thread later, while the blank branch sets its
            // value at once.
            _searchResults.postValue(listOf(searchItem) + searchResults)
        }
    }

    private fun trackSearchDebounced(query: String, searchResults: List<SearchItem>) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Every search call restarts this wait, so only a query left unchanged for three
            // seconds is tracked.
            delay(3000) // Wait for user to stop typing for 3 seconds

            // Each reported product gets an empty id and only its text and category.
            val trackingContexts = searchResults.map { searchItem ->
                TrackingContext.ProductContext(
                    id = "",
                    name = searchItem.text,
                    category = searchItem.category
                )
            }
            Tracker.trackEvent(
                TrackingEvent.SearchProducts, listOf(
                    eventContextFor("shoppinglist:search"),
                    TrackingContext.ShoppingListSearchContext(
                        term = query,
                        resultCount = searchResults.size
                    ),
                    TrackingContext.ProductListContext(products = trackingContexts)
                )
            )
        }
    }

    private class SearchItemNameComparator : Comparator<SearchItem> {
        /**
         * compareValues on the raw strings is case-sensitive, so with ASCII text uppercase names
         * sort before lowercase ones.
         */
        override fun compare(a: SearchItem, b: SearchItem) = compareValues(a.text, b.text)
    }

    private class SearchMatchComparator(private val query: String) :
        Comparator<SearchItem> {
        /**
         * Every filtered item contains the query, so both indexes are zero or more, and an earlier
         * match sorts first.
         */
        override fun compare(a: SearchItem, b: SearchItem) =
            compareValues(
                a.text.indexOf(
                    query,
                    ignoreCase = true
                ), b.text.indexOf(
                    query,
                    ignoreCase = true
                )
            )
    }

    companion object

}
