/*
 * Implements the Room database for one table, tb_pokemon, and hands out a lazily built DAO.
 * createOpenHelper wraps a RoomOpenHelper delegate that Room calls to create, drop, validate and
 * open that table, and it builds the SQLite helper from the builder's configuration. The delegate
 * and the database share the inherited mDatabase and mCallbacks fields: onOpen stores the
 * connection, starts invalidation tracking and then runs the callbacks. clearAllTables empties
 * tb_pokemon in a transaction. getPokemonDao builds the DAO once and caches it in _pokemonDao.
 */
package com.brilenix.module_pokemon.repo.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.pokemon.data.PokemonDao;
import app.pokemon.data.PokemonDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for the single table tb_pokemon. The CREATE statement, the column map in onValidateSchema() and
 * the identity hash must all describe the same schema.
 */
public final class PokemonDatabase_Impl extends PokemonDatabase {
  /**
   * Cache for getPokemonDao(). It is volatile so the unlocked null check there sees an instance
   * fully built by another thread.
   */
  public volatile PokemonDao _pokemonDao;

  @Override
  public void clearAllTables() {
    // Rejects a call from the main thread before any disk work starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If execSQL throws, setTransactionSuccessful is skipped, so endTransaction rolls the delete
      // back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tb_pokemon`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint copies the changes into the main file
      // and VACUUM shrinks it. VACUUM cannot run inside a transaction, so it is skipped while an
      // outer transaction is still open on this connection.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views, so tb_pokemon is
    // the only tracked table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_pokemon");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The delegate describes schema version 1. The two strings after it are the identity hash and
    // the legacy hash, which Room compares with the hash stored in room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Column types and nullability must match the map built in onValidateSchema(), or validation reports a
        // mismatch.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_pokemon` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pokemonId` INTEGER NOT NULL, `name` TEXT, `nameCn` TEXT, `icon` TEXT, `genus` TEXT, `flavorText` TEXT, `types` TEXT, `height` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `hp` INTEGER NOT NULL, `attack` INTEGER NOT NULL, `defense` INTEGER NOT NULL, `specialAttack` INTEGER NOT NULL, `specialDefense` INTEGER NOT NULL, `speed` INTEGER NOT NULL, `evolutionChain` TEXT)");
        // room_master_table keeps one row, with key 42, that holds the identity hash later opens
        // compare against.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash literal passed to RoomOpenHelper below, or the two disagree
        // about the schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9c065da5e1e67b470f18087afbd91fb6')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Only tb_pokemon is dropped here.
        db.execSQL("DROP TABLE IF EXISTS `tb_pokemon`");
        // mCallbacks is null when no callbacks were registered. Each callback hears of the
        // destructive migration only after the table is gone.
        if (PokemonDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = PokemonDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            PokemonDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // This runs once, on a freshly created file, after createAllTables has built the schema.
        if (PokemonDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = PokemonDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            PokemonDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The database is stored before the invalidation tracker starts and the callbacks run, so they see it set.
        PokemonDatabase_Impl.this.mDatabase = db;
        // Tracking has to start before the callbacks run, so that anything they change on
        // tb_pokemon is observed.
        PokemonDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (PokemonDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = PokemonDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            PokemonDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Removes any FTS sync triggers before migrations run. This schema declares no FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // The capacity of 17 matches the seventeen columns. Each Column takes the name, the type
        // affinity, the NOT NULL flag, the primary-key position (1 for id, 0 for the rest), the
        // default value and the creation source.
        final HashMap<String, TableInfo.Column> _columnsTbPokemon = new HashMap<String, TableInfo.Column>(17);
        _columnsTbPokemon.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTbPokemon.put("pokemonId", new TableInfo.Column("pokemonId", "INTEGER", true, 0, null, 1));
        _columnsTbPokemon.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsTbPokemon.put("nameCn", new TableInfo.Column("nameCn", "TEXT", false, 0, null, 1));
        _columnsTbPokemon.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsTbPokemon.put("genus", new TableInfo.Column("genus", "TEXT", false, 0, null, 1));
        _columnsTbPokemon.put("flavorText", new TableInfo.Column("flavorText", "TEXT", false, 0, null, 1));
        _columnsTbPokemon.put("types", new TableInfo.Column("types", "TEXT", false, 0, null, 1));
        _columnsTbPokemon.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
        _columnsTbPokemon.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0, null, 1));
        _columnsTbPokemon.put("hp", new TableInfo.Column("hp", "INTEGER", true, 0, null, 1));
        _columnsTbPokemon.put("attack", new TableInfo.Column("attack", "INTEGER", true, 0, null, 1));
        _columnsTbPokemon.put("defense", new TableInfo.Column("defense", "INTEGER", true, 0, null, 1));
        _columnsTbPokemon.put("specialAttack", new TableInfo.Column("specialAttack", "INTEGER", true, 0, null, 1));
        _columnsTbPokemon.put("specialDefense", new TableInfo.Column("specialDefense", "INTEGER", true, 0, null, 1));
        _columnsTbPokemon.put("speed", new TableInfo.Column("speed", "INTEGER", true, 0, null, 1));
        _columnsTbPokemon.put("evolutionChain", new TableInfo.Column("evolutionChain", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbPokemon = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbPokemon = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbPokemon = new TableInfo("tb_pokemon", _columnsTbPokemon, _foreignKeysTbPokemon, _indicesTbPokemon);
        final TableInfo _existingTbPokemon = TableInfo.read(db, "tb_pokemon");
        // Any difference in columns, foreign keys or indices fails validation. For example, a
        // height column without NOT NULL differs from the expected entry. RoomOpenHelper turns a
        // false result into a failed open, and the message prints both sides.
        if (!_infoTbPokemon.equals(_existingTbPokemon)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_pokemon(com.brilenix.module_pokemon.repo.database.PokemonDB).\n"
                  + " Expected:\n" + _infoTbPokemon + "\n"
                  + " Found:\n" + _existingTbPokemon);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9c065da5e1e67b470f18087afbd91fb6", "b1ad35ab8e4db2bfba31d37c52ce0755");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder's configuration and opens the file named by config.name.
    // The returned helper is not opened here.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations, which matches the empty set returned by getRequiredAutoMigrationSpecs().
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty because this database needs no auto-migration spec classes.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps PokemonDao to the class list from PokemonDaoImpl.emptyClassList(). Room checks this
    // list against the converters supplied when the database was built.
    _typeConvertersMap.put(PokemonDao.class, PokemonDaoImpl.emptyClassList());
    return _typeConvertersMap;
  }

  @Override
  public PokemonDao getPokemonDao() {
    // Double-checked locking: the fast path reads the volatile field without locking. The second
    // check inside synchronized stops two racing threads from each building a DAO, so every caller
    // gets the same instance.
    if (_pokemonDao != null) {
      return _pokemonDao;
    } else {
      synchronized(this) {
        if(_pokemonDao == null) {
          _pokemonDao = new PokemonDaoImpl(this);
        }
        return _pokemonDao;
      }
    }
  }
}
