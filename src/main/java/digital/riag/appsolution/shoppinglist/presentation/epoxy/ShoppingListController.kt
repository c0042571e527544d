/*
 * Turns the flat list of shopping list rows into Epoxy models, in the order given: category
 * titles, item entries and a collapse header for checked items. Setting items or
 * areCategoriesEnabled, or toggling whether checked items show, stores the value and requests a
 * rebuild, so buildModels reads the latest state. Titles are added only while categories are
 * enabled and checked entries only while the checked section is open, but the collapse header is
 * added whenever it appears in items. Checks on an entry go out through onItemCheckChanged, and
 * opening the checked section also calls shouldScrollToCheckedHeader.
 */
package digital.riag.appsolution.shoppinglist.presentation.epoxy

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import digital.riag.appsolution.common.tracking.Tracker
import digital.riag.appsolution.common.tracking.TrackingEvent
import digital.riag.appsolution.common.tracking.eventContextFor
import digital.riag.appsolution.shoppinglist.StringResources
import digital.riag.appsolution.shoppinglist.presentation.ShoppingListItem
import digital.riag.appsolution.shoppinglist.presentation.search.epoxy.models.FreeTextModel

class ShoppingListController(
    private val context: Context,
    private val onItemCheckChanged: (digital.riag.appsolution.common.shoppinglist.db.ShoppingListItem) -> Unit,
    private val shouldScrollToCheckedHeader: () -> Unit
) : EpoxyController() {

    /**
     * Starts false, so checked entries stay hidden until the header is first tapped.
     */
    private var isShowingCheckedItems = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var areCategoriesEnabled = true
        set(value) {
            field = value
            requestModelBuild()
        }

    var items: List<ShoppingListItem> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        items.forEach { item ->
            when (item) {
                is ShoppingListItem.Title -> {
                    val freeTextLabel = context.getString(
                        StringResources.freeTextCategory
                    )
                    // A blank title falls back to the localized free-text label, so the header is
                    // never left empty.
                    if (item.text.isNotBlank()) {
                        FreeTextModel()
                            .setIds(item.hashCode())
                            .text(item.text)
                            .addIf(areCategoriesEnabled, this)
                    } else {
                        FreeTextModel()
                            .setIds(item.hashCode())
                            .text(freeTextLabel)
                            .addIf(areCategoriesEnabled, this)
                    }
                }
                is ShoppingListItem.Entry -> ShoppingListItemModel()
                    .title(item.item.itemId)
                    .item(item.item)
                    .onClick { onItemCheckChanged(item.item.copy()) }
                    .addIf(!item.item.checked || isShowingCheckedItems, this)

                ShoppingListItem.CheckedHeaderItem ->
                    CollapseHeaderModel().apply {
                        // A fixed id keeps the header's identity the same across rebuilds,
                        // wherever it sits in the list.
                        id(10000L)
                        // This counts over all items, not only the ones shown, so three checked
                        // entries give 3 even while the section is collapsed.
                        val numberOfCheckedItems = items.count { it is ShoppingListItem.Entry && it.item.checked }
                        collapsed(!isShowingCheckedItems)
                        number(numberOfCheckedItems)
                        onClick {
                            onCollapseCheckedHeaderClicked()
                        }
                    }.addTo(this)
            }
        }
    }

    fun onCollapseCheckedHeaderClicked() {
        isShowingCheckedItems = !isShowingCheckedItems
        Tracker.trackEvent(
            if (isShowingCheckedItems) TrackingEvent.ShowMarkedItems else TrackingEvent.HideMarkedItems,
            listOf(eventContextFor("shoppinglist"))
        )
        // Only opening the section scrolls; collapsing leaves the list where it is.
        if (isShowingCheckedItems) {
            shouldScrollToCheckedHeader()
        }
    }

    /**
     * Looks up the built model at the adapter position, so hidden checked items or disabled
     * categories do not shift the result.
     */
    override fun isStickyHeader(position: Int): Boolean =
        when (adapter.getModelAtPosition(position)) {
            is FreeTextModel -> true
            is CollapseHeaderModel -> true
            else -> false
        }

}
