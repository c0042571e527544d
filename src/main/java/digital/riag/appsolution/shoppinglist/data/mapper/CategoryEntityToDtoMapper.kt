/*
 * Copies each stored category's name, icon and items back into the API category type, for one
 * category or a whole list.
 */
package digital.riag.appsolution.shoppinglist.data.mapper

import digital.riag.appsolution.common.Converter
import digital.riag.appsolution.models.response.CategoryDTO
import digital.riag.appsolution.shoppinglist.db.categories.CategoryDbEntity

class CategoryEntityToDtoMapper : Converter<CategoryDbEntity, CategoryDTO>() {
  override fun map(from: CategoryDbEntity) = CategoryDTO(from.name, from.icon, from.items)

  fun toDtoList(from: List<CategoryDbEntity>) = from.map { map(it) }
}
