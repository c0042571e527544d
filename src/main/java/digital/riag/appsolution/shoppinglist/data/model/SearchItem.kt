package digital.riag.appsolution.shoppinglist.data.model

/**
 * Is used whenever an item is shown inside the search result<br>
 * This can either be an item OR a search hint.
 */
data class SearchItem(val text: String, val isSuggestion: Boolean, val category: String = "", val icon: String? = null)
