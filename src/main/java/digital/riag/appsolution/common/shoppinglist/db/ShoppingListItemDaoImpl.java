/*
 * Implements the shopping list DAO on a Room database. Entity writes go through adapters that bind
 * all eight columns in one shared order. Single-purpose writes use reusable prepared statements.
 * Every write runs in its own transaction on Room's coroutine executor. Reads are either flows
 * that rerun their query whenever the shoppinglistitems table changes, or one cancellable suspend
 * call. The date converter is fetched from the database on first use and shared by the binding and
 * reading paths, which turn LocalDateTime into epoch milliseconds and back.
 */
package digital.riag.appsolution.common.shoppinglist.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the shopping list items; writes run inside transactions, reads are cancellable
 * suspend calls or flows that emit again when the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ShoppingListItemDaoImpl implements ShoppingListDao {
  public final RoomDatabase __db;

  // SQLite table names ignore case, so ShoppingListItems in the adapters and shoppinglistitems in
  // the queries name the same table.
  public final EntityInsertionAdapter<ShoppingListItem> __insertionAdapterOfShoppingListItem;

  public final EntityDeletionOrUpdateAdapter<ShoppingListItem> __deletionAdapterOfShoppingListItem;

  public final EntityDeletionOrUpdateAdapter<ShoppingListItem> __updateAdapterOfShoppingListItem;

  // The three shared statements are compiled once and bracketed by acquire and release around each
  // use, so a free one is reused rather than compiled again.
  public final SharedSQLiteStatement __preparedStmtOfInsertTextItem;

  public final SharedSQLiteStatement __preparedStmtOfSetCheckedBySku;

  public final SharedSQLiteStatement __preparedStmtOfClearItems;

  // Null until __getDateTimeConverters first runs. In this class it is read only through that
  // method.
  public DateTimeConverters __dateTimeConverters;

  public ShoppingListItemDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds the entity to the eight placeholders in column order, index 1 itemId through index 8
    // creationDate.
    this.__insertionAdapterOfShoppingListItem = new EntityInsertionAdapter<ShoppingListItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes an insert with a conflicting unique key overwrite the stored row
        // instead of failing, so inserting an edited item acts as an upsert.
        return "INSERT OR REPLACE INTO `ShoppingListItems` (`itemId`,`text`,`userInput`,`icon`,`checked`,`categoryName`,`sku`,`creationDate`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ShoppingListItem entity) {
        bindItem(statement, entity);
      }
    };
    this.__deletionAdapterOfShoppingListItem = new EntityDeletionOrUpdateAdapter<ShoppingListItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ShoppingListItems` WHERE `itemId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ShoppingListItem entity) {
        // Only itemId is bound, so a delete matches by id alone and ignores every other field of
        // the passed item.
        statement.bindString(1, entity.getItemId());
      }
    };
    this.__updateAdapterOfShoppingListItem = new EntityDeletionOrUpdateAdapter<ShoppingListItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `ShoppingListItems` SET `itemId` = ?,`text` = ?,`userInput` = ?,`icon` = ?,`checked` = ?,`categoryName` = ?,`sku` = ?,`creationDate` = ? WHERE `itemId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ShoppingListItem entity) {
        bindItem(statement, entity);
        // Placeholder 9 is the WHERE itemId, bound after bindItem fills 1 to 8. Because the same
        // id is also written back, an update never changes an id. An item whose id is not stored
        // updates no row and raises nothing.
        statement.bindString(9, entity.getItemId());
      }
    };
    this.__preparedStmtOfInsertTextItem = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only text, categoryName and checked are bound. userInput is fixed to 1 and icon to the
        // constant item. itemId gets 16 random bytes as 32 hex characters. creationDate gets the
        // current Unix seconds times 1000, so a time 5.75 s past a whole second is stored as 5000,
        // not 5750. sku is not in the column list.
        return "INSERT into shoppinglistitems (text, categoryName, userInput, checked, icon, itemId, creationDate) VALUES (?, ?, 1, ?, \"item\", hex(randomblob(16)), CAST(strftime('%s', 'now') AS INTEGER) * 1000)";
      }
    };
    this.__preparedStmtOfSetCheckedBySku = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Changes every row carrying that sku in one statement, so duplicates of one product are
        // checked or unchecked together.
        return "UPDATE shoppinglistitems SET checked = ? WHERE sku = ?";
      }
    };
    this.__preparedStmtOfClearItems = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Has no WHERE clause, so it removes every row in the table.
        return "DELETE FROM shoppinglistitems";
      }
    };
  }

  // Insert and update share this so both keep one column order. The nullable columns (icon, sku,
  // creationDate) get an explicit NULL. The others are bound directly, and booleans are bound as 1
  // or 0.
  private void bindItem(final SupportSQLiteStatement statement, final ShoppingListItem entity) {
    statement.bindString(1, entity.getItemId());
    statement.bindString(2, entity.getText());
    // A boolean is stored as 1 or 0 because SQLite has no boolean type.
    statement.bindLong(3, entity.getUserInput() ? 1 : 0);
    if (entity.getIcon() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getIcon());
    }
    statement.bindLong(5, entity.getChecked() ? 1 : 0);
    statement.bindString(6, entity.getCategoryName());
    if (entity.getSku() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getSku());
    }
    // Whatever the entity holds, a null result from the converter is stored as a NULL column.
    final Long _tmp = __getDateTimeConverters().toEpochMillis(entity.getCreationDate());
    if (_tmp == null) {
      statement.bindNull(8);
    } else {
      statement.bindLong(8, _tmp);
    }
  }

  @Override
  public Object insertItems(final ShoppingListItem[] item,
      final Continuation<? super Unit> continuation) {
    // If insert throws for any element, setTransactionSuccessful is skipped and endTransaction in
    // finally rolls back the whole array. For example, three items with the second failing leave
    // none of them stored.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfShoppingListItem.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateItems(final ShoppingListItem[] item,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        __db.beginTransaction();
        try {
          // handleMultiple runs the update once per element inside the one transaction. Elements
          // whose id is not stored are passed over without error.
          __updateAdapterOfShoppingListItem.handleMultiple(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteItems(final ShoppingListItem[] item,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        __db.beginTransaction();
        try {
          // Deletes each element by its itemId within one transaction. Ids not in the table change
          // nothing.
          __deletionAdapterOfShoppingListItem.handleMultiple(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertTextItem(final String text, final String categoryName,
      final boolean isChecked, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        // The statement is bound before the transaction opens and released in the outer finally,
        // so it goes back for reuse whether the insert succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfInsertTextItem.acquire();
        _stmt.bindString(1, text);
        _stmt.bindString(2, categoryName);
        _stmt.bindLong(3, isChecked ? 1 : 0);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeInsert();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfInsertTextItem.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object setCheckedBySku(final String sku, final boolean isChecked,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetCheckedBySku.acquire();
        // Placeholders in query order: checked first, then sku.
        _stmt.bindLong(1, isChecked ? 1 : 0);
        _stmt.bindString(2, sku);
        try {
          __db.beginTransaction();
          try {
            // The count of changed rows is discarded. No matching sku is not an error, and the
            // call returns normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetCheckedBySku.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object clearItems(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearItems.acquire();
        try {
          __db.beginTransaction();
          try {
            // Clears the table inside a transaction like the other writes. The number of deleted
            // rows is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearItems.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<ShoppingListItem>> getAllItems() {
    // Newest first by stored epoch millis. Rows with a NULL creationDate sort last, because SQLite
    // orders NULL below every value and DESC reverses that.
    final String _sql = "SELECT * from shoppinglistitems ORDER BY creationDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read is not wrapped in a transaction. The table array names what to watch,
    // so any write to shoppinglistitems reruns call and emits a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"shoppinglistitems"}, new Callable<List<ShoppingListItem>>() {
      @Override
      @NonNull
      public List<ShoppingListItem> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name on each run, so the column order of SELECT * does
          // not matter. A missing column throws.
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfUserInput = CursorUtil.getColumnIndexOrThrow(_cursor, "userInput");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final List<ShoppingListItem> _result = new ArrayList<ShoppingListItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpIcon = _cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getString(_cursorIndexOfIcon);
            final String _tmpSku = _cursor.isNull(_cursorIndexOfSku) ? null : _cursor.getString(_cursorIndexOfSku);
            // The 0/1 columns become booleans by comparing with 0, so any nonzero stored value
            // reads as true.
            final ShoppingListItem _item = new ShoppingListItem(
                _cursor.getString(_cursorIndexOfItemId),
                _cursor.getString(_cursorIndexOfText),
                _cursor.getInt(_cursorIndexOfUserInput) != 0,
                _tmpIcon,
                _cursor.getInt(_cursorIndexOfChecked) != 0,
                _cursor.getString(_cursorIndexOfCategoryName),
                _tmpSku);
            // creationDate is not a constructor argument and is set after construction.
            final Long _tmp = _cursor.isNull(_cursorIndexOfCreationDate) ? null : _cursor.getLong(_cursorIndexOfCreationDate);
            final LocalDateTime _tmpCreationDate = __getDateTimeConverters().fromEpochMillis(_tmp);
            _item.setCreationDate(_tmpCreationDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is released only when this callable is garbage-collected, because the
      // flow may rerun the same bound query any number of times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Boolean> observeCheckedBySku(final String sku, final boolean isChecked) {
    final String _sql = "SELECT EXISTS(SELECT * FROM shoppinglistitems WHERE sku = ? and checked = ?)";
    // Both arguments are bound once here and reused on every rerun of the flow. Checking another
    // sku needs a new flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, sku);
    _statement.bindLong(2, isChecked ? 1 : 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"shoppinglistitems"}, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // EXISTS gives one row holding 0 or 1.
          return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object existsItem(final String text, final String categoryName, final boolean isChecked,
      final Continuation<? super Boolean> continuation) {
    final String _sql = "SELECT EXISTS(SELECT * FROM shoppinglistitems WHERE text = ? and categoryName = ? and checked = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindString(1, text);
    _statement.bindString(2, categoryName);
    _statement.bindLong(3, isChecked ? 1 : 0);
    // The cancellation signal lets Room abort the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Unlike the flows, this reads once, so the statement is released in the finally right after
    // the single query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // The converter instance comes from the database once and is cached; synchronized keeps
  // concurrent first calls from fetching it twice.
  public final synchronized DateTimeConverters __getDateTimeConverters() {
    // The field is set only here and never reset, so every later call returns the same instance.
    if (__dateTimeConverters == null) {
      __dateTimeConverters = __db.getTypeConverter(DateTimeConverters.class);
    }
    return __dateTimeConverters;
  }

  // Names DateTimeConverters as the one converter class this DAO reads through getTypeConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(DateTimeConverters.class);
  }
}
