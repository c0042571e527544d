package digital.riag.appsolution.shoppinglist.data.model

/**
 * CategoryListItem that will be rendered in [ShoppingListFragment]
 */
data class CategoryListItem(val name: String, val isChecked: Boolean, val category: Category) {
    /**
     * Creates a [CategoryItem] with the same properties. This format is used as an in-between format when converting
     * entitys from [CategoryDbEntity] (DB) and/or [CategoryDTO] to [CategoryListItem]s
     * @return a CategoryItem
     */
    fun toCategoryItem() = CategoryItem(name, isChecked)
}
