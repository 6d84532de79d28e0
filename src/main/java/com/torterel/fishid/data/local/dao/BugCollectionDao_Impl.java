/*
 * Implements BugCollectionDao on a Room database, where the junction table
 * bug_collection_cross_ref links bugs to collections by their string ids. The write methods insert
 * a link, delete one link, or delete every link for a given bug or collection. Each write is a
 * suspending call that runs inside a transaction. The read methods return bugs with their
 * collections as LiveData, and collections with their bugs as a Flow; both are re-run whenever
 * bugs, collections or the junction table changes. Each read walks its parent rows twice: first it
 * gathers ids into an ArrayMap, then a private helper fills every id's list with a single IN query
 * over the junction, and finally the rows are turned into result objects.
 */
package com.torterel.fishid.data.local.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torterel.fishid.data.local.entities.BugCollectionCrossRef;
import com.torterel.fishid.data.local.entities.RBug;
import com.torterel.fishid.data.local.entities.RCollection;
import com.torterel.fishid.data.local.ref.BugWithCollections;
import com.torterel.fishid.data.local.ref.CollectionWithBugs;
import com.example.basemvvm.utils.utils.DateConverters;
import com.example.basemvvm.utils.utils.ListConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BugCollectionDao_Impl implements BugCollectionDao {
  // The database that runs every statement, query and transaction here; its invalidation tracker
  // also drives the LiveData returned by getBugsWithCollections.
  private final RoomDatabase __db;

  // Writes one junction row per insert; its bind order must match the column list in its query
  // text.
  private final EntityInsertionAdapter<BugCollectionCrossRef> __insertionAdapterOfBugCollectionCrossRef;

  // Removes a single junction row, and only when both collectionId and bugId match the given pair.
  private final EntityDeletionOrUpdateAdapter<BugCollectionCrossRef> __deletionAdapterOfBugCollectionCrossRef;

  // A compiled statement kept for reuse; each acquire must be paired with a release, or later
  // calls cannot get the statement back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLinksForBug;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLinksForCollection;

  // One converter shared by both bug-reading paths; it turns the stored images text into a
  // List<String>.
  private final ListConverter __listConverter = new ListConverter();

  public BugCollectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBugCollectionCrossRef = new EntityInsertionAdapter<BugCollectionCrossRef>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts with a constraint is deleted and the new row is
        // written, so inserting an existing link does not throw.
        return "INSERT OR REPLACE INTO `bug_collection_cross_ref` (`collectionId`,`bugId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BugCollectionCrossRef value) {
        // Parameter 1 is collectionId and parameter 2 is bugId, matching the column list order; a
        // null id is bound as SQL NULL rather than skipped, so the positions stay aligned.
        if (value.getCollectionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCollectionId());
        }
        if (value.getBugId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBugId());
        }
      }
    };
    this.__deletionAdapterOfBugCollectionCrossRef = new EntityDeletionOrUpdateAdapter<BugCollectionCrossRef>(__db) {
      @Override
      public String createQuery() {
        // In SQL, "= NULL" never matches, so a pair with a null id deletes nothing.
        return "DELETE FROM `bug_collection_cross_ref` WHERE `collectionId` = ? AND `bugId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BugCollectionCrossRef value) {
        // Bound in the same order as the two placeholders in the WHERE clause.
        if (value.getCollectionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCollectionId());
        }
        if (value.getBugId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBugId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllLinksForBug = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every collection link held by one bug, without touching the bug or collection
        // rows themselves.
        final String _query = "DELETE FROM bug_collection_cross_ref WHERE bugId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllLinksForCollection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every bug link held by one collection, leaving the bugs and the collection row
        // in place.
        final String _query = "DELETE FROM bug_collection_cross_ref WHERE collectionId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final BugCollectionCrossRef crossRef,
      final Continuation<? super Unit> continuation) {
    // Passing true marks the work as transactional; the call suspends until the callable finishes
    // and then resumes with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBugCollectionCrossRef.insert(crossRef);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final BugCollectionCrossRef crossRef,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the DELETE for this pair; when no row matches, nothing changes and no
          // error is raised.
          __deletionAdapterOfBugCollectionCrossRef.handle(crossRef);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllLinksForBug(final String bugId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is bound before the try blocks start; the outer finally returns it
        // to its holder whether the delete succeeds or fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLinksForBug.acquire();
        int _argIndex = 1;
        // A null bugId binds NULL, and "bugId = NULL" matches no row, so the call removes nothing.
        if (bugId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, bugId);
        }
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of deleted rows, but the count is discarded;
            // the caller learns only that the call finished.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllLinksForBug.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllLinksForCollection(final String collectionId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire, bind, execute and release pattern as deleteAllLinksForBug, but keyed on
        // collectionId.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLinksForCollection.acquire();
        int _argIndex = 1;
        // A null collectionId matches no row for the same reason as a null bugId, so nothing is
        // deleted.
        if (collectionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, collectionId);
        }
        try {
          __db.beginTransaction();
          try {
            // Every junction row for this collection is removed in one statement inside the
            // transaction, so observers see all links disappear at once.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllLinksForCollection.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<BugWithCollections>> getBugsWithCollections() {
    final String _sql = "SELECT * FROM bugs";
    // Zero bind arguments; the same query object is reused each time the LiveData re-runs the
    // callable, which is why it is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to the junction, collections or bugs table invalidates the LiveData and re-runs
    // the callable; true runs that callable inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"bug_collection_cross_ref","collections","bugs"}, true, new Callable<List<BugWithCollections>>() {
      @Override
      public List<BugWithCollections> call() throws Exception {
        // The transaction keeps the bug rows and the later relation query on the same database
        // state, so a link cannot appear or vanish between the two reads.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column positions are looked up by name once, before the loops; getColumnIndexOrThrow
            // throws if the bugs table lacks a column named here.
            final int _cursorIndexOfRbugId = CursorUtil.getColumnIndexOrThrow(_cursor, "bugId");
            final int _cursorIndexOfRbugCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
            final int _cursorIndexOfRbugPhotofile = CursorUtil.getColumnIndexOrThrow(_cursor, "photofile");
            final int _cursorIndexOfRbugConfidence = CursorUtil.getColumnIndexOrThrow(_cursor, "confidence");
            final int _cursorIndexOfRbugName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfRbugCommonName = CursorUtil.getColumnIndexOrThrow(_cursor, "commonName");
            final int _cursorIndexOfRbugFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
            final int _cursorIndexOfRbugFullDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "fullDesc");
            final int _cursorIndexOfRbugWikiLink = CursorUtil.getColumnIndexOrThrow(_cursor, "wikiLink");
            final int _cursorIndexOfRbugImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
            final int _cursorIndexOfRbugHarmful = CursorUtil.getColumnIndexOrThrow(_cursor, "harmful");
            final int _cursorIndexOfRbugPhylum = CursorUtil.getColumnIndexOrThrow(_cursor, "phylum");
            final int _cursorIndexOfRbugOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfRbugDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfRbugBehaviour = CursorUtil.getColumnIndexOrThrow(_cursor, "behaviour");
            final int _cursorIndexOfRbugDescriptos = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptos");
            final int _cursorIndexOfRbugCommonNameMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "commonNameMeta");
            final int _cursorIndexOfRbugScientificName = CursorUtil.getColumnIndexOrThrow(_cursor, "scientificName");
            final int _cursorIndexOfRbugKingdom = CursorUtil.getColumnIndexOrThrow(_cursor, "kingdom");
            final int _cursorIndexOfRbugHabitat = CursorUtil.getColumnIndexOrThrow(_cursor, "habitat");
            final int _cursorIndexOfRbugGenus = CursorUtil.getColumnIndexOrThrow(_cursor, "genus");
            final int _cursorIndexOfRbugFamilyMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMeta");
            final int _cursorIndexOfRbugColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfRbugSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfRbugFood = CursorUtil.getColumnIndexOrThrow(_cursor, "food");
            final int _cursorIndexOfRbugRangeMap = CursorUtil.getColumnIndexOrThrow(_cursor, "rangeMap");
            final int _cursorIndexOfRbugCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfRbugClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
            // Maps each bugId to the list of collections it will carry; the lists start empty and
            // are filled by the relation helper.
            final ArrayMap<String, ArrayList<RCollection>> _collectionMap = new ArrayMap<String, ArrayList<RCollection>>();
            // First pass: register each non-null bugId once. A repeated id would reuse the same
            // list rather than create a second one.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfRbugId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfRbugId);
              }
              if (_tmpKey != null) {
                if (!_collectionMap.containsKey(_tmpKey)) {
                  _collectionMap.put(_tmpKey, new ArrayList<RCollection>());
                }
              }
            }
            // Rewinds to before the first row so that the second pass's moveToNext starts again at
            // row one.
            _cursor.moveToPosition(-1);
            // One IN query fills the lists for all gathered bug ids, instead of one query per bug.
            __fetchRelationshipCollectionsForBugs(_collectionMap);
            // Sized to the row count, because every bug row yields exactly one BugWithCollections.
            final List<BugWithCollections> _result = new ArrayList<BugWithCollections>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RBug _item;
              final String _tmpBugId;
              if (_cursor.isNull(_cursorIndexOfRbugId)) {
                _tmpBugId = null;
              } else {
                _tmpBugId = _cursor.getString(_cursorIndexOfRbugId);
              }
              final Long _tmpCreateAt;
              if (_cursor.isNull(_cursorIndexOfRbugCreateAt)) {
                _tmpCreateAt = null;
              } else {
                _tmpCreateAt = _cursor.getLong(_cursorIndexOfRbugCreateAt);
              }
              // The stored Long is turned into a Date by DateConverters before it reaches the
              // RBug.
              final Date _tmpCreateAt_1 = DateConverters.INSTANCE.toDate(_tmpCreateAt);
              final String _tmpPhotofile;
              if (_cursor.isNull(_cursorIndexOfRbugPhotofile)) {
                _tmpPhotofile = null;
              } else {
                _tmpPhotofile = _cursor.getString(_cursorIndexOfRbugPhotofile);
              }
              final double _tmpConfidence;
              // confidence is read as a primitive double with no null check, unlike the nullable
              // text columns around it.
              _tmpConfidence = _cursor.getDouble(_cursorIndexOfRbugConfidence);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfRbugName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfRbugName);
              }
              final String _tmpCommonName;
              if (_cursor.isNull(_cursorIndexOfRbugCommonName)) {
                _tmpCommonName = null;
              } else {
                _tmpCommonName = _cursor.getString(_cursorIndexOfRbugCommonName);
              }
              final String _tmpFamily;
              if (_cursor.isNull(_cursorIndexOfRbugFamily)) {
                _tmpFamily = null;
              } else {
                _tmpFamily = _cursor.getString(_cursorIndexOfRbugFamily);
              }
              final String _tmpFullDesc;
              if (_cursor.isNull(_cursorIndexOfRbugFullDesc)) {
                _tmpFullDesc = null;
              } else {
                _tmpFullDesc = _cursor.getString(_cursorIndexOfRbugFullDesc);
              }
              final String _tmpWikiLink;
              if (_cursor.isNull(_cursorIndexOfRbugWikiLink)) {
                _tmpWikiLink = null;
              } else {
                _tmpWikiLink = _cursor.getString(_cursorIndexOfRbugWikiLink);
              }
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfRbugImages)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfRbugImages);
              }
              // images is stored as a single text column and expanded into a list by the shared
              // ListConverter.
              final List<String> _tmpImages = __listConverter.toStringList(_tmp);
              final String _tmpHarmful;
              if (_cursor.isNull(_cursorIndexOfRbugHarmful)) {
                _tmpHarmful = null;
              } else {
                _tmpHarmful = _cursor.getString(_cursorIndexOfRbugHarmful);
              }
              final String _tmpPhylum;
              if (_cursor.isNull(_cursorIndexOfRbugPhylum)) {
                _tmpPhylum = null;
              } else {
                _tmpPhylum = _cursor.getString(_cursorIndexOfRbugPhylum);
              }
              final String _tmpOrder;
              if (_cursor.isNull(_cursorIndexOfRbugOrder)) {
                _tmpOrder = null;
              } else {
                _tmpOrder = _cursor.getString(_cursorIndexOfRbugOrder);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfRbugDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfRbugDescription);
              }
              final String _tmpBehaviour;
              if (_cursor.isNull(_cursorIndexOfRbugBehaviour)) {
                _tmpBehaviour = null;
              } else {
                _tmpBehaviour = _cursor.getString(_cursorIndexOfRbugBehaviour);
              }
              final String _tmpDescriptos;
              if (_cursor.isNull(_cursorIndexOfRbugDescriptos)) {
                _tmpDescriptos = null;
              } else {
                _tmpDescriptos = _cursor.getString(_cursorIndexOfRbugDescriptos);
              }
              final String _tmpCommonNameMeta;
              if (_cursor.isNull(_cursorIndexOfRbugCommonNameMeta)) {
                _tmpCommonNameMeta = null;
              } else {
                _tmpCommonNameMeta = _cursor.getString(_cursorIndexOfRbugCommonNameMeta);
              }
              final String _tmpScientificName;
              if (_cursor.isNull(_cursorIndexOfRbugScientificName)) {
                _tmpScientificName = null;
              } else {
                _tmpScientificName = _cursor.getString(_cursorIndexOfRbugScientificName);
              }
              final String _tmpKingdom;
              if (_cursor.isNull(_cursorIndexOfRbugKingdom)) {
                _tmpKingdom = null;
              } else {
                _tmpKingdom = _cursor.getString(_cursorIndexOfRbugKingdom);
              }
              final String _tmpHabitat;
              if (_cursor.isNull(_cursorIndexOfRbugHabitat)) {
                _tmpHabitat = null;
              } else {
                _tmpHabitat = _cursor.getString(_cursorIndexOfRbugHabitat);
              }
              final String _tmpGenus;
              if (_cursor.isNull(_cursorIndexOfRbugGenus)) {
                _tmpGenus = null;
              } else {
                _tmpGenus = _cursor.getString(_cursorIndexOfRbugGenus);
              }
              final String _tmpFamilyMeta;
              if (_cursor.isNull(_cursorIndexOfRbugFamilyMeta)) {
                _tmpFamilyMeta = null;
              } else {
                _tmpFamilyMeta = _cursor.getString(_cursorIndexOfRbugFamilyMeta);
              }
              final String _tmpColor;
              if (_cursor.isNull(_cursorIndexOfRbugColor)) {
                _tmpColor = null;
              } else {
                _tmpColor = _cursor.getString(_cursorIndexOfRbugColor);
              }
              final String _tmpSize;
              if (_cursor.isNull(_cursorIndexOfRbugSize)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getString(_cursorIndexOfRbugSize);
              }
              final String _tmpFood;
              if (_cursor.isNull(_cursorIndexOfRbugFood)) {
                _tmpFood = null;
              } else {
                _tmpFood = _cursor.getString(_cursorIndexOfRbugFood);
              }
              final String _tmpRangeMap;
              if (_cursor.isNull(_cursorIndexOfRbugRangeMap)) {
                _tmpRangeMap = null;
              } else {
                _tmpRangeMap = _cursor.getString(_cursorIndexOfRbugRangeMap);
              }
              final String _tmpCategory;
              if (_cursor.isNull(_cursorIndexOfRbugCategory)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = _cursor.getString(_cursorIndexOfRbugCategory);
              }
              final String _tmpClassName;
              if (_cursor.isNull(_cursorIndexOfRbugClassName)) {
                _tmpClassName = null;
              } else {
                _tmpClassName = _cursor.getString(_cursorIndexOfRbugClassName);
              }
              // The arguments follow the RBug constructor's parameter order; adding a bug column
              // means changing the index lookups, the reads here and this call together.
              _item = new RBug(_tmpBugId,_tmpCreateAt_1,_tmpPhotofile,_tmpConfidence,_tmpName,_tmpCommonName,_tmpFamily,_tmpFullDesc,_tmpWikiLink,_tmpImages,_tmpHarmful,_tmpPhylum,_tmpOrder,_tmpDescription,_tmpBehaviour,_tmpDescriptos,_tmpCommonNameMeta,_tmpScientificName,_tmpKingdom,_tmpHabitat,_tmpGenus,_tmpFamilyMeta,_tmpColor,_tmpSize,_tmpFood,_tmpRangeMap,_tmpCategory,_tmpClassName);
              final ArrayList<RCollection> _tmpCollectionsList;
              final String _tmpKey_1;
              // The key is read again for this row; a row with a null bugId was never put into the
              // map, so it gets a fresh empty list instead.
              if (_cursor.isNull(_cursorIndexOfRbugId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfRbugId);
              }
              if (_tmpKey_1 != null) {
                // For a non-null key, the lookup always finds a list, because the first pass added
                // every non-null bugId.
                _tmpCollectionsList = _collectionMap.get(_tmpKey_1);
              } else {
                _tmpCollectionsList = new ArrayList<RCollection>();
              }
              final BugWithCollections _item_1 = new BugWithCollections(_item,_tmpCollectionsList);
              _result.add(_item_1);
            }
            // Marking the transaction successful lets endTransaction commit rather than roll back,
            // even though this path only reads.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query is released only when the callable itself is collected, because the LiveData may
      // run the callable again at any time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<CollectionWithBugs>> getCollectionsWithBugs() {
    final String _sql = "SELECT * FROM collections";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow emits a fresh list on first collection and again after any write to the junction,
    // bugs or collections table.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"bug_collection_cross_ref","bugs","collections"}, new Callable<List<CollectionWithBugs>>() {
      @Override
      public List<CollectionWithBugs> call() throws Exception {
        // The same two-pass shape as getBugsWithCollections, run in a transaction so the
        // collection rows and their bugs match.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
            final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIsRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "isRoot");
            // Maps each collectionId to the list of RBug objects it will carry; the helper fills
            // these lists in place.
            final ArrayMap<String, ArrayList<RBug>> _collectionMap = new ArrayMap<String, ArrayList<RBug>>();
            // First pass: collect the distinct non-null collection ids that the relation query
            // will look up.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfCollectionId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfCollectionId);
              }
              if (_tmpKey != null) {
                if (!_collectionMap.containsKey(_tmpKey)) {
                  _collectionMap.put(_tmpKey, new ArrayList<RBug>());
                }
              }
            }
            // Rewinds the cursor so the build pass reads every collection row again from the top.
            _cursor.moveToPosition(-1);
            // Fills every collection's bug list with one query before any CollectionWithBugs is
            // built.
            __fetchRelationshipBugsForCollections(_collectionMap);
            final List<CollectionWithBugs> _result = new ArrayList<CollectionWithBugs>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RCollection _item;
              final String _tmpCollectionId;
              if (_cursor.isNull(_cursorIndexOfCollectionId)) {
                _tmpCollectionId = null;
              } else {
                _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
              }
              final Long _tmpCreateAt;
              if (_cursor.isNull(_cursorIndexOfCreateAt)) {
                _tmpCreateAt = null;
              } else {
                _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
              }
              final Date _tmpCreateAt_1 = DateConverters.INSTANCE.toDate(_tmpCreateAt);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final boolean _tmpIsRoot;
              final int _tmp;
              // isRoot is stored as an integer: 1 gives true, 0 gives false, and any other
              // non-zero value also gives true.
              _tmp = _cursor.getInt(_cursorIndexOfIsRoot);
              _tmpIsRoot = _tmp != 0;
              _item = new RCollection(_tmpCollectionId,_tmpCreateAt_1,_tmpName,_tmpIsRoot);
              final ArrayList<RBug> _tmpBugsList;
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfCollectionId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfCollectionId);
              }
              // A null collectionId gets an empty list, because no list was ever registered for
              // it.
              if (_tmpKey_1 != null) {
                _tmpBugsList = _collectionMap.get(_tmpKey_1);
              } else {
                _tmpBugsList = new ArrayList<RBug>();
              }
              final CollectionWithBugs _item_1 = new CollectionWithBugs(_item,_tmpBugsList);
              _result.add(_item_1);
            }
            // Lets endTransaction commit; without this call the read transaction would end in a
            // rollback.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the pooled query only when the callable is collected, since the Flow reuses it on
      // every re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<CollectionWithBugs>> findCollectionWithBugs(final String collectionId) {
    // Filters the collections table to one id; the relation loading that follows is the same as in
    // getCollectionsWithBugs.
    final String _sql = "SELECT * FROM collections where collectionId = ?";
    // One bind slot for the collectionId placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null collectionId binds NULL, and "collectionId = NULL" is never true, so the Flow then
    // emits only empty lists.
    if (collectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionId);
    }
    // The argument is bound once, outside the callable, so every re-run of the Flow queries the
    // same collectionId.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"bug_collection_cross_ref","bugs","collections"}, new Callable<List<CollectionWithBugs>>() {
      @Override
      public List<CollectionWithBugs> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
            final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIsRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "isRoot");
            final ArrayMap<String, ArrayList<RBug>> _collectionMap = new ArrayMap<String, ArrayList<RBug>>();
            // The first pass registers each matching collection id so the helper knows which bug
            // lists to fill.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfCollectionId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfCollectionId);
              }
              if (_tmpKey != null) {
                if (!_collectionMap.containsKey(_tmpKey)) {
                  _collectionMap.put(_tmpKey, new ArrayList<RBug>());
                }
              }
            }
            // Rewinds so the build loop starts again from the first matching row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipBugsForCollections(_collectionMap);
            // The result holds one entry per matching collections row, or none when no row has
            // this id.
            final List<CollectionWithBugs> _result = new ArrayList<CollectionWithBugs>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RCollection _item;
              final String _tmpCollectionId;
              if (_cursor.isNull(_cursorIndexOfCollectionId)) {
                _tmpCollectionId = null;
              } else {
                _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
              }
              final Long _tmpCreateAt;
              if (_cursor.isNull(_cursorIndexOfCreateAt)) {
                _tmpCreateAt = null;
              } else {
                _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
              }
              final Date _tmpCreateAt_1 = DateConverters.INSTANCE.toDate(_tmpCreateAt);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final boolean _tmpIsRoot;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsRoot);
              _tmpIsRoot = _tmp != 0;
              // The arguments follow the RCollection constructor order: id, creation date, name,
              // root flag.
              _item = new RCollection(_tmpCollectionId,_tmpCreateAt_1,_tmpName,_tmpIsRoot);
              final ArrayList<RBug> _tmpBugsList;
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfCollectionId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfCollectionId);
              }
              if (_tmpKey_1 != null) {
                _tmpBugsList = _collectionMap.get(_tmpKey_1);
              } else {
                _tmpBugsList = new ArrayList<RBug>();
              }
              final CollectionWithBugs _item_1 = new CollectionWithBugs(_item,_tmpBugsList);
              _result.add(_item_1);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // The list is empty: no converter instances have to be supplied from outside, because
    // ListConverter is created here and DateConverters is used through its INSTANCE.
    return Collections.emptyList();
  }

  // Fills, in place, each bugId's list in _map with the collections linked to it through the
  // junction table; callers pass a map whose keys are bug ids and whose lists start empty.
  private void __fetchRelationshipCollectionsForBugs(
      final ArrayMap<String, ArrayList<RCollection>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys, the method returns before building a query, so an empty "IN ()" clause is
    // never sent.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks to stay under SQLite's bind-variable limit.
    if (_map.size() > 999) {
      // recursiveFetchArrayMap splits the map into smaller maps and calls this method back for
      // each one; the lists filled in those smaller maps end up under the same keys in _map.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipCollectionsForBugs(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the four collection columns, then the junction's bugId, so each row says which bug
    // it belongs to; the INNER JOIN drops junction rows whose collectionId has no collections row.
    _stringBuilder.append("SELECT `collections`.`collectionId` AS `collectionId`,`collections`.`createAt` AS `createAt`,`collections`.`name` AS `name`,`collections`.`isRoot` AS `isRoot`,_junction.`bugId` FROM `bug_collection_cross_ref` AS _junction INNER JOIN `collections` ON (_junction.`collectionId` = `collections`.`collectionId`) WHERE _junction.`bugId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one placeholder per key, for example three keys give "IN (?,?,?)" and an argument
    // count of 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys at positions 1 to n in key-set iteration order; each key only needs to be in
    // the list, so the order is not significant.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // No transaction is opened here: each caller already holds one around this call.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The junction's bugId column follows the four collection columns.
      final int _itemKeyIndex = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // A row whose key has no list in the map is skipped; with the IN filter, every row's key
          // should be one that was requested.
          final ArrayList<RCollection> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final RCollection _item_1;
            final String _tmpCollectionId;
            // Columns 0 to 3 are collectionId, createAt, name and isRoot, in select-list order;
            // changing the select list means shifting these indices.
            if (_cursor.isNull(0)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(0);
            }
            final Long _tmpCreateAt;
            if (_cursor.isNull(1)) {
              _tmpCreateAt = null;
            } else {
              _tmpCreateAt = _cursor.getLong(1);
            }
            final Date _tmpCreateAt_1 = DateConverters.INSTANCE.toDate(_tmpCreateAt);
            final String _tmpName;
            if (_cursor.isNull(2)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(2);
            }
            final boolean _tmpIsRoot;
            final int _tmp;
            _tmp = _cursor.getInt(3);
            // Any non-zero isRoot becomes true; for example 1 gives true and 0 gives false.
            _tmpIsRoot = _tmp != 0;
            // A collection linked to two bugs is built twice, as separate RCollection objects, one
            // in each bug's list.
            _item_1 = new RCollection(_tmpCollectionId,_tmpCreateAt_1,_tmpName,_tmpIsRoot);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills, in place, each collectionId's list in _map with the bugs linked to it; this mirrors the
  // collections helper above with the roles of the two tables swapped.
  private void __fetchRelationshipBugsForCollections(final ArrayMap<String, ArrayList<RBug>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set means no collections were read, so no query is built or run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks to stay under SQLite's bind-variable limit.
    if (_map.size() > 999) {
      // Oversized maps are handled in smaller maps that call back into this method, and their
      // results merge into the original lists.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipBugsForCollections(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the 28 bug columns in the same order the RBug constructor takes them, then the
    // junction's collectionId; junction rows pointing at a missing bug are dropped by the INNER
    // JOIN.
    _stringBuilder.append("SELECT `bugs`.`bugId` AS `bugId`,`bugs`.`createAt` AS `createAt`,`bugs`.`photofile` AS `photofile`,`bugs`.`confidence` AS `confidence`,`bugs`.`name` AS `name`,`bugs`.`commonName` AS `commonName`,`bugs`.`family` AS `family`,`bugs`.`fullDesc` AS `fullDesc`,`bugs`.`wikiLink` AS `wikiLink`,`bugs`.`images` AS `images`,`bugs`.`harmful` AS `harmful`,`bugs`.`phylum` AS `phylum`,`bugs`.`order` AS `order`,`bugs`.`description` AS `description`,`bugs`.`behaviour` AS `behaviour`,`bugs`.`descriptos` AS `descriptos`,`bugs`.`commonNameMeta` AS `commonNameMeta`,`bugs`.`scientificName` AS `scientificName`,`bugs`.`kingdom` AS `kingdom`,`bugs`.`habitat` AS `habitat`,`bugs`.`genus` AS `genus`,`bugs`.`familyMeta` AS `familyMeta`,`bugs`.`color` AS `color`,`bugs`.`size` AS `size`,`bugs`.`food` AS `food`,`bugs`.`rangeMap` AS `rangeMap`,`bugs`.`category` AS `category`,`bugs`.`className` AS `className`,_junction.`collectionId` FROM `bug_collection_cross_ref` AS _junction INNER JOIN `bugs` ON (_junction.`bugId` = `bugs`.`bugId`) WHERE _junction.`collectionId` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per collection id; for example two ids give "IN (?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound at positions 1 to n, in the same count as the placeholders appended above.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The junction's collectionId column follows the 28 bug columns.
      final int _itemKeyIndex = 28;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Rows are grouped by their junction collectionId; a key that is not in the map is
          // ignored.
          final ArrayList<RBug> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final RBug _item_1;
            final String _tmpBugId;
            // Columns 0 to 27 follow the select list; index 0 is bugId and index 27 is className.
            if (_cursor.isNull(0)) {
              _tmpBugId = null;
            } else {
              _tmpBugId = _cursor.getString(0);
            }
            final Long _tmpCreateAt;
            if (_cursor.isNull(1)) {
              _tmpCreateAt = null;
            } else {
              _tmpCreateAt = _cursor.getLong(1);
            }
            final Date _tmpCreateAt_1 = DateConverters.INSTANCE.toDate(_tmpCreateAt);
            final String _tmpPhotofile;
            if (_cursor.isNull(2)) {
              _tmpPhotofile = null;
            } else {
              _tmpPhotofile = _cursor.getString(2);
            }
            final double _tmpConfidence;
            // As in the main bug query, confidence at index 3 is read as a primitive double with
            // no null check.
            _tmpConfidence = _cursor.getDouble(3);
            final String _tmpName;
            if (_cursor.isNull(4)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(4);
            }
            final String _tmpCommonName;
            if (_cursor.isNull(5)) {
              _tmpCommonName = null;
            } else {
              _tmpCommonName = _cursor.getString(5);
            }
            final String _tmpFamily;
            if (_cursor.isNull(6)) {
              _tmpFamily = null;
            } else {
              _tmpFamily = _cursor.getString(6);
            }
            final String _tmpFullDesc;
            if (_cursor.isNull(7)) {
              _tmpFullDesc = null;
            } else {
              _tmpFullDesc = _cursor.getString(7);
            }
            final String _tmpWikiLink;
            if (_cursor.isNull(8)) {
              _tmpWikiLink = null;
            } else {
              _tmpWikiLink = _cursor.getString(8);
            }
            final String _tmp;
            if (_cursor.isNull(9)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(9);
            }
            // Index 9 holds the images text, which the shared ListConverter expands into a list.
            final List<String> _tmpImages = __listConverter.toStringList(_tmp);
            final String _tmpHarmful;
            if (_cursor.isNull(10)) {
              _tmpHarmful = null;
            } else {
              _tmpHarmful = _cursor.getString(10);
            }
            final String _tmpPhylum;
            if (_cursor.isNull(11)) {
              _tmpPhylum = null;
            } else {
              _tmpPhylum = _cursor.getString(11);
            }
            final String _tmpOrder;
            if (_cursor.isNull(12)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getString(12);
            }
            final String _tmpDescription;
            if (_cursor.isNull(13)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(13);
            }
            final String _tmpBehaviour;
            if (_cursor.isNull(14)) {
              _tmpBehaviour = null;
            } else {
              _tmpBehaviour = _cursor.getString(14);
            }
            final String _tmpDescriptos;
            if (_cursor.isNull(15)) {
              _tmpDescriptos = null;
            } else {
              _tmpDescriptos = _cursor.getString(15);
            }
            final String _tmpCommonNameMeta;
            if (_cursor.isNull(16)) {
              _tmpCommonNameMeta = null;
            } else {
              _tmpCommonNameMeta = _cursor.getString(16);
            }
            final String _tmpScientificName;
            if (_cursor.isNull(17)) {
              _tmpScientificName = null;
            } else {
              _tmpScientificName = _cursor.getString(17);
            }
            final String _tmpKingdom;
            if (_cursor.isNull(18)) {
              _tmpKingdom = null;
            } else {
              _tmpKingdom = _cursor.getString(18);
            }
            final String _tmpHabitat;
            if (_cursor.isNull(19)) {
              _tmpHabitat = null;
            } else {
              _tmpHabitat = _cursor.getString(19);
            }
            final String _tmpGenus;
            if (_cursor.isNull(20)) {
              _tmpGenus = null;
            } else {
              _tmpGenus = _cursor.getString(20);
            }
            final String _tmpFamilyMeta;
            if (_cursor.isNull(21)) {
              _tmpFamilyMeta = null;
            } else {
              _tmpFamilyMeta = _cursor.getString(21);
            }
            final String _tmpColor;
            if (_cursor.isNull(22)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(22);
            }
            final String _tmpSize;
            if (_cursor.isNull(23)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getString(23);
            }
            final String _tmpFood;
            if (_cursor.isNull(24)) {
              _tmpFood = null;
            } else {
              _tmpFood = _cursor.getString(24);
            }
            final String _tmpRangeMap;
            if (_cursor.isNull(25)) {
              _tmpRangeMap = null;
            } else {
              _tmpRangeMap = _cursor.getString(25);
            }
            final String _tmpCategory;
            if (_cursor.isNull(26)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(26);
            }
            final String _tmpClassName;
            if (_cursor.isNull(27)) {
              _tmpClassName = null;
            } else {
              _tmpClassName = _cursor.getString(27);
            }
            // A bug linked to several collections is built once per link, so each collection's
            // list holds its own RBug object.
            _item_1 = new RBug(_tmpBugId,_tmpCreateAt_1,_tmpPhotofile,_tmpConfidence,_tmpName,_tmpCommonName,_tmpFamily,_tmpFullDesc,_tmpWikiLink,_tmpImages,_tmpHarmful,_tmpPhylum,_tmpOrder,_tmpDescription,_tmpBehaviour,_tmpDescriptos,_tmpCommonNameMeta,_tmpScientificName,_tmpKingdom,_tmpHabitat,_tmpGenus,_tmpFamilyMeta,_tmpColor,_tmpSize,_tmpFood,_tmpRangeMap,_tmpCategory,_tmpClassName);
            // Appends to the list registered for this collection, so the caller's map sees the bug
            // without any copy step.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
