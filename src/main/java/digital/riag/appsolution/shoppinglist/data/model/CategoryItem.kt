package digital.riag.appsolution.shoppinglist.data.model

/**
 * To have it easy to convert categories from<br>
 * - [CategoryDbEntity] (DB)<br>
 * - [CategoryDTO] (API)<br>
 * to [CategoryListItem], we use this in-between format.
 */
data class CategoryItem(val name: String, val isChecked: Boolean) {
    /**
     * As items have a reference to their parent category, we can always create a full [CategoryListItem] from
     * an already existing item and its parent category
     * @param[category] parent category
     * @return[CategoryListItem]
     */
    fun toCategoryListItem(category: Category) = CategoryListItem(name, isChecked, category)
}
