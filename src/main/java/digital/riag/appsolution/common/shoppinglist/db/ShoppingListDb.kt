/*
 * Defines the Room database that holds ShoppingListItem rows at schema version 2. It builds the
 * database with the converter instance and the version 1 to 2 migration it needs. The migration
 * adds the creationDate and sku columns to an existing version 1 table.
 */
package digital.riag.appsolution.common.shoppinglist.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.squareup.moshi.Moshi
import java.time.LocalDateTime
import java.time.ZoneOffset

@Database(entities = [ShoppingListItem::class], version = 2)
@TypeConverters(DateTimeConverters::class)
abstract class ShoppingListDb : RoomDatabase() {
    abstract fun getDao(): ShoppingListDao

    companion object {
        /**
         * creationDate is computed once, when this object is created, and becomes the column
         * default, so every existing row gets that time. now() is read as UTC, which matches how
         * DateTimeConverters stores values.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            // ShoppingListItems that exist up to Version 1 are regarded as created at migration time
            private val creationDate = LocalDateTime.now().atZone(ZoneOffset.UTC)
                .toInstant().toEpochMilli()

            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `shoppinglistitems` ADD COLUMN `creationDate` INTEGER NOT NULL DEFAULT $creationDate")
                // sku is added as a nullable column, like the entity's sku field.
                database.execSQL("ALTER TABLE `shoppinglistitems` ADD COLUMN `sku` TEXT")
            }
        }

        fun getMigration(): Migration = MIGRATION_1_2

        fun createDatabase(context: Context, moshi: Moshi): ShoppingListDb {
            return Room.databaseBuilder(
                context.applicationContext,
                ShoppingListDb::class.java,
                "ShoppingListDb.db"
            )
                .addTypeConverter(DateTimeConverters(moshi))
                .addMigrations(ShoppingListDb.getMigration())
                .build()
        }
    }

}
