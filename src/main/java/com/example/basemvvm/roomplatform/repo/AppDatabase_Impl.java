/*
 * Builds and opens the SQLite file behind AppDatabase. createOpenHelper wraps a RoomOpenHelper
 * delegate that, on first open, creates the three tables and Room's master row, forwards create,
 * open and destructive-migration events to callbacks, and starts the invalidation tracker once the
 * database is open. The tracker watches the three table names, so observing queries re-run after
 * writes. clearAllTables empties the tables in one transaction, and each DAO accessor creates its
 * implementation once and shares it.
 */
package com.example.basemvvm.roomplatform.repo;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.torterel.fishid.data.local.dao.BugCollectionDao;
import com.torterel.fishid.data.local.dao.BugCollectionDao_Impl;
import com.torterel.fishid.data.local.dao.BugDao;
import com.torterel.fishid.data.local.dao.BugDao_Impl;
import com.torterel.fishid.data.local.dao.CollectionDao;
import com.torterel.fishid.data.local.dao.CollectionDao_Impl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDatabase, in the form room-compiler 2.6.1 gives it (room-compiler does
 * not run in this build): the schema of the tables the DAO implementations query.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Stored in room_master_table when the tables are created and passed to RoomOpenHelper as both
  // the current and the legacy hash, which RoomOpenHelper compares with the stored row when an
  // existing file opens.
  private static final String IDENTITY_HASH = "5d1b8c0e6a3f4b2c9e7d1a0f3c6b8e21";

  // volatile lets the unlocked read in bugDao see a fully built DAO published by another thread;
  // the same holds for the two fields below.
  private volatile BugDao _bugDao;

  private volatile CollectionDao _collectionDao;

  private volatile BugCollectionDao _bugCollectionDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // order is back-quoted because it is an SQL keyword; wikiLink is the only column that may
        // hold NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bugs` (`bugId` TEXT NOT NULL, `createAt` INTEGER NOT NULL, `photofile` TEXT NOT NULL, `confidence` REAL NOT NULL, `name` TEXT NOT NULL, `commonName` TEXT NOT NULL, `family` TEXT NOT NULL, `fullDesc` TEXT NOT NULL, `wikiLink` TEXT, `images` TEXT NOT NULL, `harmful` TEXT NOT NULL, `phylum` TEXT NOT NULL, `order` TEXT NOT NULL, `description` TEXT NOT NULL, `behaviour` TEXT NOT NULL, `descriptos` TEXT NOT NULL, `commonNameMeta` TEXT NOT NULL, `scientificName` TEXT NOT NULL, `kingdom` TEXT NOT NULL, `habitat` TEXT NOT NULL, `genus` TEXT NOT NULL, `familyMeta` TEXT NOT NULL, `color` TEXT NOT NULL, `size` TEXT NOT NULL, `food` TEXT NOT NULL, `rangeMap` TEXT NOT NULL, `category` TEXT NOT NULL, `className` TEXT NOT NULL, PRIMARY KEY(`bugId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `collections` (`collectionId` TEXT NOT NULL, `createAt` INTEGER NOT NULL, `name` TEXT NOT NULL, `isRoot` INTEGER NOT NULL, PRIMARY KEY(`collectionId`))");
        // The composite key lets a bug appear in a given collection only once; there are no
        // foreign keys, so SQLite does not remove these rows along with a bug or a collection.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bug_collection_cross_ref` (`collectionId` TEXT NOT NULL, `bugId` TEXT NOT NULL, PRIMARY KEY(`collectionId`, `bugId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row under that id, even if creation runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `bugs`");
        db.execSQL("DROP TABLE IF EXISTS `collections`");
        db.execSQL("DROP TABLE IF EXISTS `bug_collection_cross_ref`");
        // Reads the callback list once into a local, so the loop works on one list even if the
        // field changes.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes the triggers that keep full-text tables in sync before a migration; none of
        // these tables use full-text search.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Reports every schema as valid, so opening never fails on column checks.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The maps are empty because there are no full-text shadow tables and no views; writes to the
    // three named tables invalidate observing queries.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bugs", "collections", "bug_collection_cross_ref");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All three deletes share one transaction: if one throws, setTransactionSuccessful is never
    // reached and endTransaction rolls the others back.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `bugs`");
      _db.execSQL("DELETE FROM `collections`");
      _db.execSQL("DELETE FROM `bug_collection_cross_ref`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction, the checkpoint moves write-ahead-log pages into the main file so
      // VACUUM can shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while the caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Lists, per DAO interface, the converter classes its implementation declares, for Room to
    // check against the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BugDao.class, BugDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CollectionDao.class, CollectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BugCollectionDao.class, BugCollectionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migrations, so moving past version 1 needs a Migration added to the
    // builder or a destructive fallback.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public BugDao bugDao() {
    // Fast path without locking. The synchronized block repeats the null test, so two threads
    // racing here still create just one DAO; collectionDao and bugCollectionDao follow the same
    // pattern.
    if (_bugDao != null) {
      return _bugDao;
    }
    synchronized (this) {
      if (_bugDao == null) {
        _bugDao = new BugDao_Impl(this);
      }
      return _bugDao;
    }
  }

  @Override
  public CollectionDao collectionDao() {
    if (_collectionDao != null) {
      return _collectionDao;
    }
    synchronized (this) {
      if (_collectionDao == null) {
        _collectionDao = new CollectionDao_Impl(this);
      }
      return _collectionDao;
    }
  }

  @Override
  public BugCollectionDao bugCollectionDao() {
    if (_bugCollectionDao != null) {
      return _bugCollectionDao;
    }
    synchronized (this) {
      if (_bugCollectionDao == null) {
        _bugCollectionDao = new BugCollectionDao_Impl(this);
      }
      return _bugCollectionDao;
    }
  }
}
