/*
 * Room database with the single Category table; CategoryConverters maps its date and string-list
 * columns.
 */
package digital.riag.appsolution.shoppinglist.db.categories

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [CategoryDbEntity::class], version = 1)
@TypeConverters(CategoryConverters::class)
abstract class CategoriesDb : RoomDatabase() {
    abstract fun categoriesDao(): CategoriesDao
}
