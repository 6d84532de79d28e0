/*
 * Stores and reads rows of the `collections` table in a Room database, turning each RCollection
 * into SQLite statement arguments and back. The constructor builds three statement adapters on one
 * shared database: insert, delete by id, and update by id. Each write method runs one adapter
 * inside its own transaction through CoroutinesRoom.execute. The two read methods return Flows
 * that run their query again whenever Room reports a change to `collections`, mapping each cursor
 * row to an RCollection. createAt is stored as a long, converted to and from Date by
 * DateConverters.
 */
package com.torterel.fishid.data.local.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torterel.fishid.data.local.entities.RCollection;
import com.example.basemvvm.utils.utils.DateConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class CollectionDao_Impl implements CollectionDao {
    /**
     * The one database shared by every adapter and query here; each write opens, commits and ends
     * its transaction on it.
     */
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<RCollection> __deletionAdapterOfRCollection;
    private final EntityInsertionAdapter<RCollection> __insertionAdapterOfRCollection;
    private final EntityDeletionOrUpdateAdapter<RCollection> __updateAdapterOfRCollection;

    public CollectionDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRCollection = new EntityInsertionAdapter<RCollection>(__db) {
            @Override
            protected String createQuery() {
                // A row that clashes on the primary key makes the insert fail (the DAO's default
                // abort strategy) and leaves the stored collection as it was.
                return "INSERT OR ABORT INTO `collections` (`collectionId`,`createAt`,`name`,`isRoot`) VALUES (?,?,?,?)";
            }

            // Placeholder positions 1 to 4 follow the column list in the INSERT text, so changing
            // the order there means changing these indices too. Null fields bind as SQL NULL.
            @Override
            protected void bind(SupportSQLiteStatement statement, RCollection value) {
                if (value.getCollectionId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getCollectionId());
                }
                // createAt goes through DateConverters; whenever the converter returns null, the
                // column is stored as NULL rather than failing.
                Long tmp = DateConverters.fromDate(value.getCreateAt());
                if (tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, tmp.longValue());
                }
                if (value.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getName());
                }
                // isRoot has no null case and is stored as an integer flag, for example true
                // becomes 1 and false becomes 0.
                statement.bindLong(4, value.isRoot() ? 1L : 0L);
            }
        };
        // Deletion matches on collectionId alone, so an object whose other fields are out of date
        // still removes the stored row.
        this.__deletionAdapterOfRCollection = new EntityDeletionOrUpdateAdapter<RCollection>(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `collections` WHERE `collectionId` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, RCollection value) {
                if (value.getCollectionId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getCollectionId());
                }
            }
        };
        // The update rewrites all four columns of the row whose collectionId equals the object's
        // id.
        this.__updateAdapterOfRCollection = new EntityDeletionOrUpdateAdapter<RCollection>(__db) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `collections` SET `collectionId` = ?,`createAt` = ?,`name` = ?,`isRoot` = ? WHERE `collectionId` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, RCollection value) {
                if (value.getCollectionId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getCollectionId());
                }
                Long tmp = DateConverters.fromDate(value.getCreateAt());
                if (tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, tmp.longValue());
                }
                if (value.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getName());
                }
                statement.bindLong(4, value.isRoot() ? 1L : 0L);
                // Position 5 is the WHERE key and comes from the same getter as position 1. An
                // update can therefore never move a row to a new id; it only writes the id back
                // onto itself.
                if (value.getCollectionId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getCollectionId());
                }
            }
        };
    }

    @Override
    public Object insertCollection(final RCollection collection, Continuation<? super Unit> continuation) {
        // The true argument asks Room to run the callable as a transaction. The method returns
        // Object because, as a suspend function, it returns either the result or the coroutine
        // suspension marker.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If the insert throws, setTransactionSuccessful is skipped and endTransaction in
                // the finally block rolls the transaction back. A failed insert therefore leaves
                // no partial change.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfRCollection.insert(collection);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteCollection(final RCollection collection, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The affected-row count from handle is dropped, so deleting an id that is not
                    // stored finishes without error.
                    __deletionAdapterOfRCollection.handle(collection);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateCollection(final RCollection collection, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // An update whose id matches no row changes nothing and raises no error, so it
                    // never acts as an insert.
                    __updateAdapterOfRCollection.handle(collection);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<RCollection>> getAllCollections() {
        // The statement is acquired once per getAllCollections call and reused for every emission
        // of the Flow. finalize releases it only when the callable is garbage collected.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM collections", 0);
        // false means the read runs outside a transaction. The table array tells Room which
        // table's changes should trigger a fresh query and emission.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"collections"}, new Callable<List<RCollection>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<RCollection> call() throws Exception {
                int _cursorIndexOfCollectionId;
                int _cursorIndexOfCreateAt;
                int _cursorIndexOfName;
                int _cursorIndexOfIsRoot;
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are found by name rather than position, so the mapping still works
                    // if SELECT * returns them in another order. A missing column throws instead.
                    _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
                    _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
                    _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    _cursorIndexOfIsRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "isRoot");
                    // The list is sized from the cursor's row count to avoid growing while rows
                    // are added.
                    List<RCollection> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // NULL columns become null fields rather than empty strings or zero, and
                        // that null is passed on to the constructor.
                        String _tmpCollectionId = _cursor.isNull(_cursorIndexOfCollectionId) ? null : _cursor.getString(_cursorIndexOfCollectionId);
                        Long _tmp = _cursor.isNull(_cursorIndexOfCreateAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreateAt));
                        Date _tmpCreateAt = DateConverters.toDate(_tmp);
                        String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        // Any nonzero stored value reads as true, so 1 and 2 both give a root
                        // collection.
                        boolean _tmpIsRoot = _cursor.getInt(_cursorIndexOfIsRoot) != 0;
                        RCollection _item = new RCollection(_tmpCollectionId, _tmpCreateAt, _tmpName, _tmpIsRoot);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Flow<RCollection> getCollectionById(final String collectionId) {
        // The id is bound once, when the Flow is built, so every later emission queries that same
        // id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM collections WHERE collectionId = ?", 1);
        // A null id binds SQL NULL. Since `collectionId = NULL` never matches in SQL, the query
        // finds no row and the Flow emits null.
        if (collectionId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, collectionId);
        }
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"collections"}, new Callable<RCollection>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public RCollection call() throws Exception {
                int _cursorIndexOfCollectionId;
                int _cursorIndexOfCreateAt;
                int _cursorIndexOfName;
                int _cursorIndexOfIsRoot;
                RCollection _result;
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
                    _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
                    _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    _cursorIndexOfIsRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "isRoot");
                    // Only the first row is read; when the id matches nothing, the result is null
                    // despite the non-nullable-looking Flow type.
                    if (_cursor.moveToFirst()) {
                        String _tmpCollectionId = _cursor.isNull(_cursorIndexOfCollectionId) ? null : _cursor.getString(_cursorIndexOfCollectionId);
                        Long _tmp = _cursor.isNull(_cursorIndexOfCreateAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreateAt));
                        Date _tmpCreateAt = DateConverters.toDate(_tmp);
                        String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        boolean _tmpIsRoot = _cursor.getInt(_cursorIndexOfIsRoot) != 0;
                        _result = new RCollection(_tmpCollectionId, _tmpCreateAt, _tmpName, _tmpIsRoot);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * This DAO reports no converter classes to be supplied from outside, because it calls
     * DateConverters statically instead.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
