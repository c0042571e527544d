/*
 * Room queries for the Category table; update replaces its whole contents by deleting every row
 * before inserting the new list.
 */
package digital.riag.appsolution.shoppinglist.db.categories

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import java.time.LocalDateTime

@Dao
interface CategoriesDao {
    @Query("SELECT * FROM Category")
    suspend fun getAll(): List<CategoryDbEntity>

    /**
     * Reads one row's timestamp; null when the table is empty.
     */
    @Query("SELECT updated_at FROM Category LIMIT 1")
    suspend fun getLastUpdated(): LocalDateTime?

    @Insert
    suspend fun insertAll(categories: List<CategoryDbEntity>)

    @Query("DELETE FROM Category")
    suspend fun deleteAll()

    suspend fun update(categories: List<CategoryDbEntity>) {
        deleteAll()
        insertAll(categories)
    }
}
