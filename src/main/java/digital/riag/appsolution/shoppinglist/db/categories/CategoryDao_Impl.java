package digital.riag.appsolution.shoppinglist.db.categories;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.a1;
import androidx.room.n;
import androidx.room.s;
import androidx.room.t0;
import androidx.room.u0;
import androidx.room.util.b;
import androidx.room.util.c;
import androidx.room.x0;
import androidx.sqlite.db.k;

import digital.riag.appsolution.models.response.ImageDTO;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.t;

/**
 * Room DAO for Categories; writes run inside transactions and reads are cancellable suspend calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl implements CategoriesDao {
  public final t0 __db;

  public final s<CategoryDbEntity> __insertionAdapterOfCategoryDbEntity;

  public final a1 __preparedStmtOfDeleteAll;

  public CategoryConverters __categoryConverters;

  public CategoryDao_Impl(@NonNull final t0 __db) {
    this.__db = __db;
    // Binds the entity to the eight placeholders in column order; index 1 is name through index 8
    // icon_height.
    this.__insertionAdapterOfCategoryDbEntity = new s<CategoryDbEntity>(__db) {
      @Override
      public void g(@NonNull final k statement, @NonNull final CategoryDbEntity entity) {
        if (entity.getName() == null) {
          statement.r0(1);
        } else {
          statement.t(1, entity.getName());
        }
        // items is stored as one TEXT value made by the converter; a null result binds NULL, which
        // the NOT NULL column rejects.
        final String _tmp = __getConverters().fromStringList(entity.getItems());
        if (_tmp == null) {
          statement.r0(2);
        } else {
          statement.t(2, _tmp);
        }
        // updatedAt is written to the creationDate column as a Long timestamp.
        final Long _tmp_1 = __getConverters().dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.r0(3);
        } else {
          statement.Q(3, _tmp_1);
        }
        final ImageDTO _tmpIcon = entity.getIcon();
        if (_tmpIcon != null) {
          if (_tmpIcon.getUrl() == null) {
            statement.r0(4);
          } else {
            statement.t(4, _tmpIcon.getUrl());
          }
          // A boolean is stored as 1 or 0 because SQLite has no boolean type.
          final int _tmp_2 = _tmpIcon.getResizable() ? 1 : 0;
          statement.Q(5, _tmp_2);
          if (_tmpIcon.getContentDescription() == null) {
            statement.r0(6);
          } else {
            statement.t(6, _tmpIcon.getContentDescription());
          }
          if (_tmpIcon.getWidth() == null) {
            statement.r0(7);
          } else {
            statement.Q(7, _tmpIcon.getWidth());
          }
          if (_tmpIcon.getHeight() == null) {
            statement.r0(8);
          } else {
            statement.Q(8, _tmpIcon.getHeight());
          }
        } else {
          // A null icon binds NULL to all five icon columns; icon_url and icon_resizable are NOT
          // NULL, so such an insert fails.
          statement.r0(4);
          statement.r0(5);
          statement.r0(6);
          statement.r0(7);
          statement.r0(8);
        }
      }

      @Override
      @NonNull
      public String d() {
        return "INSERT OR REPLACE INTO `Categories` (`name`,`items`,`creationDate`,`icon_url`,`icon_resizable`,`icon_contentDescription`,`icon_width`,`icon_height`) VALUES (?,?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteAll = new a1(__db) {
      @Override
      @NonNull
      public String d() {
        return "delete from Categories";
      }
    };
  }

  @Override
  public Object update(final List<CategoryDbEntity> list,
      kotlin.coroutines.d<? super t> continuation) {
    t0 _db = this.__db;
    // update delegates to the interface default inside a single Room transaction, so its steps
    // commit or roll back together.
    return u0.d(_db, (transactionContinuation) -> CategoriesDao.DefaultImpls.update(this, list, transactionContinuation),  continuation);
  }

  @Override
  public Object deleteAll(final kotlin.coroutines.d<? super t> continuation) {
    return n.c(__db, true, new Callable<t>() {
      @Override
      @NonNull
      public t call() {
        // The statement is acquired and then released in finally so the shared prepared statement
        // can be reused.
        final k _stmt = __preparedStmtOfDeleteAll.a();
        __db.e();
        try {
          _stmt.w();
          // Marks the transaction successful; if execution throws, i() ends it without commit.
          __db.F();
          return t.a;
        } finally {
          __db.i();
          __preparedStmtOfDeleteAll.f(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final kotlin.coroutines.d<? super List<CategoryDbEntity>> continuation) {
    final String _sql = "select * from Categories";
    final x0 _statement = x0.d(_sql, 0);
    final CancellationSignal _cancellationSignal = c.a();
    return n.b(__db, false, _cancellationSignal, new Callable<List<CategoryDbEntity>>() {
      @Override
      @NonNull
      public List<CategoryDbEntity> call() throws IOException {
        final Cursor _cursor = c.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = b.e(_cursor, "name");
          final int _cursorIndexOfItems = b.e(_cursor, "items");
          final int _cursorIndexOfUpdatedAt = b.e(_cursor, "creationDate");
          final int _cursorIndexOfUrl = b.e(_cursor, "icon_url");
          final int _cursorIndexOfResizable = b.e(_cursor, "icon_resizable");
          final int _cursorIndexOfContentDescription = b.e(_cursor, "icon_contentDescription");
          final int _cursorIndexOfWidth = b.e(_cursor, "icon_width");
          final int _cursorIndexOfHeight = b.e(_cursor, "icon_height");
          // Initial capacity is the row count; the list is empty, never null, when the table has
          // no rows.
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
            // The icon is null only when all five icon columns are NULL; otherwise an ImageDTO is
            // built with the nulls it finds.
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
              // getInt returns 0 for NULL, so a missing icon_resizable reads as false.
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
            // creationDate.
            _item = new CategoryDbEntity(_tmpName,_tmpIcon,_tmpItems_1);
            final LocalDateTime _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __getConverters().timestampToDate(_tmp_1);
            _item.setUpdatedAt(_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Releases the query so it can return to the statement pool.
          _statement.o();
        }
      }
    }, continuation);
  }

  @Override
  public Object getLastUpdated(final kotlin.coroutines.d<? super LocalDateTime> continuation) {
    // Reads an arbitrary row, with no ordering; the result assumes every row carries the same
    // timestamp.
    final String _sql = "select creationDate from Categories Limit 1";
    final x0 _statement = x0.d(_sql, 0);
    final CancellationSignal _cancellationSignal = c.a();
    return n.b(__db, false, _cancellationSignal, new Callable<LocalDateTime>() {
      @Override
      @Nullable
      public LocalDateTime call() {
        final Cursor _cursor = c.c(__db, _statement, false, null);
        try {
          final LocalDateTime _result;
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = __getConverters().timestampToDate(_tmp);
          } else {
            // An empty table gives null, not an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.o();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<CategoryDbEntity> entities,
      final kotlin.coroutines.d<? super t> continuation) {
    return n.c(__db, true, new Callable<t>() {
      @Override
      @NonNull
      public t call() {
        __db.e();
        try {
          // All entities are inserted in one transaction; a failure on any row rolls back the
          // whole batch.
          __insertionAdapterOfCategoryDbEntity.h(entities);
          __db.F();
          return t.a;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  // The converter instance comes from the database once and is cached; synchronized keeps
  // concurrent first calls from fetching it twice.
  public final synchronized CategoryConverters __getConverters() {
    if (__categoryConverters == null) {
      __categoryConverters = __db.t(CategoryConverters.class);
    }
    return __categoryConverters;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(CategoryConverters.class);
  }
}
