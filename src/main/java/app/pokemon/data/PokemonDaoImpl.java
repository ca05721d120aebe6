/*
 * Stores, replaces, deletes and reads PokemonDB rows in the tb_pokemon table through the
 * RoomDatabase passed to the constructor. The constructor builds three reusable statements: an
 * insert that replaces on conflict, an update keyed by id, and a delete of every row. The
 * suspending write methods run these statements inside a transaction through CoroutinesRoom.
 * getById and getAll block the calling thread, while getAllLiveData hands its query to Room's
 * invalidation tracker. On every path the shared StringListConverter turns the types list into one
 * string on the way in and back into a list on the way out, and reads map the seventeen columns by
 * name.
 */
package app.pokemon.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.brilenix.module_pokemon.repo.database.PokemonDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

/**
 * Implements PokemonDao. Every method shares the single database field, and the write methods also
 * share the statements built once in the constructor.
 */
public final class PokemonDaoImpl implements PokemonDao {
  /**
   * Every query, transaction and statement here runs against this database, and each adapter is
   * handed it so it can compile its SQL there.
   */
  public final RoomDatabase database;

  /**
   * Writes a whole entity with INSERT OR REPLACE. insertAll uses it directly, and insert uses it
   * as the fallback when the update matches nothing.
   */
  public final EntityInsertionAdapter<PokemonDB> insertionAdapter;

  /**
   * Turns the types list into a string for column 8 of both write statements, and back into a list
   * on every read. One instance serves all methods and the anonymous adapters.
   */
  public final StringListConverter converter = new StringListConverter();

  /**
   * Updates the row whose id equals the entity's id. Its handle method returns how many rows
   * changed, and insert uses that count to decide whether to insert.
   */
  public final EntityDeletionOrUpdateAdapter<PokemonDB> updateAdapter;

