/*
 * Renders filter facets as a lazy list with a sticky header per facet and one chip per term. Term
 * clicks and show-more toggles go to the callbacks in FilterListConfig. Active terms are sorted
 * first unless newFilters is set. When collapseFilters is on, facets with more than five terms can
 * collapse to five. Expanded facets are tracked by key in a remembered list, so expansion survives
 * recomposition.
 */
package digital.riag.appsolution.articlepage.presentation.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import digital.riag.appsolution.articlepage.data.model.Facet
import digital.riag.appsolution.articlepage.data.model.Term

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FilterList(
    filterListState: FilterListState, filterListConfig: FilterListConfig
) {
    val facets = filterListState.facets
    // When newFilters is true the sort source is empty, so no term is found active and every
    // comparison returns 0, leaving terms in their incoming order.
    val sortedTerms = if (filterListState.newFilters) listOf() else facets
    // Holds the keys of facets the user has expanded to show all terms.
    val showAdditionalTerms = remember { mutableStateListOf<String>() }
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("list"),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        facets.forEach { facet ->
            val sortedFacetTerms = facet.terms.sortFacetTerms(facet.key, sortedTerms)
            stickyHeader {
                drawHeader(facet.label)
            }
            // A facet with exactly five terms takes the else branch and gets no toggle, while one
            // with six shows five plus the toggle.
            if (filterListConfig.collapseFilters && facet.terms.size > 5) {
                // While collapsed, only the first five terms are shown
                val termsTospread =
                    if (showAdditionalTerms.contains(facet.key)) sortedFacetTerms else sortedFacetTerms.take(
                        5
                    )
                items(termsTospread) { term ->
                    drawChip(
                        label = term.label,
                        selected = term.isActive,
                        count = term.count,
                        onClick = {
                            filterListConfig.onTermClick(Pair(facet.key, term.term))
                        }
                    )
                }
                item {
                    var isCollapsed by mutableStateOf(!showAdditionalTerms.contains(facet.key))
                    ShowMoreOrLess(
                        expanded = !isCollapsed
                    ) { expanded ->
                        val showMore = !expanded
                        // The toggle passes its state from before the click, so expanded == false
                        // means the user asked for more. The tracker then receives true.
                        if (showMore) {
                            showAdditionalTerms.add(facet.key)
                        } else {
                            showAdditionalTerms.remove(facet.key)
                        }
                        filterListConfig.trackShowMoreLessEvent(showMore, facet.key)
                        isCollapsed = !isCollapsed
                    }
                }
            } else {
                items(sortedFacetTerms) { term ->
                    drawChip(
                        label = term.label,
                        selected = term.isActive,
                        count = term.count,
                        onClick = {
                            filterListConfig.onTermClick(Pair(facet.key, term.term))
                        },
                    )
                }
            }
        }
    }
}

/**
 * This is a stable sort that moves terms marked active in the facets entry with the same key ahead
 * of the rest, so A, B (active), C becomes B, A, C.
 */
private fun List<Term>.sortFacetTerms(key: String, facets: List<Facet>): List<Term> {
    return sortedWith(Comparator { first, second ->
        val secondSelected = facets.find { it.key == key }?.terms?.any {
            it.term == second.term && it.isActive
        } ?: (false)
        val firstSelected = facets.find { it.key == key }?.terms?.any {
            it.term == first.term && it.isActive
        } ?: (false)
        // Comparing second to first puts true before false.
        secondSelected.compareTo(firstSelected)
    })
}
