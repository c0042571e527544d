/*
 * Implements the Room database for shopping list items. It builds the SQLite open helper with a
 * delegate that creates, drops, opens and validates the single shoppinglistitems table at schema
 * version 2, and it lazily creates one DAO. onOpen stores the opened database and starts
 * invalidation tracking on that table. clearAllTables empties the table inside a transaction, and
 * the remaining overrides declare no auto-migrations and report the converters the DAO
 * implementation needs.
 */
package digital.riag.appsolution.common.shoppinglist.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ShoppingListDb_Impl extends ShoppingListDb {
  /**
   * This field is written only under the lock in getDao and is read without the lock. volatile
   * makes the finished DAO visible to other threads.
   */
  public volatile ShoppingListDao _shoppingListDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 2 passed to the delegate is the schema version that Room compares with the stored
    // version to decide whether migrations or a destructive rebuild run.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Nullability here must match onValidateSchema. icon and sku are the only nullable
        // columns, and itemId alone is the primary key, so a second row with an existing itemId
        // violates the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shoppinglistitems` (`itemId` TEXT NOT NULL, `text` TEXT NOT NULL, `userInput` INTEGER NOT NULL, `icon` TEXT, `checked` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `sku` TEXT, `creationDate` INTEGER NOT NULL, PRIMARY KEY(`itemId`))");
        // Room reads the identity hash stored here on later opens, which lets it detect a schema
        // change made without a version change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '52b4248049c8668d5f45d76ff1bfcbf2')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only this table is dropped. Any registered callbacks are then told that the migration
        // destroyed data.
        _db.execSQL("DROP TABLE IF EXISTS `shoppinglistitems`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is assigned first so that the invalidation tracker and the onOpen callbacks
        // that follow work against this opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // FTS sync triggers are removed before any migration. This database registers no shadow
        // tables, as createInvalidationTracker shows.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected schema: eight columns, itemId as the sole primary key, no foreign keys or indices.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsShoppinglistitems = new HashMap<String, androidx.room.util.TableInfo.Column>(8);
        // The arguments are name, declared type, not-null flag, position in the primary key and
        // default value. itemId is position 1, and every other column is 0 because it is not part
        // of the key.
        _columnsShoppinglistitems.put("itemId", new androidx.room.util.TableInfo.Column("itemId", "TEXT", true, 1, null, 1));
        _columnsShoppinglistitems.put("text", new androidx.room.util.TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsShoppinglistitems.put("userInput", new androidx.room.util.TableInfo.Column("userInput", "INTEGER", true, 0, null, 1));
        _columnsShoppinglistitems.put("icon", new androidx.room.util.TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsShoppinglistitems.put("checked", new androidx.room.util.TableInfo.Column("checked", "INTEGER", true, 0, null, 1));
        _columnsShoppinglistitems.put("categoryName", new androidx.room.util.TableInfo.Column("categoryName", "TEXT", true, 0, null, 1));
        _columnsShoppinglistitems.put("sku", new androidx.room.util.TableInfo.Column("sku", "TEXT", false, 0, null, 1));
        _columnsShoppinglistitems.put("creationDate", new androidx.room.util.TableInfo.Column("creationDate", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysShoppinglistitems = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesShoppinglistitems = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoShoppinglistitems = new androidx.room.util.TableInfo("shoppinglistitems", _columnsShoppinglistitems, _foreignKeysShoppinglistitems, _indicesShoppinglistitems);
        final androidx.room.util.TableInfo _existingShoppinglistitems = androidx.room.util.TableInfo.read(_db, "shoppinglistitems");
        // Any difference in columns, types, nullability, key position, foreign keys or indices
        // fails validation, and the message prints the expected and found layouts side by side.
        if (!_infoShoppinglistitems.equals(_existingShoppinglistitems)) {
          return new RoomOpenHelper.ValidationResult(false, "shoppinglistitems(digital.riag.appsolution.common.shoppinglist.db.ShoppingListItem).\n"
                  + " Expected:\n" + _infoShoppinglistitems + "\n"
                  + " Found:\n" + _existingShoppinglistitems);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "52b4248049c8668d5f45d76ff1bfcbf2", "b34167c84ea14cfc25f947232bd61651");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // The delete, checkpoint and VACUUM below block, so this throws on the main thread unless
    // main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction makes the clear all-or-nothing. If the DELETE throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `shoppinglistitems`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes pending pages into the main file. The cursor is closed at
      // once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the VACUUM is skipped when an outer
      // transaction is still open, for example when clearAllTables runs inside another
      // transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "shoppinglistitems");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room uses this map to check that every converter that ShoppingListItemDaoImpl reports as
    // required was supplied to the builder.
    _typeConvertersMap.put(ShoppingListDao.class, ShoppingListItemDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(
      Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public ShoppingListDao getDao() {
    // This is double-checked locking. The first check skips the lock once the DAO exists, and the
    // second check under synchronized(this) lets only one of two racing threads construct it.
    if (_shoppingListDao != null) {
      return _shoppingListDao;
    } else {
      synchronized(this) {
        if(_shoppingListDao == null) {
          _shoppingListDao = new ShoppingListItemDaoImpl(this);
        }
        return _shoppingListDao;
      }
    }
  }
}
