/*
 * Maps RBug objects to rows of the SQLite table `bugs` and back, for the BugDao interface, on top
 * of Room. The constructor builds three reusable write adapters bound to one shared RoomDatabase:
 * insert-or-ignore, delete by bugId, and full-row update by bugId. The suspending insertBug,
 * deleteBug and updateBug each run one adapter inside its own transaction. getAllBugs and
 * getBugById return Flows that re-run their SELECT whenever Room sees a write to `bugs`,
 * rebuilding each RBug column by column. Two values pass through converters in both directions:
 * createAt through DateConverters as a Long, and images through ListConverter as one String.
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

import com.torterel.fishid.data.local.entities.RBug;
import com.example.basemvvm.utils.utils.DateConverters;
import com.example.basemvvm.utils.utils.ListConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Unchecked and deprecation warnings are silenced for the whole class; nothing in its behaviour
 * depends on this annotation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BugDao_Impl implements BugDao {
  // The database given to the constructor. Every adapter, transaction and query below runs on it,
  // so all calls share its connections and the invalidation tracking that drives the Flows.
  private final RoomDatabase __db;

  // Writes a whole RBug with INSERT OR IGNORE. A row whose insert hits a constraint conflict, such
  // as a key that is already stored, is skipped silently: the stored row stays as it was and no
  // error reaches the caller.
  private final EntityInsertionAdapter<RBug> __insertionAdapterOfRBug;

  // Deletes by bugId alone. The other fields of the passed RBug are never read, so a stale or
  // partly filled object still removes the row with that id.
  private final EntityDeletionOrUpdateAdapter<RBug> __deletionAdapterOfRBug;

  // Overwrites all 28 columns of the row whose bugId matches. A bugId with no stored row changes
  // nothing and is not inserted.
  private final EntityDeletionOrUpdateAdapter<RBug> __updateAdapterOfRBug;

  // One ListConverter per DAO, shared by both binders and both readers to turn the images list
  // into a single TEXT value and back. DateConverters, by contrast, is reached through its
  // INSTANCE singleton.
  private final ListConverter __listConverter = new ListConverter();

  // Builds the three write adapters once per DAO. Each pairs an SQL string with a bind method, and
  // the 1-based bind indexes must follow the order of the `?` markers exactly, or values are
  // written into the wrong columns.
  public BugDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter: createQuery supplies the statement and bind fills its 28 markers from one
    // RBug per insert call.
    this.__insertionAdapterOfRBug = new EntityInsertionAdapter<RBug>(__db) {
      @Override
      protected String createQuery() {
        // Lists 28 columns, in the same order the readers later pass values to the RBug
        // constructor. `order` is quoted with backticks because ORDER is an SQL keyword. Adding a
        // column means adding a name, a marker and a bind call here.
        return "INSERT OR IGNORE INTO `bugs` (`bugId`,`createAt`,`photofile`,`confidence`,`name`,`commonName`,`family`,`fullDesc`,`wikiLink`,`images`,`harmful`,`phylum`,`order`,`description`,`behaviour`,`descriptos`,`commonNameMeta`,`scientificName`,`kingdom`,`habitat`,`genus`,`familyMeta`,`color`,`size`,`food`,`rangeMap`,`category`,`className`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, RBug value) {
        // Indexes are 1-based, so index 1 is the first `?`, which is bugId. A null id is bound as
        // SQL NULL through bindNull because bindString does not accept null.
        if (value.getBugId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getBugId());
        }
        // createAt is stored as the Long that DateConverters produces. When the converter yields
        // null the column gets NULL; otherwise the long value is bound.
        final Long _tmp = DateConverters.INSTANCE.fromDate(value.getCreateAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        if (value.getPhotofile() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPhotofile());
        }
        // confidence is a primitive double, so it is bound with no null branch; for example, 0.87
        // is stored as the REAL 0.87.
        statement.bindDouble(4, value.getConfidence());
        if (value.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getName());
        }
        if (value.getCommonName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getCommonName());
        }
        if (value.getFamily() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getFamily());
        }
        if (value.getFullDesc() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getFullDesc());
        }
        if (value.getWikiLink() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getWikiLink());
        }
        // images is flattened by ListConverter into one String before binding. A null result
        // becomes NULL, and toStringList in the readers reverses this step.
        final String _tmp_1 = __listConverter.fromStringList(value.getImages());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        if (value.getHarmful() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getHarmful());
        }
        if (value.getPhylum() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getPhylum());
        }
        if (value.getOrder() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getOrder());
        }
        if (value.getDescription() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getDescription());
        }
        if (value.getBehaviour() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getBehaviour());
        }
        if (value.getDescriptos() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getDescriptos());
        }
        if (value.getCommonNameMeta() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getCommonNameMeta());
        }
        if (value.getScientificName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getScientificName());
        }
        if (value.getKingdom() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getKingdom());
        }
        if (value.getHabitat() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getHabitat());
        }
        if (value.getGenus() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getGenus());
        }
        if (value.getFamilyMeta() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getFamilyMeta());
        }
        if (value.getColor() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getColor());
        }
        if (value.getSize() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, value.getSize());
        }
        if (value.getFood() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.getFood());
        }
        if (value.getRangeMap() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, value.getRangeMap());
        }
        if (value.getCategory() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, value.getCategory());
        }
        // className fills the 28th and last marker. This statement has no 29th parameter, unlike
        // the update below.
        if (value.getClassName() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getClassName());
        }
      }
    };
    // Deletion adapter: it binds only the key of the passed RBug.
    this.__deletionAdapterOfRBug = new EntityDeletionOrUpdateAdapter<RBug>(__db) {
      @Override
      protected String createQuery() {
        // Only the key column appears in the WHERE clause. Matching no row is not an error: handle
        // then reports 0 affected rows, and deleteBug discards that count.
        return "DELETE FROM `bugs` WHERE `bugId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, RBug value) {
        // A null id binds NULL, and `bugId = NULL` is never true in SQL, so a null id deletes
        // nothing.
        if (value.getBugId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getBugId());
        }
      }
    };
    // Update adapter: it binds all 28 columns again and adds the key once more for the WHERE
    // clause.
    this.__updateAdapterOfRBug = new EntityDeletionOrUpdateAdapter<RBug>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT makes a constraint conflict stop this statement and throw, which then
        // rolls back the transaction opened in updateBug. The SET list repeats all 28 columns,
        // including bugId set to its own value, and the WHERE clause adds a 29th marker.
        return "UPDATE OR ABORT `bugs` SET `bugId` = ?,`createAt` = ?,`photofile` = ?,`confidence` = ?,`name` = ?,`commonName` = ?,`family` = ?,`fullDesc` = ?,`wikiLink` = ?,`images` = ?,`harmful` = ?,`phylum` = ?,`order` = ?,`description` = ?,`behaviour` = ?,`descriptos` = ?,`commonNameMeta` = ?,`scientificName` = ?,`kingdom` = ?,`habitat` = ?,`genus` = ?,`familyMeta` = ?,`color` = ?,`size` = ?,`food` = ?,`rangeMap` = ?,`category` = ?,`className` = ? WHERE `bugId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, RBug value) {
        // Markers 1 to 28 are bound exactly as in the insert binder above. A change to one binder
        // must be mirrored in the other so both statements write the same columns the same way.
        if (value.getBugId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getBugId());
        }
        final Long _tmp = DateConverters.INSTANCE.fromDate(value.getCreateAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        if (value.getPhotofile() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPhotofile());
        }
        // The primitive confidence follows the same rule as on insert: it is always bound and
        // never NULL.
        statement.bindDouble(4, value.getConfidence());
        if (value.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getName());
        }
        if (value.getCommonName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getCommonName());
        }
        if (value.getFamily() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getFamily());
        }
        if (value.getFullDesc() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getFullDesc());
        }
        if (value.getWikiLink() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getWikiLink());
        }
        // The update stores images in the same form as the insert does, so a row stays readable by
        // toStringList whichever path wrote it.
        final String _tmp_1 = __listConverter.fromStringList(value.getImages());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        if (value.getHarmful() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getHarmful());
        }
        if (value.getPhylum() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getPhylum());
        }
        if (value.getOrder() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getOrder());
        }
        if (value.getDescription() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getDescription());
        }
        if (value.getBehaviour() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getBehaviour());
        }
        if (value.getDescriptos() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getDescriptos());
        }
        if (value.getCommonNameMeta() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getCommonNameMeta());
        }
        if (value.getScientificName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getScientificName());
        }
        if (value.getKingdom() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getKingdom());
        }
        if (value.getHabitat() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getHabitat());
        }
        if (value.getGenus() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getGenus());
        }
        if (value.getFamilyMeta() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getFamilyMeta());
        }
        if (value.getColor() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getColor());
        }
        if (value.getSize() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, value.getSize());
        }
        if (value.getFood() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.getFood());
        }
        if (value.getRangeMap() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, value.getRangeMap());
        }
        if (value.getCategory() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, value.getCategory());
        }
        if (value.getClassName() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getClassName());
        }
        // Marker 29 is the WHERE key, the same bugId as marker 1, so the row is found by its
        // current id. For example, an RBug with id "b7" runs SET bugId='b7', ... WHERE bugId='b7'.
        // Changing an id through this method is therefore impossible, because the old id is never
        // passed in.
        if (value.getBugId() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, value.getBugId());
        }
      }
    };
  }

  // Suspends the caller while Room runs the callable away from the calling thread; the `true` flag
  // marks the work as transactional. The function completes with Unit once the insert has been
  // committed or ignored, or rethrows the failure to the coroutine.
  @Override
  public Object insertBug(final RBug bug, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // An explicit transaction surrounds the single write. If insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the change back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRBug.insert(bug);
          // This must come after the write and before endTransaction. Without it, the finally
          // block would roll back even a successful insert.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on success and on failure, so the transaction is closed before any exception
          // reaches the coroutine.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Uses the same transaction pattern as insertBug but goes through the delete adapter. The
  // affected-row count from handle is dropped, so callers cannot tell whether a row existed.
  @Override
  public Object deleteBug(final RBug bug, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds only bug's id and executes the DELETE once.
          __deletionAdapterOfRBug.handle(bug);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Uses the same transaction pattern with the update adapter. A bug whose id is not stored leaves
  // the table unchanged and still completes normally.
  @Override
  public Object updateBug(final RBug bug, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds all 29 markers from bug and runs the UPDATE. An OR ABORT conflict
          // surfaces here as an exception, so setTransactionSuccessful is not reached.
          __updateAdapterOfRBug.handle(bug);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Nothing is queried until the Flow is collected. A collector then gets the full list, and gets
  // it again after every write to `bugs` that Room tracks, including writes made through this DAO.
  // Each emission is a whole list, not a change set; an empty table emits an empty list.
  @Override
  public Flow<List<RBug>> getAllBugs() {
    final String _sql = "SELECT * FROM bugs";
    // The query has no arguments. acquire takes a pooled statement holder that goes back to the
    // pool only through release in finalize below, so this one object serves every re-run of the
    // query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read is not wrapped in a transaction. The table array names what to watch,
    // so a query that also read other tables would need them listed here to re-run on their
    // changes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"bugs"}, new Callable<List<RBug>>() {
      @Override
      public List<RBug> call() throws Exception {
        // false skips copying the cursor into memory, and null passes no cancellation signal. The
        // cursor is read directly and closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, not once per row.
          // getColumnIndexOrThrow throws if a name is absent, so a table missing any of these 28
          // columns fails before any row is read.
          final int _cursorIndexOfBugId = CursorUtil.getColumnIndexOrThrow(_cursor, "bugId");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfPhotofile = CursorUtil.getColumnIndexOrThrow(_cursor, "photofile");
          final int _cursorIndexOfConfidence = CursorUtil.getColumnIndexOrThrow(_cursor, "confidence");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCommonName = CursorUtil.getColumnIndexOrThrow(_cursor, "commonName");
          final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
          final int _cursorIndexOfFullDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "fullDesc");
          final int _cursorIndexOfWikiLink = CursorUtil.getColumnIndexOrThrow(_cursor, "wikiLink");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfHarmful = CursorUtil.getColumnIndexOrThrow(_cursor, "harmful");
          final int _cursorIndexOfPhylum = CursorUtil.getColumnIndexOrThrow(_cursor, "phylum");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfBehaviour = CursorUtil.getColumnIndexOrThrow(_cursor, "behaviour");
          final int _cursorIndexOfDescriptos = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptos");
          final int _cursorIndexOfCommonNameMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "commonNameMeta");
          final int _cursorIndexOfScientificName = CursorUtil.getColumnIndexOrThrow(_cursor, "scientificName");
          final int _cursorIndexOfKingdom = CursorUtil.getColumnIndexOrThrow(_cursor, "kingdom");
          final int _cursorIndexOfHabitat = CursorUtil.getColumnIndexOrThrow(_cursor, "habitat");
          final int _cursorIndexOfGenus = CursorUtil.getColumnIndexOrThrow(_cursor, "genus");
          final int _cursorIndexOfFamilyMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMeta");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfFood = CursorUtil.getColumnIndexOrThrow(_cursor, "food");
          final int _cursorIndexOfRangeMap = CursorUtil.getColumnIndexOrThrow(_cursor, "rangeMap");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
          // The list is sized to the row count so it does not grow while filling. With no rows,
          // the loop never runs and the empty list is returned.
          final List<RBug> _result = new ArrayList<RBug>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext lands on row one, and
          // the loop ends after the last row.
          while(_cursor.moveToNext()) {
            final RBug _item;
            final String _tmpBugId;
            // Each nullable text column follows this shape: isNull is checked first, so SQL NULL
            // maps to Java null explicitly before getString is ever called.
            if (_cursor.isNull(_cursorIndexOfBugId)) {
              _tmpBugId = null;
            } else {
              _tmpBugId = _cursor.getString(_cursorIndexOfBugId);
            }
            final Date _tmpCreateAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreateAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreateAt);
            }
            // The stored Long, or null for a NULL column, is turned back into a Date by the same
            // converter that wrote it.
            _tmpCreateAt = DateConverters.INSTANCE.toDate(_tmp);
            final String _tmpPhotofile;
            if (_cursor.isNull(_cursorIndexOfPhotofile)) {
              _tmpPhotofile = null;
            } else {
              _tmpPhotofile = _cursor.getString(_cursorIndexOfPhotofile);
            }
            final double _tmpConfidence;
            // There is no null check because confidence is primitive; a stored 0.87 gives the item
            // 0.87.
            _tmpConfidence = _cursor.getDouble(_cursorIndexOfConfidence);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCommonName;
            if (_cursor.isNull(_cursorIndexOfCommonName)) {
              _tmpCommonName = null;
            } else {
              _tmpCommonName = _cursor.getString(_cursorIndexOfCommonName);
            }
            final String _tmpFamily;
            if (_cursor.isNull(_cursorIndexOfFamily)) {
              _tmpFamily = null;
            } else {
              _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
            }
            final String _tmpFullDesc;
            if (_cursor.isNull(_cursorIndexOfFullDesc)) {
              _tmpFullDesc = null;
            } else {
              _tmpFullDesc = _cursor.getString(_cursorIndexOfFullDesc);
            }
            final String _tmpWikiLink;
            if (_cursor.isNull(_cursorIndexOfWikiLink)) {
              _tmpWikiLink = null;
            } else {
              _tmpWikiLink = _cursor.getString(_cursorIndexOfWikiLink);
            }
            final List<String> _tmpImages;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImages);
            }
            // The images text, or null, goes to toStringList, the inverse of the fromStringList
            // call used when binding.
            _tmpImages = __listConverter.toStringList(_tmp_1);
            final String _tmpHarmful;
            if (_cursor.isNull(_cursorIndexOfHarmful)) {
              _tmpHarmful = null;
            } else {
              _tmpHarmful = _cursor.getString(_cursorIndexOfHarmful);
            }
            final String _tmpPhylum;
            if (_cursor.isNull(_cursorIndexOfPhylum)) {
              _tmpPhylum = null;
            } else {
              _tmpPhylum = _cursor.getString(_cursorIndexOfPhylum);
            }
            final String _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpBehaviour;
            if (_cursor.isNull(_cursorIndexOfBehaviour)) {
              _tmpBehaviour = null;
            } else {
              _tmpBehaviour = _cursor.getString(_cursorIndexOfBehaviour);
            }
            final String _tmpDescriptos;
            if (_cursor.isNull(_cursorIndexOfDescriptos)) {
              _tmpDescriptos = null;
            } else {
              _tmpDescriptos = _cursor.getString(_cursorIndexOfDescriptos);
            }
            final String _tmpCommonNameMeta;
            if (_cursor.isNull(_cursorIndexOfCommonNameMeta)) {
              _tmpCommonNameMeta = null;
            } else {
              _tmpCommonNameMeta = _cursor.getString(_cursorIndexOfCommonNameMeta);
            }
            final String _tmpScientificName;
            if (_cursor.isNull(_cursorIndexOfScientificName)) {
              _tmpScientificName = null;
            } else {
              _tmpScientificName = _cursor.getString(_cursorIndexOfScientificName);
            }
            final String _tmpKingdom;
            if (_cursor.isNull(_cursorIndexOfKingdom)) {
              _tmpKingdom = null;
            } else {
              _tmpKingdom = _cursor.getString(_cursorIndexOfKingdom);
            }
            final String _tmpHabitat;
            if (_cursor.isNull(_cursorIndexOfHabitat)) {
              _tmpHabitat = null;
            } else {
              _tmpHabitat = _cursor.getString(_cursorIndexOfHabitat);
            }
            final String _tmpGenus;
            if (_cursor.isNull(_cursorIndexOfGenus)) {
              _tmpGenus = null;
            } else {
              _tmpGenus = _cursor.getString(_cursorIndexOfGenus);
            }
            final String _tmpFamilyMeta;
            if (_cursor.isNull(_cursorIndexOfFamilyMeta)) {
              _tmpFamilyMeta = null;
            } else {
              _tmpFamilyMeta = _cursor.getString(_cursorIndexOfFamilyMeta);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getString(_cursorIndexOfSize);
            }
            final String _tmpFood;
            if (_cursor.isNull(_cursorIndexOfFood)) {
              _tmpFood = null;
            } else {
              _tmpFood = _cursor.getString(_cursorIndexOfFood);
            }
            final String _tmpRangeMap;
            if (_cursor.isNull(_cursorIndexOfRangeMap)) {
              _tmpRangeMap = null;
            } else {
              _tmpRangeMap = _cursor.getString(_cursorIndexOfRangeMap);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpClassName;
            if (_cursor.isNull(_cursorIndexOfClassName)) {
              _tmpClassName = null;
            } else {
              _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
            }
            // Arguments must follow RBug's constructor exactly: 28 values in the same order as the
            // column list of the insert statement.
            _item = new RBug(_tmpBugId,_tmpCreateAt,_tmpPhotofile,_tmpConfidence,_tmpName,_tmpCommonName,_tmpFamily,_tmpFullDesc,_tmpWikiLink,_tmpImages,_tmpHarmful,_tmpPhylum,_tmpOrder,_tmpDescription,_tmpBehaviour,_tmpDescriptos,_tmpCommonNameMeta,_tmpScientificName,_tmpKingdom,_tmpHabitat,_tmpGenus,_tmpFamilyMeta,_tmpColor,_tmpSize,_tmpFood,_tmpRangeMap,_tmpCategory,_tmpClassName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if a column lookup or a converter throws. The statement
          // itself stays acquired for the next re-run.
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this callable is finalized, which ties its
      // lifetime to the Flow rather than to a single query run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the row with the given bugId, or null when none exists. It emits again after any write
  // to `bugs`, even one that touched other rows, so collectors may receive an unchanged bug more
  // than once.
  @Override
  public Flow<RBug> getBugById(final String bugId) {
    final String _sql = "SELECT * FROM bugs WHERE bugId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id is bound once, here, before the Flow is built, so every re-run looks up this same id.
    int _argIndex = 1;
    // A null id binds SQL NULL. `bugId = NULL` matches no row, so the Flow then emits null each
    // time.
    if (bugId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bugId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"bugs"}, new Callable<RBug>() {
      @Override
      public RBug call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBugId = CursorUtil.getColumnIndexOrThrow(_cursor, "bugId");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfPhotofile = CursorUtil.getColumnIndexOrThrow(_cursor, "photofile");
          final int _cursorIndexOfConfidence = CursorUtil.getColumnIndexOrThrow(_cursor, "confidence");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCommonName = CursorUtil.getColumnIndexOrThrow(_cursor, "commonName");
          final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
          final int _cursorIndexOfFullDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "fullDesc");
          final int _cursorIndexOfWikiLink = CursorUtil.getColumnIndexOrThrow(_cursor, "wikiLink");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfHarmful = CursorUtil.getColumnIndexOrThrow(_cursor, "harmful");
          final int _cursorIndexOfPhylum = CursorUtil.getColumnIndexOrThrow(_cursor, "phylum");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfBehaviour = CursorUtil.getColumnIndexOrThrow(_cursor, "behaviour");
          final int _cursorIndexOfDescriptos = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptos");
          final int _cursorIndexOfCommonNameMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "commonNameMeta");
          final int _cursorIndexOfScientificName = CursorUtil.getColumnIndexOrThrow(_cursor, "scientificName");
          final int _cursorIndexOfKingdom = CursorUtil.getColumnIndexOrThrow(_cursor, "kingdom");
          final int _cursorIndexOfHabitat = CursorUtil.getColumnIndexOrThrow(_cursor, "habitat");
          final int _cursorIndexOfGenus = CursorUtil.getColumnIndexOrThrow(_cursor, "genus");
          final int _cursorIndexOfFamilyMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMeta");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfFood = CursorUtil.getColumnIndexOrThrow(_cursor, "food");
          final int _cursorIndexOfRangeMap = CursorUtil.getColumnIndexOrThrow(_cursor, "rangeMap");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
          final RBug _result;
          // Only the first row is read. moveToFirst returns false for an empty result, which is
          // the no-match case handled below.
          if(_cursor.moveToFirst()) {
            final String _tmpBugId;
            if (_cursor.isNull(_cursorIndexOfBugId)) {
              _tmpBugId = null;
            } else {
              _tmpBugId = _cursor.getString(_cursorIndexOfBugId);
            }
            final Date _tmpCreateAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreateAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreateAt);
            }
            _tmpCreateAt = DateConverters.INSTANCE.toDate(_tmp);
            final String _tmpPhotofile;
            if (_cursor.isNull(_cursorIndexOfPhotofile)) {
              _tmpPhotofile = null;
            } else {
              _tmpPhotofile = _cursor.getString(_cursorIndexOfPhotofile);
            }
            final double _tmpConfidence;
            _tmpConfidence = _cursor.getDouble(_cursorIndexOfConfidence);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCommonName;
            if (_cursor.isNull(_cursorIndexOfCommonName)) {
              _tmpCommonName = null;
            } else {
              _tmpCommonName = _cursor.getString(_cursorIndexOfCommonName);
            }
            final String _tmpFamily;
            if (_cursor.isNull(_cursorIndexOfFamily)) {
              _tmpFamily = null;
            } else {
              _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
            }
            final String _tmpFullDesc;
            if (_cursor.isNull(_cursorIndexOfFullDesc)) {
              _tmpFullDesc = null;
            } else {
              _tmpFullDesc = _cursor.getString(_cursorIndexOfFullDesc);
            }
            final String _tmpWikiLink;
            if (_cursor.isNull(_cursorIndexOfWikiLink)) {
              _tmpWikiLink = null;
            } else {
              _tmpWikiLink = _cursor.getString(_cursorIndexOfWikiLink);
            }
            final List<String> _tmpImages;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImages);
            }
            // images is decoded the same way as in getAllBugs, so both readers return equal lists
            // for the same stored text.
            _tmpImages = __listConverter.toStringList(_tmp_1);
            final String _tmpHarmful;
            if (_cursor.isNull(_cursorIndexOfHarmful)) {
              _tmpHarmful = null;
            } else {
              _tmpHarmful = _cursor.getString(_cursorIndexOfHarmful);
            }
            final String _tmpPhylum;
            if (_cursor.isNull(_cursorIndexOfPhylum)) {
              _tmpPhylum = null;
            } else {
              _tmpPhylum = _cursor.getString(_cursorIndexOfPhylum);
            }
            final String _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpBehaviour;
            if (_cursor.isNull(_cursorIndexOfBehaviour)) {
              _tmpBehaviour = null;
            } else {
              _tmpBehaviour = _cursor.getString(_cursorIndexOfBehaviour);
            }
            final String _tmpDescriptos;
            if (_cursor.isNull(_cursorIndexOfDescriptos)) {
              _tmpDescriptos = null;
            } else {
              _tmpDescriptos = _cursor.getString(_cursorIndexOfDescriptos);
            }
            final String _tmpCommonNameMeta;
            if (_cursor.isNull(_cursorIndexOfCommonNameMeta)) {
              _tmpCommonNameMeta = null;
            } else {
              _tmpCommonNameMeta = _cursor.getString(_cursorIndexOfCommonNameMeta);
            }
            final String _tmpScientificName;
            if (_cursor.isNull(_cursorIndexOfScientificName)) {
              _tmpScientificName = null;
            } else {
              _tmpScientificName = _cursor.getString(_cursorIndexOfScientificName);
            }
            final String _tmpKingdom;
            if (_cursor.isNull(_cursorIndexOfKingdom)) {
              _tmpKingdom = null;
            } else {
              _tmpKingdom = _cursor.getString(_cursorIndexOfKingdom);
            }
            final String _tmpHabitat;
            if (_cursor.isNull(_cursorIndexOfHabitat)) {
              _tmpHabitat = null;
            } else {
              _tmpHabitat = _cursor.getString(_cursorIndexOfHabitat);
            }
            final String _tmpGenus;
            if (_cursor.isNull(_cursorIndexOfGenus)) {
              _tmpGenus = null;
            } else {
              _tmpGenus = _cursor.getString(_cursorIndexOfGenus);
            }
            final String _tmpFamilyMeta;
            if (_cursor.isNull(_cursorIndexOfFamilyMeta)) {
              _tmpFamilyMeta = null;
            } else {
              _tmpFamilyMeta = _cursor.getString(_cursorIndexOfFamilyMeta);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getString(_cursorIndexOfSize);
            }
            final String _tmpFood;
            if (_cursor.isNull(_cursorIndexOfFood)) {
              _tmpFood = null;
            } else {
              _tmpFood = _cursor.getString(_cursorIndexOfFood);
            }
            final String _tmpRangeMap;
            if (_cursor.isNull(_cursorIndexOfRangeMap)) {
              _tmpRangeMap = null;
            } else {
              _tmpRangeMap = _cursor.getString(_cursorIndexOfRangeMap);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpClassName;
            if (_cursor.isNull(_cursorIndexOfClassName)) {
              _tmpClassName = null;
            } else {
              _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
            }
            // Uses the same argument order as in getAllBugs; both readers must change together
            // with the entity and the insert columns.
            _result = new RBug(_tmpBugId,_tmpCreateAt,_tmpPhotofile,_tmpConfidence,_tmpName,_tmpCommonName,_tmpFamily,_tmpFullDesc,_tmpWikiLink,_tmpImages,_tmpHarmful,_tmpPhylum,_tmpOrder,_tmpDescription,_tmpBehaviour,_tmpDescriptos,_tmpCommonNameMeta,_tmpScientificName,_tmpKingdom,_tmpHabitat,_tmpGenus,_tmpFamilyMeta,_tmpColor,_tmpSize,_tmpFood,_tmpRangeMap,_tmpCategory,_tmpClassName);
          } else {
            // When no row matches, null is emitted instead of an exception being thrown, so
            // collectors must handle a missing bug.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed whether the row was found, missing, or failed to convert.
          _cursor.close();
        }
      }

      // Releases the bound statement, with the id still set, when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Delegates to the interface's default body in BugDao.DefaultImpls, passing this DAO so that
  // whatever that body calls on the DAO lands on the methods implemented here. No transaction is
  // opened at this level.
  @Override
  public Object upsertBug(final RBug bug, final Continuation<? super Unit> $completion) {
    return BugDao.DefaultImpls.upsertBug(BugDao_Impl.this, bug, $completion);
  }

  // Returns an empty list. Every converter used here is created or reached directly (ListConverter
  // with new, DateConverters through INSTANCE), so the database needs no converter instances
  // supplied for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
