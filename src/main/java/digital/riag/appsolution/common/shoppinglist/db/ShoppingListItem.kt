/*
 * Describes one shopping list row as a Room entity keyed by itemId, with creationDate stored
 * through DateTimeConverters as epoch milliseconds.
 */
package digital.riag.appsolution.common.shoppinglist.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.time.LocalDateTime

@Entity(tableName = "ShoppingListItems")
@TypeConverters(DateTimeConverters::class)
data class ShoppingListItem (
    @PrimaryKey
    @ColumnInfo(name = "itemId")
    val itemId: String,
    val text: String,
    @ColumnInfo(name = "userInput")
    val userInput: Boolean,
    val icon: String? = null,
    @ColumnInfo(name = "checked")
    val checked: Boolean,
    val categoryName: String,
    val sku: String? = null
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy; it defaults to the
     * time the object is constructed.
     */
    var creationDate: LocalDateTime = LocalDateTime.now()
}
