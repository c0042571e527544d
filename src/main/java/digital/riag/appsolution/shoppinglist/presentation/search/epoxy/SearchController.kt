/*
 * Builds the search screen's Epoxy rows from a result list and a list of default suggestion
 * strings; setting either one rebuilds the rows. With no results it shows an optional placeholder
 * and one row per suggestion. Otherwise it shows the free-text query row, a results title when
 * there are matches, and one row per match. Each click records an AddProduct event tagged with its
 * source, then passes the value to the matching callback.
 */
package digital.riag.appsolution.shoppinglist.presentation.search.epoxy

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import digital.riag.appsolution.common.tracking.TrackingContext
import digital.riag.appsolution.common.tracking.TrackingEvent
import digital.riag.appsolution.common.tracking.Tracker
import digital.riag.appsolution.shoppinglist.R
import digital.riag.appsolution.shoppinglist.data.model.SearchItem
import digital.riag.appsolution.shoppinglist.presentation.search.epoxy.models.FreeTextModel
import digital.riag.appsolution.shoppinglist.presentation.search.epoxy.models.SearchItemModel
import digital.riag.appsolution.shoppinglist.presentation.search.epoxy.models.SearchPlaceholderModel
import digital.riag.appsolution.shoppinglist.presentation.search.epoxy.models.SuggestionModel

internal class SearchController(
    val context: Context,
    private val onSuggestionClick: (String) -> Unit,
    private val onSearchItemClick: (SearchItem) -> Unit,
) :
    EpoxyController() {

    /**
     * Any assignment, even of the same list, requests a new model build.
     */
    var items: List<SearchItem> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    var defaultSuggestions: List<String> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {

        // An empty list means no active query, as SearchViewModel sends for a blank one.
        if (items.isEmpty()) {
            val placeholderText =
                context.getString(R.string.searchPlaceholderSelected)

            // The placeholder row appears only when the string resource has some non-blank text.
            if (placeholderText.isNotBlank()) {
                SearchPlaceholderModel().id(0).addTo(this)
            }
            defaultSuggestions.forEach {
                SuggestionModel().apply {
                    text(it)
                    // Using the text as the id keeps a suggestion's row identity stable across
                    // rebuilds.
                    id(it)
                    onSuggestionClick { text ->
                        Tracker.trackEvent(
                            TrackingEvent.AddProduct, listOf(
                                TrackingContext.ProductContext(
                                    id = "",
                                    name = text
                                ), TrackingContext.EventContext(
                                    "shoppinglist:search", "shoppinglist:search",
                                    "FromSuggestedProducts"
                                )
                            )
                        )
                        // The tracking event is recorded before the click is passed on.
                        onSuggestionClick(text)
                    }
                }.addTo(this)
            }
        } else {
            // first throws when no entry is a non-suggestion, so a non-empty list must hold one;
            // SearchViewModel always puts the query entry first.
            val searchItem = items.first { !it.isSuggestion }
            SearchItemModel().apply {
                // Fixed ids 0, 1 and 2 are used for the placeholder, query row and results title.
                id(1)
                item(searchItem)
                onItemClick {
                    // The click tags the event "FromUserInput", telling the typed text apart from
                    // catalogue matches.
                    Tracker.trackEvent(
                        TrackingEvent.AddProduct, listOf(
                            TrackingContext.ProductContext(
                                id = "",
                                name = it.text,
                                category = it.category
                            ), TrackingContext.EventContext(
                                "shoppinglist:search", "shoppinglist:search",
                                "FromUserInput"
                            )
                        )
                    )
                    onSearchItemClick(it)
                }
            }.addTo(this)

            // Everything except the query row; these come from the config catalogue.
            val suggestions = items.filter { it.isSuggestion }

            // The results title is added only when at least one catalogue match exists.
            FreeTextModel()
                .setIds(2)
                .text(context.getString(R.string.searchResultsTitle))
                .addIf(suggestions.isNotEmpty(), this)

            suggestions.forEach {
                SearchItemModel().apply {
                    // The id comes from the item's hashCode, so equal items share an id.
                    id(it.hashCode())
                    item(it)
                    onItemClick { item ->
                        Tracker.trackEvent(
                            TrackingEvent.AddProduct, listOf(
                                TrackingContext.ProductContext(
                                    id = "",
                                    name = item.text,
                                    category = item.category
                                ), TrackingContext.EventContext(
                                    "shoppinglist:search", "shoppinglist:search",
                                    "FromSearchResults"
                                )
                            )
                        )
                        // Result clicks use the same callback as the query row and differ only in
                        // their "FromSearchResults" tracking label.
                        onSearchItemClick(item)
                    }
                }.addTo(this)
            }
        }
    }
}
