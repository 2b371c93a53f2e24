/*
 * Implements the Room database for announcements. It opens SQLite through a RoomOpenHelper, then
 * creates and validates a single announcement table at schema version 2, tracks that table for
 * invalidation, and hands out one lazily created AnnouncementDao. createOpenHelper wires the
 * create, drop, open and validation callbacks into the helper that the configured factory builds.
 * onOpen stores the database and starts the invalidation tracker before any registered callbacks
 * run. clearAllTables deletes every row inside a transaction, then checkpoints the log and
 * vacuums. No auto-migrations or auto-migration specs are declared.
 */
package com.zalrilio.announcements.domain.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zalrilio.announcements.domain.db.dao.AnnouncementDao;
import com.zalrilio.announcements.domain.db.dao.AnnouncementDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AnnouncementDataBase_Impl extends AnnouncementDataBase {
    /**
     * volatile so that the unlocked first check in getAnnouncementDao sees a DAO fully published
     * by another thread.
     */
    private volatile AnnouncementDao daoInstance;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 2 is the version given to the delegate; the first string after the delegate is the same
        // one written into room_master_table when tables are created.
        SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Nullability here must match onValidateSchema: only appSection and action may be
                // NULL, and id is the sole primary key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `announcement` (`id` TEXT NOT NULL, `attachmentUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `dismissible` INTEGER NOT NULL, `dismissed` INTEGER NOT NULL, `expirationDate` INTEGER NOT NULL, `appSection` TEXT, `action` TEXT, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps exactly one row in room_master_table,
                // however often creation runs.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '816438efedf958468f2fdc7023288ac9')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // After the table is dropped, each registered callback is told about the
                // destructive migration; a null callback list is skipped.
                db.execSQL("DROP TABLE IF EXISTS `announcement`");
                List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set before the tracker is initialised and before the callbacks run,
                // so both see the database that was just opened.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Drops full-text-search sync triggers before a migration runs; onPostMigrate does
                // nothing.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Builds the expected table shape: ten columns, with only id at primary-key
                // position 1, and no defaults, foreign keys or indices.
                HashMap<String, TableInfo.Column> _columnsAnnouncement = new HashMap<String, TableInfo.Column>(10);
                _columnsAnnouncement.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnnouncement.put("attachmentUrl", new TableInfo.Column("attachmentUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnnouncement.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnnouncement.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnnouncement.put("dismissible", new TableInfo.Column("dismissible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnnouncement.put("dismissed", new TableInfo.Column("dismissed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnnouncement.put("expirationDate", new TableInfo.Column("expirationDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnnouncement.put("appSection", new TableInfo.Column("appSection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnnouncement.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnnouncement.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> _foreignKeysAnnouncement = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> _indicesAnnouncement = new HashSet<TableInfo.Index>(0);
                TableInfo _infoAnnouncement = new TableInfo("announcement", _columnsAnnouncement, _foreignKeysAnnouncement, _indicesAnnouncement);
                // TableInfo.read gets the actual table from the open database; any mismatch, such
                // as action being NOT NULL on disk, gives a failing result whose message shows
                // both shapes.
                TableInfo _existingAnnouncement = TableInfo.read(db, "announcement");
                if (!_infoAnnouncement.equals(_existingAnnouncement)) {
                    return new RoomOpenHelper.ValidationResult(false, "announcement(com.zalrilio.announcements.domain.db.entity.Announcement).\n"
                            + " Expected:\n" + _infoAnnouncement + "\n"
                            + " Found:\n" + _existingAnnouncement);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "816438efedf958468f2fdc7023288ac9", "875fc1c5f283838145a192dd79529938");
        // The file name comes from the configuration, and the open callback built above is
        // attached so that creation, migration and validation all go through it.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Observers can be notified only about the announcement table; there are no shadow tables
        // or views to map.
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "announcement");
    }

    @Override
    public void clearAllTables() {
        // Clearing on the main thread is refused by assertNotMainThread before any database work
        // starts.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `announcement`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List getAutoMigrations(
            Map spec) {
        List _autoMigrations = new ArrayList();
        return _autoMigrations;
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        Set _requiredAutoMigrationSpecs = new HashSet();
        return _requiredAutoMigrationSpecs;
    }

    @Override
    protected Map getRequiredTypeConverters() {
        HashMap _typeConvertersMap = new HashMap();
        // Registers the DAO class with whatever AnnouncementDao_Impl.getRequiredConverters() returns as its
        // required converters.
        _typeConvertersMap.put(AnnouncementDao.class, AnnouncementDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public AnnouncementDao getAnnouncementDao() {
        // Double-checked locking: the fast path returns the cached DAO without locking, and the
        // re-check under synchronized ensures only one AnnouncementDao_Impl is built even when two
        // threads arrive together.
        if (daoInstance != null) {
            return daoInstance;
        } else {
            synchronized(this) {
                if(daoInstance == null) {
                    daoInstance = new AnnouncementDao_Impl(this);
                }
                return daoInstance;
            }
        }
    }
}
