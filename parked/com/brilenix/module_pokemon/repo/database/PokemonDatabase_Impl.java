package com.brilenix.module_pokemon.repo.database;

import androidx.room.InvalidationTracker;

import app.pokemon.data.PokemonDao;
import app.pokemon.data.PokemonDaoImpl;

import e.m0_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import q2.o0_2;
import q2.u2_2;
import q2.x2_2;

import u2.h_2;

/**
 * Room database for the single table tb_pokemon. The CREATE statement, the column map in g() and
 * the identity hash must all describe the same schema.
 */
public final class PokemonDatabase_Impl extends PokemonDatabase {
  /**
   * Volatile so the double-checked locking in getPokemonDao() hands other threads a fully built
   * DAO.
   */
  public volatile PokemonDao _pokemonDao;

  @Override
  public void f() {
    super.c();
    final v2.e_2 _db = super.p().B0();
    try {
      super.e();
      // Removes every row. SQLite keeps the AUTOINCREMENT counter, so new ids continue past the
      // deleted ones rather than restarting.
      _db.z("DELETE FROM `tb_pokemon`");
      super.K();
    } finally {
      super.k();
      _db.D0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.l1()) {
        _db.z("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker i() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tb_pokemon is tracked, with no shadow tables or views. A new table must be listed here
    // too.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_pokemon");
  }

  @Override
  public v2.f_2 j(final o0_2 config) {
    final x2_2 _openCallback = new x2_2(config, new x2_2.a_2(1) {
      @Override
      public void a(final v2.e_2 db) {
        // Column types and nullability must match the map built in g(), or validation reports a
        // mismatch.
        db.z("CREATE TABLE IF NOT EXISTS `tb_pokemon` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pokemonId` INTEGER NOT NULL, `name` TEXT, `nameCn` TEXT, `icon` TEXT, `genus` TEXT, `flavorText` TEXT, `types` TEXT, `height` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `hp` INTEGER NOT NULL, `attack` INTEGER NOT NULL, `defense` INTEGER NOT NULL, `specialAttack` INTEGER NOT NULL, `specialDefense` INTEGER NOT NULL, `speed` INTEGER NOT NULL, `evolutionChain` TEXT)");
        db.z("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash literal passed to x2_2 below, or the two disagree
        // about the schema.
        db.z("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9c065da5e1e67b470f18087afbd91fb6')");
      }

      @Override
      public void b(final v2.e_2 db) {
        // Dropping the table discards every stored row; nothing is copied.
        db.z("DROP TABLE IF EXISTS `tb_pokemon`");
        if (PokemonDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = PokemonDatabase_Impl.this.h.size(); _i < _size; _i++) {
            PokemonDatabase_Impl.this.h.get(_i).b(db);
          }
        }
      }

      @Override
      public void c(final v2.e_2 db) {
        if (PokemonDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = PokemonDatabase_Impl.this.h.size(); _i < _size; _i++) {
            PokemonDatabase_Impl.this.h.get(_i).a(db);
          }
        }
      }

      @Override
      public void d(final v2.e_2 db) {
        // The database is stored before A(db) and before the entries of h run, so they see it set.
        PokemonDatabase_Impl.this.a = db;
        PokemonDatabase_Impl.this.A(db);
        if (PokemonDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = PokemonDatabase_Impl.this.h.size(); _i < _size; _i++) {
            PokemonDatabase_Impl.this.h.get(_i).c(db);
          }
        }
      }

      @Override
      public void e(final v2.e_2 db) {
      }

      @Override
      public void f(final v2.e_2 db) {
        u2.c_2.b(db);
      }

      @Override
      public x2_2.b_2 g(final v2.e_2 db) {
        // There are 17 entries, one per column. The boolean mirrors each column's NOT NULL, and
        // the integer is 1 only for id, the primary key.
        final HashMap<String, h_2.a_2> _columnsTbPokemon = new HashMap<String, h_2.a_2>(17);
        _columnsTbPokemon.put("id", new h_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTbPokemon.put("pokemonId", new h_2.a_2("pokemonId", "INTEGER", true, 0, null, 1));
        _columnsTbPokemon.put("name", new h_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsTbPokemon.put("nameCn", new h_2.a_2("nameCn", "TEXT", false, 0, null, 1));
        _columnsTbPokemon.put("icon", new h_2.a_2("icon", "TEXT", false, 0, null, 1));
        _columnsTbPokemon.put("genus", new h_2.a_2("genus", "TEXT", false, 0, null, 1));
        _columnsTbPokemon.put("flavorText", new h_2.a_2("flavorText", "TEXT", false, 0, null, 1));
        _columnsTbPokemon.put("types", new h_2.a_2("types", "TEXT", false, 0, null, 1));
        _columnsTbPokemon.put("height", new h_2.a_2("height", "INTEGER", true, 0, null, 1));
        _columnsTbPokemon.put("weight", new h_2.a_2("weight", "INTEGER", true, 0, null, 1));
        _columnsTbPokemon.put("hp", new h_2.a_2("hp", "INTEGER", true, 0, null, 1));
        _columnsTbPokemon.put("attack", new h_2.a_2("attack", "INTEGER", true, 0, null, 1));
        _columnsTbPokemon.put("defense", new h_2.a_2("defense", "INTEGER", true, 0, null, 1));
        _columnsTbPokemon.put("specialAttack", new h_2.a_2("specialAttack", "INTEGER", true, 0, null, 1));
        _columnsTbPokemon.put("specialDefense", new h_2.a_2("specialDefense", "INTEGER", true, 0, null, 1));
        _columnsTbPokemon.put("speed", new h_2.a_2("speed", "INTEGER", true, 0, null, 1));
        _columnsTbPokemon.put("evolutionChain", new h_2.a_2("evolutionChain", "TEXT", false, 0, null, 1));
        final HashSet<h_2.b_2> _foreignKeysTbPokemon = new HashSet<h_2.b_2>(0);
        final HashSet<h_2.d_2> _indicesTbPokemon = new HashSet<h_2.d_2>(0);
        final h_2 _infoTbPokemon = new h_2("tb_pokemon", _columnsTbPokemon, _foreignKeysTbPokemon, _indicesTbPokemon);
        final h_2 _existingTbPokemon = h_2.a(db, "tb_pokemon");
        if (!_infoTbPokemon.equals(_existingTbPokemon)) {
          return new x2_2.b_2(false, "tb_pokemon(com.brilenix.module_pokemon.repo.database.PokemonDB).\n"
                  + " Expected:\n" + _infoTbPokemon + "\n"
                  + " Found:\n" + _existingTbPokemon);
        }
        return new x2_2.b_2(true, null);
      }
    }, "9c065da5e1e67b470f18087afbd91fb6", "b1ad35ab8e4db2bfba31d37c52ce0755");
    final v2.f_2.b_2 _sqliteConfig = v2.f_2.b_2.a(config.b).c(config.c).b(_openCallback).a();
    final v2.f_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<s2.c_2> l(
      @m0_2 final Map<Class<? extends s2.b_2>, s2.b_2> autoMigrationSpecs) {
    // No auto-migrations, which matches the empty set returned by r().
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends s2.b_2>> r() {
    final Set<Class<? extends s2.b_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends s2.b_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> s() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PokemonDao.class, PokemonDaoImpl.emptyClassList());
    return _typeConvertersMap;
  }

  @Override
  public PokemonDao getPokemonDao() {
    // The null check without the lock is the fast path. The second check inside synchronized keeps
    // two threads from each creating a PokemonDaoImpl.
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
