/*
 * Lists the tracked actions, each with an optional category that Tracker sends as event.category.
 * Entries without an argument get ShoppingList, while entries given null send no category at all.
 * toString supplies the action name passed to Mobile Core.
 */
package digital.riag.appsolution.common.tracking

enum class TrackingEvent(val category: String? = "ShoppingList") {
    AddProduct,
    RemoveProduct,
    MarkDone,
    MarkOpen,
    DeleteItem,
    ShowMarkedItems,
    HideMarkedItems,
    RestoreItem,
    RestoreAllItems,
    DeleteAllItems,
    DeleteDoneItems,
    MarkAllItems,
    ExpandAllCategories,
    CollapseAllCategories,
    SearchProducts,
    /**
     * From here on, every entry passes null, so event.category is left out for these actions.
     */
    Search(null),
    SearchCleared(null),
    ShowMore(null),
    ShowLess(null),
    ResetFilter(null),
    ApplyFilter(null),
    CancelFilter(null),
    ShoppingCartAdd(null),
    ShoppingCartRemove(null),
    ShoppingCartContext(null),
    ShoppingCartOpen(null),
    ShoppingCartView(null),
    ;

    /**
     * Entries not listed keep their enum name, so AddProduct is sent as "AddProduct" while
     * ShoppingCartAdd becomes "scAdd".
     */
    override fun toString(): String =
        when (this) {
            Search -> "search"
            SearchCleared -> "search.cleared"
            ShowMore -> "show_more"
            ShowLess -> "show_less"
            ResetFilter -> "reset_filter"
            ApplyFilter -> "apply_filter"
            CancelFilter -> "cancel_filter"
            ShoppingCartAdd -> "scAdd"
            ShoppingCartRemove -> "scRemove"
            ShoppingCartContext -> "scContext"
            ShoppingCartOpen -> "scOpen"
            ShoppingCartView -> "scView"
            else -> super.toString()
        }
}