  /**
   * Empties the table. It is acquired and released around each deleteAll call.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  /**
   * Only builds the statements here; no SQL runs until a method uses them.
   */
  public PokemonDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<PokemonDB>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of an id of 0, so an entity whose id was never set does
        // not go in with key 0. OR REPLACE deletes any row that clashes on a unique key and puts
        // the new row in its place.
        return "INSERT OR REPLACE INTO `tb_pokemon` (`id`,`pokemonId`,`name`,`nameCn`,`icon`,`genus`,`flavorText`,`types`,`height`,`weight`,`hp`,`attack`,`defense`,`specialAttack`,`specialDefense`,`speed`,`evolutionChain`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PokemonDB value) {
        // Indexes 1 to 17 follow the column order of the INSERT text, so adding or moving a column
        // means changing both together. Nullable text fields bind NULL rather than passing null to
        // bindString.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPokemonId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getNameCn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNameCn());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIcon());
        }
        if (value.getGenus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGenus());
        }
        if (value.getFlavorText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFlavorText());
        }
        // The types list is stored as one string. When the converter yields null, the column is
        // bound NULL.
        final String _tmp = converter.toJson(value.getTypes());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        // Numeric fields are bound directly, with no null branch.
        stmt.bindLong(9, value.getHeight());
        stmt.bindLong(10, value.getWeight());
        stmt.bindLong(11, value.getHp());
        stmt.bindLong(12, value.getAttack());
        stmt.bindLong(13, value.getDefense());
        stmt.bindLong(14, value.getSpecialAttack());
        stmt.bindLong(15, value.getSpecialDefense());
        stmt.bindLong(16, value.getSpeed());
        if (value.getEvolutionChain() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEvolutionChain());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<PokemonDB>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, id included, and matches on that same id. OR REPLACE resolves a clash
        // with another row's unique key by removing that other row.
        return "UPDATE OR REPLACE `tb_pokemon` SET `id` = ?,`pokemonId` = ?,`name` = ?,`nameCn` = ?,`icon` = ?,`genus` = ?,`flavorText` = ?,`types` = ?,`height` = ?,`weight` = ?,`hp` = ?,`attack` = ?,`defense` = ?,`specialAttack` = ?,`specialDefense` = ?,`speed` = ?,`evolutionChain` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PokemonDB value) {
        // Binds indexes 1 to 17 the same way as the insert, except that an id of 0 is bound as 0
        // here, not NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPokemonId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getNameCn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNameCn());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIcon());
        }
        if (value.getGenus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGenus());
        }
        if (value.getFlavorText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFlavorText());
        }
        final String _tmp = converter.toJson(value.getTypes());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        stmt.bindLong(9, value.getHeight());
        stmt.bindLong(10, value.getWeight());
        stmt.bindLong(11, value.getHp());
        stmt.bindLong(12, value.getAttack());
        stmt.bindLong(13, value.getDefense());
        stmt.bindLong(14, value.getSpecialAttack());
        stmt.bindLong(15, value.getSpecialDefense());
        stmt.bindLong(16, value.getSpeed());
        if (value.getEvolutionChain() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEvolutionChain());
        }
        // Index 18 fills the WHERE clause, so the matched row is the one already holding this
        // entity's id, and the id itself never changes.
        stmt.bindLong(18, value.getId());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tb_pokemon";
      }
    };
  }

  @Override
  public Object insert(final PokemonDB pokemon, final Continuation<? super Unit> $completion) {
    // The true flag makes CoroutinesRoom run the callable as a transaction on Room's own executor,
    // off the caller's thread.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The update and the possible insert share one transaction, so no other writer can slip in
        // between them. Example: an entity with id 5 that is already stored changes one row and
        // skips the insert. An entity with id 0 matches no row written by this class, because
        // insert never stores key 0, so it is inserted with its id bound as NULL.
        database.beginTransaction();
        try {
          // A stored row is updated in place; one that matches no row is added.
          if (updateAdapter.handle(pokemon) == 0) insertionAdapter.insert(pokemon);
          // Without this mark, endTransaction rolls the work back. An exception skips the mark, so
          // a failed write leaves the table as it was.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Ends the transaction on every exit, committing only if it was marked successful.
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts the list one entity at a time with the insert statement, all inside one transaction,
   * so either every row lands or none does; an empty list changes nothing. Unlike insert, it does
   * no update first, so a stored row is replaced only when the new row clashes with it on a unique
   * key.
   */
  @Override
  public Object insertAll(final List<PokemonDB> pokemons,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(pokemons);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Empties tb_pokemon in one transaction. The statement is taken before the transaction starts
   * and handed back only after it ends, even on failure.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire lends out the shared statement; the release in the finally block returns it for
        // the next call.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteAllStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Looks up by pokemonId, not by the id key used in the write statements, and blocks the calling
   * thread. If several rows share that pokemonId, only the first row the cursor returns is mapped;
   * no match gives null.
   */
  @Override
  public PokemonDB getById(final int id) {
    // The 1 is the number of bind arguments; the single placeholder is filled at index 1 just
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_pokemon WHERE pokemonId=?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Room's check that this blocking read is not made from inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    // The false flag leaves the cursor uncopied, and the trailing null means there is no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up by name once. getColumnIndexOrThrow fails at once if the
      // table lacks one of these columns, rather than reading a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPokemonId = CursorUtil.getColumnIndexOrThrow(_cursor, "pokemonId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameCn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameCn");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfGenus = CursorUtil.getColumnIndexOrThrow(_cursor, "genus");
      final int _cursorIndexOfFlavorText = CursorUtil.getColumnIndexOrThrow(_cursor, "flavorText");
      final int _cursorIndexOfTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "types");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfHp = CursorUtil.getColumnIndexOrThrow(_cursor, "hp");
      final int _cursorIndexOfAttack = CursorUtil.getColumnIndexOrThrow(_cursor, "attack");
      final int _cursorIndexOfDefense = CursorUtil.getColumnIndexOrThrow(_cursor, "defense");
      final int _cursorIndexOfSpecialAttack = CursorUtil.getColumnIndexOrThrow(_cursor, "specialAttack");
      final int _cursorIndexOfSpecialDefense = CursorUtil.getColumnIndexOrThrow(_cursor, "specialDefense");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfEvolutionChain = CursorUtil.getColumnIndexOrThrow(_cursor, "evolutionChain");
      final PokemonDB _result;
      // moveToFirst is false on an empty result, which is the case that returns null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpPokemonId;
        _tmpPokemonId = _cursor.getInt(_cursorIndexOfPokemonId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNameCn;
        if (_cursor.isNull(_cursorIndexOfNameCn)) {
          _tmpNameCn = null;
        } else {
          _tmpNameCn = _cursor.getString(_cursorIndexOfNameCn);
        }
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        final String _tmpGenus;
        if (_cursor.isNull(_cursorIndexOfGenus)) {
          _tmpGenus = null;
        } else {
          _tmpGenus = _cursor.getString(_cursorIndexOfGenus);
        }
        final String _tmpFlavorText;
        if (_cursor.isNull(_cursorIndexOfFlavorText)) {
          _tmpFlavorText = null;
        } else {
          _tmpFlavorText = _cursor.getString(_cursorIndexOfFlavorText);
        }
        // types comes back as a string and is turned into a list by the same converter that wrote
        // it. A NULL column is passed to the converter as null.
        final List<String> _tmpTypes;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTypes)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTypes);
        }
        _tmpTypes = converter.fromJson(_tmp);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final int _tmpHp;
        _tmpHp = _cursor.getInt(_cursorIndexOfHp);
        final int _tmpAttack;
        _tmpAttack = _cursor.getInt(_cursorIndexOfAttack);
        final int _tmpDefense;
        _tmpDefense = _cursor.getInt(_cursorIndexOfDefense);
        final int _tmpSpecialAttack;
        _tmpSpecialAttack = _cursor.getInt(_cursorIndexOfSpecialAttack);
        final int _tmpSpecialDefense;
        _tmpSpecialDefense = _cursor.getInt(_cursorIndexOfSpecialDefense);
        final int _tmpSpeed;
        _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
        final String _tmpEvolutionChain;
        if (_cursor.isNull(_cursorIndexOfEvolutionChain)) {
          _tmpEvolutionChain = null;
        } else {
          _tmpEvolutionChain = _cursor.getString(_cursorIndexOfEvolutionChain);
        }
        // The constructor arguments follow the same seventeen-column order as the write
        // statements.
        _result = new PokemonDB(_tmpId,_tmpPokemonId,_tmpName,_tmpNameCn,_tmpIcon,_tmpGenus,_tmpFlavorText,_tmpTypes,_tmpHeight,_tmpWeight,_tmpHp,_tmpAttack,_tmpDefense,_tmpSpecialAttack,_tmpSpecialDefense,_tmpSpeed,_tmpEvolutionChain);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query on every exit, including when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PokemonDB> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_pokemon", 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPokemonId = CursorUtil.getColumnIndexOrThrow(_cursor, "pokemonId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameCn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameCn");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfGenus = CursorUtil.getColumnIndexOrThrow(_cursor, "genus");
      final int _cursorIndexOfFlavorText = CursorUtil.getColumnIndexOrThrow(_cursor, "flavorText");
      final int _cursorIndexOfTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "types");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfHp = CursorUtil.getColumnIndexOrThrow(_cursor, "hp");
      final int _cursorIndexOfAttack = CursorUtil.getColumnIndexOrThrow(_cursor, "attack");
      final int _cursorIndexOfDefense = CursorUtil.getColumnIndexOrThrow(_cursor, "defense");
      final int _cursorIndexOfSpecialAttack = CursorUtil.getColumnIndexOrThrow(_cursor, "specialAttack");
      final int _cursorIndexOfSpecialDefense = CursorUtil.getColumnIndexOrThrow(_cursor, "specialDefense");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfEvolutionChain = CursorUtil.getColumnIndexOrThrow(_cursor, "evolutionChain");
      // getCount sizes the list up front, so adding the rows never makes it grow.
      final List<PokemonDB> _result = new ArrayList<PokemonDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PokemonDB _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpPokemonId;
        _tmpPokemonId = _cursor.getInt(_cursorIndexOfPokemonId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNameCn;
        if (_cursor.isNull(_cursorIndexOfNameCn)) {
          _tmpNameCn = null;
        } else {
          _tmpNameCn = _cursor.getString(_cursorIndexOfNameCn);
        }
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        final String _tmpGenus;
        if (_cursor.isNull(_cursorIndexOfGenus)) {
          _tmpGenus = null;
        } else {
          _tmpGenus = _cursor.getString(_cursorIndexOfGenus);
        }
        final String _tmpFlavorText;
        if (_cursor.isNull(_cursorIndexOfFlavorText)) {
          _tmpFlavorText = null;
        } else {
          _tmpFlavorText = _cursor.getString(_cursorIndexOfFlavorText);
        }
        final List<String> _tmpTypes;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTypes)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTypes);
        }
        _tmpTypes = converter.fromJson(_tmp);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final int _tmpHp;
        _tmpHp = _cursor.getInt(_cursorIndexOfHp);
        final int _tmpAttack;
        _tmpAttack = _cursor.getInt(_cursorIndexOfAttack);
        final int _tmpDefense;
        _tmpDefense = _cursor.getInt(_cursorIndexOfDefense);
        final int _tmpSpecialAttack;
        _tmpSpecialAttack = _cursor.getInt(_cursorIndexOfSpecialAttack);
        final int _tmpSpecialDefense;
        _tmpSpecialDefense = _cursor.getInt(_cursorIndexOfSpecialDefense);
        final int _tmpSpeed;
        _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
        final String _tmpEvolutionChain;
        if (_cursor.isNull(_cursorIndexOfEvolutionChain)) {
          _tmpEvolutionChain = null;
        } else {
          _tmpEvolutionChain = _cursor.getString(_cursorIndexOfEvolutionChain);
        }
        _item = new PokemonDB(_tmpId,_tmpPokemonId,_tmpName,_tmpNameCn,_tmpIcon,_tmpGenus,_tmpFlavorText,_tmpTypes,_tmpHeight,_tmpWeight,_tmpHp,_tmpAttack,_tmpDefense,_tmpSpecialAttack,_tmpSpecialDefense,_tmpSpeed,_tmpEvolutionChain);
        // Each row becomes its own PokemonDB; no instance is shared between rows.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<PokemonDB>> getAllLiveData() {
    // Unlike the blocking reads, this query is built once and reused by every rerun, since it has
    // no arguments to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_pokemon", 0);
    // The table array tells the tracker which changes trigger a rerun; false means the callable is
    // not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"tb_pokemon"}, false, new Callable<List<PokemonDB>>() {
      @Override
      public List<PokemonDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPokemonId = CursorUtil.getColumnIndexOrThrow(_cursor, "pokemonId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNameCn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameCn");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfGenus = CursorUtil.getColumnIndexOrThrow(_cursor, "genus");
          final int _cursorIndexOfFlavorText = CursorUtil.getColumnIndexOrThrow(_cursor, "flavorText");
          final int _cursorIndexOfTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "types");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfHp = CursorUtil.getColumnIndexOrThrow(_cursor, "hp");
          final int _cursorIndexOfAttack = CursorUtil.getColumnIndexOrThrow(_cursor, "attack");
          final int _cursorIndexOfDefense = CursorUtil.getColumnIndexOrThrow(_cursor, "defense");
          final int _cursorIndexOfSpecialAttack = CursorUtil.getColumnIndexOrThrow(_cursor, "specialAttack");
          final int _cursorIndexOfSpecialDefense = CursorUtil.getColumnIndexOrThrow(_cursor, "specialDefense");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfEvolutionChain = CursorUtil.getColumnIndexOrThrow(_cursor, "evolutionChain");
          // Builds a fresh list on each run, so a list already handed to observers is not changed
          // by later refreshes.
          final List<PokemonDB> _result = new ArrayList<PokemonDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PokemonDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpPokemonId;
            _tmpPokemonId = _cursor.getInt(_cursorIndexOfPokemonId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpNameCn;
            if (_cursor.isNull(_cursorIndexOfNameCn)) {
              _tmpNameCn = null;
            } else {
              _tmpNameCn = _cursor.getString(_cursorIndexOfNameCn);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpGenus;
            if (_cursor.isNull(_cursorIndexOfGenus)) {
              _tmpGenus = null;
            } else {
              _tmpGenus = _cursor.getString(_cursorIndexOfGenus);
            }
            final String _tmpFlavorText;
            if (_cursor.isNull(_cursorIndexOfFlavorText)) {
              _tmpFlavorText = null;
            } else {
              _tmpFlavorText = _cursor.getString(_cursorIndexOfFlavorText);
            }
            final List<String> _tmpTypes;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTypes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTypes);
            }
            _tmpTypes = converter.fromJson(_tmp);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final int _tmpWeight;
            _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
            final int _tmpHp;
            _tmpHp = _cursor.getInt(_cursorIndexOfHp);
            final int _tmpAttack;
            _tmpAttack = _cursor.getInt(_cursorIndexOfAttack);
            final int _tmpDefense;
            _tmpDefense = _cursor.getInt(_cursorIndexOfDefense);
            final int _tmpSpecialAttack;
            _tmpSpecialAttack = _cursor.getInt(_cursorIndexOfSpecialAttack);
            final int _tmpSpecialDefense;
            _tmpSpecialDefense = _cursor.getInt(_cursorIndexOfSpecialDefense);
            final int _tmpSpeed;
            _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
            final String _tmpEvolutionChain;
            if (_cursor.isNull(_cursorIndexOfEvolutionChain)) {
              _tmpEvolutionChain = null;
            } else {
              _tmpEvolutionChain = _cursor.getString(_cursorIndexOfEvolutionChain);
            }
            _item = new PokemonDB(_tmpId,_tmpPokemonId,_tmpName,_tmpNameCn,_tmpIcon,_tmpGenus,_tmpFlavorText,_tmpTypes,_tmpHeight,_tmpWeight,_tmpHp,_tmpAttack,_tmpDefense,_tmpSpecialAttack,_tmpSpecialDefense,_tmpSpeed,_tmpEvolutionChain);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, so the query stays usable for the next refresh.
          _cursor.close();
        }
      }

      // The query is reused on every refresh, so it is only released once the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an immutable empty list of classes and touches no database state.
   */
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }
}
