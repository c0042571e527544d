package digital.riag.appsolution.shoppinglist.db.categories;

import androidx.annotation.NonNull;
import androidx.room.p;
import androidx.room.t0;
import androidx.room.util.c;
import androidx.room.w0;
import androidx.room.y;
import androidx.sqlite.db.g;
import androidx.sqlite.db.h;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for the Categories table at schema version 1, with no auto-migrations.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoriesDb_Impl extends CategoriesDb {
  public volatile CategoriesDao _categoryDao;

  @Override
  @NonNull
  public h h(@NonNull final p config) {
    // The version passed here and the identity hash below must match the schema; a changed entity
    // without a version bump fails validation in g.
    final w0 _openCallback = new w0(config, new w0.a(1) {
      @Override
      public void a(@NonNull final g db) {
        // name is the primary key, so a row with an existing name is replaced by INSERT OR REPLACE
        // in the DAO. The icon_ columns are the flattened ImageDTO fields.
        db.s("CREATE TABLE IF NOT EXISTS `Categories` (`name` TEXT NOT NULL, `items` TEXT NOT NULL, `creationDate` INTEGER NOT NULL, `icon_url` TEXT NOT NULL, `icon_resizable` INTEGER NOT NULL, `icon_contentDescription` TEXT, `icon_width` INTEGER, `icon_height` INTEGER, PRIMARY KEY(`name`))");
        db.s("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the schema identity hash that Room compares on each open.
        db.s("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1e46555c5674339437a2c19e2a0f94ca')");
      }

      @Override
      public void b(@NonNull final g db) {
        // Runs on destructive recreation; every row is lost before the table is created again.
        db.s("DROP TABLE IF EXISTS `Categories`");
        if (h_3 != null) {
          for (int _i = 0, _size = h_3.size(); _i < _size; _i++) {
            ((t0.b) h_3.get(_i)).b(db);
          }
        }
      }

      @Override
      public void c(@NonNull final g db) {
        if (h_3 != null) {
          for (int _i = 0, _size = h_3.size(); _i < _size; _i++) {
            ((t0.b) h_3.get(_i)).a(db);
          }
        }
      }

      @Override
      public void d(@NonNull final g db) {
        // The handle is stored before the callbacks run so they see an open database.
        a_4 = db;
        y(db);
        if (h_3 != null) {
          for (int _i = 0, _size = h_3.size(); _i < _size; _i++) {
            ((t0.b) h_3.get(_i)).c(db);
          }
        }
      }

      @Override
      public void e(@NonNull final g db) {
      }

      @Override
      public void f(@NonNull final g db) {
        c.b(db);
      }

      @Override
      @NonNull
      public w0.b g(@NonNull final g db) {
        final HashMap<String, androidx.room.util.g.a> _columnsCategories = new HashMap<String, androidx.room.util.g.a>(8);
        // The argument 1 after TEXT marks name as the first and only primary key column; the
        // others use 0.
        _columnsCategories.put("name", new androidx.room.util.g.a("name", "TEXT", true, 1, null, 1));
        _columnsCategories.put("items", new androidx.room.util.g.a("items", "TEXT", true, 0, null, 1));
        _columnsCategories.put("creationDate", new androidx.room.util.g.a("creationDate", "INTEGER", true, 0, null, 1));
        _columnsCategories.put("icon_url", new androidx.room.util.g.a("icon_url", "TEXT", true, 0, null, 1));
        _columnsCategories.put("icon_resizable", new androidx.room.util.g.a("icon_resizable", "INTEGER", true, 0, null, 1));
        _columnsCategories.put("icon_contentDescription", new androidx.room.util.g.a("icon_contentDescription", "TEXT", false, 0, null, 1));
        _columnsCategories.put("icon_width", new androidx.room.util.g.a("icon_width", "INTEGER", false, 0, null, 1));
        _columnsCategories.put("icon_height", new androidx.room.util.g.a("icon_height", "INTEGER", false, 0, null, 1));
        final HashSet<androidx.room.util.g.b> _foreignKeysCategories = new HashSet<androidx.room.util.g.b>(0);
        final HashSet<androidx.room.util.g.d> _indicesCategories = new HashSet<androidx.room.util.g.d>(0);
        final androidx.room.util.g _infoCategories = new androidx.room.util.g("Categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        final androidx.room.util.g _existingCategories = androidx.room.util.g.a(db, "Categories");
        // Compares the declared columns with the table as found on disk; any difference in type,
        // nullability or primary key position makes the open fail with both descriptions.
        if (!_infoCategories.equals(_existingCategories)) {
          return new w0.b(false, "Categories(digital.riag.appsolution.shoppinglist.db.categories.CategoryDbEntity).\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories);
        }
        return new w0.b(true, null);
      }
    }, "1e46555c5674339437a2c19e2a0f94ca", "171dd66b3186a852cd0c9fe53cdbd838");
    final h.b _sqliteConfig = h.b.a(config.b).c(config.c).b(_openCallback).a();
    final h _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public y g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only Categories is tracked for invalidation; there are no views or shadow tables.
    return new y(this, _shadowTablesMap, _viewTables, "Categories");
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> q() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CategoriesDao.class, CategoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends androidx.room.migration.a>> p() {
    final HashSet<Class<? extends androidx.room.migration.a>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.a>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<androidx.room.migration.b> j(
      @NonNull final Map<Class<? extends androidx.room.migration.a>, androidx.room.migration.a> autoMigrationSpecs) {
    final List<androidx.room.migration.b> _autoMigrations = Arrays.asList(new androidx.room.migration.b[0]);
    return _autoMigrations;
  }

  @Override
  public CategoriesDao categoriesDao() {
    // Double-checked lazy creation; the volatile field lets readers skip the lock once the DAO
    // exists.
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
