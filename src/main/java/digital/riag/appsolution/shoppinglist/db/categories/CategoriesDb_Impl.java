/*
 * Room database implementation for a single Category table. createOpenHelper wraps a
 * RoomOpenHelper.Delegate that creates, drops and checks that table, and it hands the callback to
 * the configured SQLite helper factory. The delegate's onOpen stores the opened database and
 * starts the invalidation tracker, which watches only Category. clearAllTables empties the table
 * inside a transaction. categoriesDao lazily creates one shared CategoryDao_Impl, whose converters
 * are declared through getRequiredTypeConverters.
 */
package digital.riag.appsolution.shoppinglist.db.categories;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoriesDb_Impl extends CategoriesDb {
  // volatile so that a DAO assigned inside the synchronized block in categoriesDao is fully
  // visible to threads that read it without the lock.
  public volatile CategoriesDao _categoryDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The version passed here and the identity hash below must match the schema; a changed entity
    // without a version bump fails validation in onValidateSchema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // name is the primary key, so a row with an existing name is rejected by the DAO's plain INSERT
        // (ABORT). The icon_ columns are the flattened ImageDTO fields.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`name` TEXT NOT NULL, `items` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, `icon_url` TEXT NOT NULL, `icon_resizable` INTEGER NOT NULL, `icon_contentDescription` TEXT, `icon_width` INTEGER, `icon_height` INTEGER, PRIMARY KEY(`name`))");
        // room_master_table holds one row with id 42 containing the identity hash. On later opens,
        // RoomOpenHelper compares that row with the first hash string given to its constructor.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1e46555c5674339437a2c19e2a0f94ca')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Category`");
        // mCallbacks is null when no callbacks were registered, so each loop over it is guarded.
        // Every registered callback is told that a destructive migration dropped the tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database must be stored and the invalidation tracker set up before user callbacks
        // run, so that queries issued from onOpen see a working database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
        // After a migration, DBUtil removes any FTS sync triggers Room left in the database.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Column arguments are name, type, notNull, primary-key position, default value and
        // origin. name is the only key column, at position 1. icon_contentDescription, icon_width
        // and icon_height are the only nullable ones, which matches the CREATE TABLE statement.
        final HashMap<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(8);
        _columnsCategories.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        _columnsCategories.put("items", new TableInfo.Column("items", "TEXT", true, 0, null, 1));
        _columnsCategories.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        _columnsCategories.put("icon_url", new TableInfo.Column("icon_url", "TEXT", true, 0, null, 1));
        _columnsCategories.put("icon_resizable", new TableInfo.Column("icon_resizable", "INTEGER", true, 0, null, 1));
        _columnsCategories.put("icon_contentDescription", new TableInfo.Column("icon_contentDescription", "TEXT", false, 0, null, 1));
        _columnsCategories.put("icon_width", new TableInfo.Column("icon_width", "INTEGER", false, 0, null, 1));
        _columnsCategories.put("icon_height", new TableInfo.Column("icon_height", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategories = new TableInfo("Category", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        // TableInfo.read describes the Category table as it actually exists on disk, and
        // TableInfo.equals compares it with the expected description.
        final TableInfo _existingCategories = TableInfo.read(db, "Category");
        if (!_infoCategories.equals(_existingCategories)) {
          // A mismatch returns a failed result that includes both the expected and the found
          // descriptions, so the schema difference can be read from the error.
          return new RoomOpenHelper.ValidationResult(false, "Category(digital.riag.appsolution.shoppinglist.db.categories.CategoryDbEntity).\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1e46555c5674339437a2c19e2a0f94ca", "171dd66b3186a852cd0c9fe53cdbd838");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Room refuses to run this on the main thread unless the database was built to allow
    // main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Category`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally, so the DELETE is rolled back if setTransactionSuccessful
      // was not reached.
      super.endTransaction();
      // The WAL checkpoint writes the deletion into the main database file. VACUUM runs only when
      // no outer transaction is still open, because SQLite cannot vacuum inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the Category table is tracked, with no shadow tables or views, so observers are
    // invalidated only by writes to Category.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Category");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Declares that CategoriesDao needs CategoryConverters. Room can then check at build time that
    // an instance of that converter was supplied.
    _typeConvertersMap.put(CategoriesDao.class, CategoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<androidx.room.migration.Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are defined, so the list is empty and schema changes depend on manual
    // migrations or destructive fallback.
    final List<androidx.room.migration.Migration> _autoMigrations = Arrays.asList(new androidx.room.migration.Migration[0]);
    return _autoMigrations;
  }

  @Override
  public CategoriesDao categoriesDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check inside the lock keeps two threads from each creating a DAO.
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }
}
