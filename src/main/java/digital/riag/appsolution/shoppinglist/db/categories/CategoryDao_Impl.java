/*
 * Room DAO for the Category table, built from a RoomDatabase. A single insertion adapter turns
 * each CategoryDbEntity into one row, storing its item list and timestamp through
 * CategoryConverters and flattening its ImageDTO icon into five icon_ columns. getAll reverses
 * that mapping. The suspend-style methods run their work through CoroutinesRoom.execute or
 * withTransaction. Writes share a prepared DELETE statement, and the converter instance is fetched
 * lazily from the database and cached.
 */
package digital.riag.appsolution.shoppinglist.db.categories;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import digital.riag.appsolution.models.response.ImageDTO;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl implements CategoriesDao {
  public final RoomDatabase __db;

  // Compiled once per DAO and reused by insertAll for every entity in a list.
  public final EntityInsertionAdapter<CategoryDbEntity> __insertionAdapterOfCategoryDbEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Null until __getConverters first asks the database for the instance.
  public CategoryConverters __categoryConverters;

  public CategoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryDbEntity = new EntityInsertionAdapter<CategoryDbEntity>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CategoryDbEntity entity) {
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        // fromStringList turns the whole item list into one string for the TEXT items column.
        // getAll reverses this with toStringList.
        final String _tmp = __getConverters().fromStringList(entity.getItems());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // updatedAt is written to the updated_at column as a Long timestamp.
        final Long _tmp_1 = __getConverters().dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        final ImageDTO _tmpIcon = entity.getIcon();
        if (_tmpIcon != null) {
          if (_tmpIcon.getUrl() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpIcon.getUrl());
          }
          // SQLite has no boolean type, so resizable is stored as 1 for true and 0 for false, and
          // getAll reads any nonzero value as true.
          final int _tmp_2 = _tmpIcon.getResizable() ? 1 : 0;
          statement.bindLong(5, _tmp_2);
          if (_tmpIcon.getContentDescription() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpIcon.getContentDescription());
          }
          if (_tmpIcon.getWidth() == null) {
            statement.bindNull(7);
          } else {
            statement.bindLong(7, _tmpIcon.getWidth());
          }
          if (_tmpIcon.getHeight() == null) {
            statement.bindNull(8);
          } else {
            statement.bindLong(8, _tmpIcon.getHeight());
          }
        } else {
          // With no icon, all five icon columns are bound to NULL.
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT means a row whose name already exists fails this statement. In insertAll that
        // exception skips setTransactionSuccessful, so rows inserted earlier in the same list are
        // rolled back.
        return "INSERT OR ABORT INTO `Category` (`name`,`items`,`updated_at`,`icon_url`,`icon_resizable`,`icon_contentDescription`,`icon_width`,`icon_height`) VALUES (?,?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM Category";
      }
    };
  }

  @Override
  public Object update(final List<CategoryDbEntity> list,
      Continuation<? super Unit> continuation) {
    RoomDatabase _db = this.__db;
    // withTransaction runs the interface's default update body in one transaction. Its steps
    // therefore commit or roll back together.
    return RoomDatabaseKt.withTransaction(_db, (transactionContinuation) -> CategoriesDao.DefaultImpls.update(this, list, transactionContinuation),  continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    // The true argument marks this as a transactional write for CoroutinesRoom.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        // The shared statement is acquired before the transaction and released in finally, after
        // endTransaction, so the next caller can reuse it whether or not the delete succeeded.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<CategoryDbEntity>> continuation) {
    final String _sql = "SELECT * FROM Category";
    // The query object comes from Room's pool with zero bind arguments and goes back to the pool
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CategoryDbEntity>>() {
      @Override
      @NonNull
      public List<CategoryDbEntity> call() throws IOException {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved by name once, before the loop, and a missing column throws
          // instead of reading the wrong column.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
          final int _cursorIndexOfResizable = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_resizable");
          final int _cursorIndexOfContentDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_contentDescription");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_height");
          // The list is presized to the row count, so a table with, say, 12 categories allocates
          // exactly 12 slots.
          final List<CategoryDbEntity> _result = new ArrayList<CategoryDbEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CategoryDbEntity _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpItems;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmpItems = null;
            } else {
              _tmpItems = _cursor.getString(_cursorIndexOfItems);
            }
            final List<String> _tmpItems_1 = __getConverters().toStringList(_tmpItems);
            final ImageDTO _tmpIcon;
            // The icon is null only when all five icon columns are NULL. If any one holds a value,
            // an ImageDTO is built and the NULL columns become null fields.
            if (_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfResizable) && _cursor.isNull(_cursorIndexOfContentDescription) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight)) {
              _tmpIcon = null;
            } else {
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final boolean _tmpResizable;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfResizable);
              _tmpResizable = _tmp != 0;
              final String _tmpContentDescription;
              if (_cursor.isNull(_cursorIndexOfContentDescription)) {
                _tmpContentDescription = null;
              } else {
                _tmpContentDescription = _cursor.getString(_cursorIndexOfContentDescription);
              }
              final Integer _tmpWidth;
              if (_cursor.isNull(_cursorIndexOfWidth)) {
                _tmpWidth = null;
              } else {
                _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
              }
              final Integer _tmpHeight;
              if (_cursor.isNull(_cursorIndexOfHeight)) {
                _tmpHeight = null;
              } else {
                _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
              }
              _tmpIcon = new ImageDTO(_tmpUrl,_tmpResizable,_tmpContentDescription,_tmpWidth,_tmpHeight);
            }
            // updatedAt is not a constructor argument and is set after construction from
            // updated_at.
            _item = new CategoryDbEntity(_tmpName,_tmpIcon,_tmpItems_1);
            final LocalDateTime _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            // A NULL updated_at is passed to timestampToDate as a null Long, and whatever the
            // converter returns becomes updatedAt.
            _tmpUpdatedAt = __getConverters().timestampToDate(_tmp_1);
            _item.setUpdatedAt(_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getLastUpdated(final Continuation<? super LocalDateTime> continuation) {
    // Without ORDER BY, SQLite chooses which row's updated_at is returned.
    final String _sql = "SELECT updated_at FROM Category LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LocalDateTime>() {
      @Override
      @Nullable
      public LocalDateTime call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final LocalDateTime _result;
          // An empty table yields no row, so the result is null.
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = __getConverters().timestampToDate(_tmp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<CategoryDbEntity> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        __db.beginTransaction();
        try {
          // Every entity in the list is inserted inside this one transaction.
          __insertionAdapterOfCategoryDbEntity.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // synchronized so that concurrent callers perform the lookup once and then share the cached
  // instance.
  public final synchronized CategoryConverters __getConverters() {
    if (__categoryConverters == null) {
      __categoryConverters = __db.getTypeConverter(CategoryConverters.class);
    }
    return __categoryConverters;
  }

  // Read by CategoriesDb_Impl.getRequiredTypeConverters to register that this DAO needs
  // CategoryConverters.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(CategoryConverters.class);
  }
}
