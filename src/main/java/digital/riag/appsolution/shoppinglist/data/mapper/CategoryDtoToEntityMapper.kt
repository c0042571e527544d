/*
 * Copies each API category's name, icon and items field by field into a database entity, for one
 * category or a whole list.
 */
package digital.riag.appsolution.shoppinglist.data.mapper

import digital.riag.appsolution.common.Converter
import digital.riag.appsolution.models.response.CategoryDTO
import digital.riag.appsolution.shoppinglist.db.categories.CategoryDbEntity

class CategoryDtoToEntityMapper : Converter<CategoryDTO, CategoryDbEntity>() {
  override fun map(from: CategoryDTO) = CategoryDbEntity(from.name, from.icon, from.items)

  fun toEntityList(fromList: List<CategoryDTO>) = fromList.map { map(it) }
}
