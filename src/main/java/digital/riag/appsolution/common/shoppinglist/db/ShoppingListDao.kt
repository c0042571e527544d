/*
 * Declares the Room queries on the shopping list table that ShoppingListRepo forwards to.
 * Row-level insert, update and delete match rows by the itemId primary key. The custom queries
 * select rows either by sku or by text, category and checked state.
 */
package digital.riag.appsolution.common.shoppinglist.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface ShoppingListDao {

    /**
     * An item whose itemId already exists replaces the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItems(vararg item: ShoppingListItem)

    /**
     * Rows are matched by itemId; items with no stored row change nothing.
     */
    @Update
    suspend fun updateItems(vararg item: ShoppingListItem)

    @Delete
    suspend fun deleteItems(vararg item: ShoppingListItem)

    /**
     * Emits every row, newest first.
     */
    @Query("SELECT * from shoppinglistitems ORDER BY creationDate DESC")
    fun getAllItems(): Flow<List<ShoppingListItem>>

    // creationDate is stored as UTC epoch milliseconds
    @Query("INSERT into shoppinglistitems (text, categoryName, userInput, checked, icon, itemId, creationDate) VALUES (:text, :categoryName, 1, :isChecked, \"item\", hex(randomblob(16)), CAST(strftime('%s', 'now') AS INTEGER) * 1000)")
    suspend fun insertTextItem(
        text: String,
        categoryName: String,
        isChecked: Boolean
    )

    /**
     * Changes every row with this sku; rows whose sku is null never match.
     */
    @Query("UPDATE shoppinglistitems SET checked = :isChecked WHERE sku = :sku")
    suspend fun setCheckedBySku(sku: String, isChecked: Boolean)

    /**
     * Flow emits if item with sku inserted / updates / deleted
     */
    @Query("SELECT EXISTS(SELECT * FROM shoppinglistitems WHERE sku = :sku and checked = :isChecked)")
    fun observeCheckedBySku(sku: String, isChecked: Boolean): Flow<Boolean>

    @Query("DELETE FROM shoppinglistitems")
    suspend fun clearItems()

    /**
     * True only when a row has exactly this text, category and checked state.
     */
    @Query("SELECT EXISTS(SELECT * FROM shoppinglistitems WHERE text = :text and categoryName = :categoryName and checked = :isChecked)")
    suspend fun existsItem(text: String, categoryName: String, isChecked: Boolean): Boolean
}
