/*
 * One Category row keyed by name; icon fields become icon_-prefixed columns, items one JSON text
 * column.
 */
package digital.riag.appsolution.shoppinglist.db.categories

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import digital.riag.appsolution.models.response.ImageDTO
import java.time.LocalDateTime

@Entity(tableName = "Category")
data class CategoryDbEntity(
    @PrimaryKey val name: String,
    @Embedded(prefix = "icon_") val icon: ImageDTO,
    @ColumnInfo(name = "items") val items: List<String>
) {
    /**
     * Defaults to the local clock time when the object is built; the converter stores it as if
     * UTC.
     */
    @ColumnInfo(name = "updated_at")
    var updatedAt: LocalDateTime = LocalDateTime.now()
}
