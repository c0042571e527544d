package digital.riag.appsolution.shoppinglist.data

import digital.riag.appsolution.shoppinglist.db.categories.CategoriesDao
import digital.riag.appsolution.shoppinglist.db.categories.CategoryDbEntity

/**
 * Shopping categories are kept in the database together with their creation timestamp.
 * Shopping search suggestions are persisted in SharedPreferences.
 */
class CategoryLocalDataSource(private val dao: CategoriesDao) {

  /**
   * Returns null when no categories were ever saved, which callers treat as an empty cache.
   */
  suspend fun getLastUpdated() = dao.getLastUpdated()

  suspend fun getCategories() = dao.getAll()

  suspend fun saveCategories(categories: List<CategoryDbEntity>) {
    // Writes the whole list in one call, so categories and their timestamp stay together.
    dao.update(categories)
  }
}
