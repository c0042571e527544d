package digital.riag.appsolution.shoppinglist.data.model

/**
 * To have it easy to convert categories from<br>
 * - [CategoryDbEntity] (DB)<br>
 * - [CategoryDTO] (API)<br>
 * to [CategoryListItem], we use this in-between format.
 */
data class Category(val id: Int, val name: String, val icon: String, val items: List<CategoryItem>)
