/*
 * Maps the `announcement` SQLite table to Announcement objects through Room, with suspend-style
 * methods that take a Kotlin Continuation and return whatever CoroutinesRoom.execute yields.
 * Writes run as transactions through reusable compiled statements: a bulk upsert, marking rows
 * dismissed by id or by section substring, and clearing the table. Reads run a SELECT, walk the
 * cursor and rebuild each Announcement column by column. Both directions share one DateConverter
 * and one AnnouncementActionConverter, so the stored form of expirationDate and action is whatever
 * those converters produce and accept.
 */
package com.zalrilio.announcements.domain.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalrilio.announcements.domain.db.converter.AnnouncementActionConverter;
import com.zalrilio.announcements.domain.db.converter.DateConverter;
import com.zalrilio.announcements.domain.db.entity.Announcement;
import com.zalrilio.announcements.domain.dto.AnnouncementAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnnouncementDao_Impl implements AnnouncementDao {
  // Every statement, transaction and query here runs against this database; it is also handed to
  // the adapter and each shared statement so they compile against it.
  private final RoomDatabase database;

  // Upsert adapter built in the constructor; insertAll is its only user, so the column list in
  // createQuery and the placeholder order in bind must stay in step.
  private final EntityInsertionAdapter __insertionAdapterOfAnnouncement;

  // One instance serves both the insert binding and every reader, turning expirationDate into a
  // nullable Long timestamp and back.
  private final DateConverter dateConverter = new DateConverter();

  // Turns the action field into the text stored in column 9 and parses that text back when rows
  // are read.
  private final AnnouncementActionConverter actionConverter = new AnnouncementActionConverter();

  // Used by deleteBySection to flag rows whose appSection contains the bound text.
  private final SharedSQLiteStatement __preparedStmtOfDismissBySection;

  // Used by getById to flag the single row with the bound id.
  private final SharedSQLiteStatement __preparedStmtOfDismissById;

  // Used by getAll; it has no placeholders, so nothing is bound before running it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAnnouncement;

  // Builds the adapter and the three shared statements once, so each method call reuses them
  // instead of rebuilding its SQL.
  public AnnouncementDao_Impl(@NonNull RoomDatabase database) {
    this.database = database;
    this.__insertionAdapterOfAnnouncement = new EntityInsertionAdapter<Announcement>(database) {
      @Override
      protected String createQuery() {
        // OR REPLACE means an Announcement whose key matches a stored row overwrites that whole
        // row, dismissed flag included, so re-inserting an item with dismissed false clears an
        // earlier dismissal.
        return "INSERT OR REPLACE INTO `announcement` (`id`,`attachmentUrl`,`title`,`message`,`dismissible`,`dismissed`,`expirationDate`,`appSection`,`action`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Announcement value) {
        // Placeholders are 1-based and follow the column list above; columns 1 to 4 are bound with
        // no null check, unlike columns 7 to 9.
        stmt.bindString(1, value.getId());

        stmt.bindString(2, value.getAttachmentUrl());

        stmt.bindString(3, value.getTitle());

        stmt.bindString(4, value.getMessage());

        final int _dismissibleValue;
        // Booleans are stored as INTEGER 1 or 0; the readers treat any non-zero value as true.
        _dismissibleValue = value.getDismissible() ? 1 : 0;
        stmt.bindLong(5, _dismissibleValue);

        final int _dismissedValue;
        _dismissedValue = value.getDismissed() ? 1 : 0;
        stmt.bindLong(6, _dismissedValue);

        // A null timestamp is stored as NULL; readers reject a row only if
        // DateConverter.fromTimestamp returns null for what they read back.
        final Long _expirationTimestamp = dateConverter.toTimestamp(value.getExpirationDate());
        if (_expirationTimestamp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _expirationTimestamp);
        }

        // NULL appSection rows never match the LIKE section filters, but they are exactly the rows
        // the appSection IS NULL query returns.
        if (value.getAppSection() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAppSection());
        }

        // The action goes in as the converter's text, or as NULL when the converter returns null.
        final String _actionJson = actionConverter.toJson(value.getAction());
        if (_actionJson == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _actionJson);
        }

        stmt.bindLong(10, value.getType());
      }
    };
    this.__preparedStmtOfDismissBySection = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Substring match: "home" matches appSection "home", "homepage" or "myhome". SQLite LIKE
        // ignores ASCII case, any % or _ in the argument acts as a wildcard, and an empty argument
        // matches every non-NULL appSection.
        final String _query = "UPDATE announcement SET dismissed = 1 WHERE appSection LIKE '%' || ? || '%'";
        return _query;
      }
    };
    this.__preparedStmtOfDismissById = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Exact id match; an id with no row updates nothing and still commits.
        final String _query = "UPDATE announcement SET dismissed = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAnnouncement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed, dismissed or not.
        final String _query = "DELETE FROM announcement";
        return _query;
      }
    };
  }

  // Upserts the whole list in one transaction. If any row throws, endTransaction runs without
  // setTransactionSuccessful and every row inserted earlier in this call is rolled back. An empty
  // list commits an empty transaction.
  @Override
  public Object insertAll(final List<Announcement> announcements,
      Continuation<? super Unit> continuation) {
    // The true flag runs the callable on Room's transaction executor, keeping this write
    // serialized with the other writes here.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          __insertionAdapterOfAnnouncement.insert(announcements);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  // Reads nothing: inside its own transaction it sets dismissed = 1 on the row whose id equals the
  // argument, leaving the row in the table.
  @Override
  public Object getById(final String id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement; the outer finally releases it even when
        // the update throws, so the next call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDismissById.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, id);
        try {
          // The UPDATE is committed only after setTransactionSuccessful; an exception skips that
          // call, and endTransaction then rolls the change back.
          database.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          __preparedStmtOfDismissById.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes nothing: it flags as dismissed every row whose appSection contains section, under the
  // substring rules of the shared statement. The rows stay stored but drop out of the two filtered
  // reads, which both require NOT dismissed.
  @Override
  public Object deleteBySection(final String section, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The same acquire, bind, transaction, release sequence as the dismiss-by-id path, applied
        // to the section statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDismissBySection.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, section);
        try {
          database.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          __preparedStmtOfDismissBySection.release(_stmt);
        }
      }
    }, continuation);
  }

  // Reads nothing: it runs DELETE FROM announcement in a transaction, removing every row
  // regardless of section or dismissal.
  @Override
  public Object getAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAnnouncement.acquire();
        try {
          database.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllAnnouncement.release(_stmt);
        }
      }
    }, continuation);
  }

  // Removes nothing: it returns every stored row, dismissed and expired ones included, because the
  // SELECT has no WHERE clause. An empty table yields an empty list.
  @Override
  public Object deleteExpired(Continuation<? super List<Announcement>> continuation) {
    final String _sql = "SELECT * FROM announcement";
    // 0 is the bind-argument count; the pooled query is released in the callable's finally, after
    // the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false keeps this read off the transaction executor, and the cancellation signal lets Room
    // abort the query if the calling coroutine is cancelled.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Announcement>>(
        ) {
      @Override
      public List<Announcement> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; a missing column throws
          // IllegalArgumentException instead of reading a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAttachmentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentUrl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfDismissible = CursorUtil.getColumnIndexOrThrow(_cursor, "dismissible");
          final int _cursorIndexOfDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "dismissed");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfAppSection = CursorUtil.getColumnIndexOrThrow(_cursor, "appSection");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // Presized to the row count, so a 50-row result fills the list without growing it.
          final List<Announcement> _result = new ArrayList<Announcement>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Announcement _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpAttachmentUrl;
            _tmpAttachmentUrl = _cursor.getString(_cursorIndexOfAttachmentUrl);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final boolean _tmpDismissible;
            final int _dismissibleFlag;
            _dismissibleFlag = _cursor.getInt(_cursorIndexOfDismissible);
            // Any non-zero value reads as true, so a stored 2 also gives dismissible true.
            _tmpDismissible = _dismissibleFlag != 0;
            final boolean _tmpDismissed;
            final int _dismissedFlag;
            _dismissedFlag = _cursor.getInt(_cursorIndexOfDismissed);
            _tmpDismissed = _dismissedFlag != 0;
            final Long _expirationTimestamp;
            // The NULL check comes first because getLong on a NULL column would return 0 rather
            // than null.
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _expirationTimestamp = null;
            } else {
              _expirationTimestamp = _cursor.getLong(_cursorIndexOfExpirationDate);
            }
            final Date _tmpExpirationDate;
            final Date _convertedDate = dateConverter.fromTimestamp(_expirationTimestamp);
            // Any row whose converted expiration date is null aborts the whole read with
            // IllegalStateException. No partial list is returned, and the finally still closes the
            // cursor.
            if (_convertedDate == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpExpirationDate = _convertedDate;
            }
            final String _tmpAppSection;
            if (_cursor.isNull(_cursorIndexOfAppSection)) {
              _tmpAppSection = null;
            } else {
              _tmpAppSection = _cursor.getString(_cursorIndexOfAppSection);
            }
            final AnnouncementAction _tmpAction;
            final String _actionJson;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _actionJson = null;
            } else {
              _actionJson = _cursor.getString(_cursorIndexOfAction);
            }
            // A NULL action column reaches the converter as null; what it returns for that input
            // decides the field.
            _tmpAction = actionConverter.fromJson(_actionJson);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            // Constructor arguments follow the same order as the INSERT column list.
            _item = new Announcement(_tmpId,_tmpAttachmentUrl,_tmpTitle,_tmpMessage,_tmpDismissible,_tmpDismissed,_tmpExpirationDate,_tmpAppSection,_tmpAction,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor close and query release run even when mapping throws; after release the query
          // object goes back to Room's pool and must not be touched.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns rows whose appSection contains section and whose dismissed flag is 0, with the same
  // LIKE rules as the dismiss-by-section statement; rows with NULL appSection never match.
  @Override
  public Object getBySection(final String section, Continuation<? super List<Announcement>> continuation) {
    final String _sql = "SELECT * FROM announcement WHERE appSection LIKE '%' || ? || '%' AND NOT dismissed";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound on the caller's thread before execute; the prepared query is then captured by the
    // callable, which releases it.
    _statement.bindString(_argIndex, section);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Announcement>>(
        ) {
      @Override
      public List<Announcement> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAttachmentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentUrl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfDismissible = CursorUtil.getColumnIndexOrThrow(_cursor, "dismissible");
          final int _cursorIndexOfDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "dismissed");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfAppSection = CursorUtil.getColumnIndexOrThrow(_cursor, "appSection");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<Announcement> _result = new ArrayList<Announcement>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Announcement _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpAttachmentUrl;
            _tmpAttachmentUrl = _cursor.getString(_cursorIndexOfAttachmentUrl);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final boolean _tmpDismissible;
            final int _dismissibleFlag;
            _dismissibleFlag = _cursor.getInt(_cursorIndexOfDismissible);
            _tmpDismissible = _dismissibleFlag != 0;
            final boolean _tmpDismissed;
            final int _dismissedFlag;
            _dismissedFlag = _cursor.getInt(_cursorIndexOfDismissed);
            _tmpDismissed = _dismissedFlag != 0;
            final Long _expirationTimestamp;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _expirationTimestamp = null;
            } else {
              _expirationTimestamp = _cursor.getLong(_cursorIndexOfExpirationDate);
            }
            final Date _tmpExpirationDate;
            final Date _convertedDate = dateConverter.fromTimestamp(_expirationTimestamp);
            if (_convertedDate == null) {
              // Same rule as the all-rows read: one row with a null converted date fails the whole
              // result.
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpExpirationDate = _convertedDate;
            }
            final String _tmpAppSection;
            if (_cursor.isNull(_cursorIndexOfAppSection)) {
              _tmpAppSection = null;
            } else {
              _tmpAppSection = _cursor.getString(_cursorIndexOfAppSection);
            }
            final AnnouncementAction _tmpAction;
            final String _actionJson;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _actionJson = null;
            } else {
              _actionJson = _cursor.getString(_cursorIndexOfAction);
            }
            _tmpAction = actionConverter.fromJson(_actionJson);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item = new Announcement(_tmpId,_tmpAttachmentUrl,_tmpTitle,_tmpMessage,_tmpDismissible,_tmpDismissed,_tmpExpirationDate,_tmpAppSection,_tmpAction,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Releasing here also drops the bound section argument along with the pooled query.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Deletes nothing: it returns the not-dismissed rows that have no appSection, meaning
  // announcements tied to no section. Rows flagged by either dismiss statement are left out.
  @Override
  public Object deleteAll(Continuation<? super List<Announcement>> continuation) {
    // NOT dismissed relies on the 1/0 storage: 0 passes, and any non-zero value excludes the row.
    final String _sql = "SELECT * FROM announcement WHERE appSection IS NULL AND NOT dismissed";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Announcement>>(
        ) {
      @Override
      public List<Announcement> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAttachmentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentUrl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfDismissible = CursorUtil.getColumnIndexOrThrow(_cursor, "dismissible");
          final int _cursorIndexOfDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "dismissed");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfAppSection = CursorUtil.getColumnIndexOrThrow(_cursor, "appSection");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<Announcement> _result = new ArrayList<Announcement>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Announcement _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpAttachmentUrl;
            _tmpAttachmentUrl = _cursor.getString(_cursorIndexOfAttachmentUrl);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final boolean _tmpDismissible;
            final int _dismissibleFlag;
            _dismissibleFlag = _cursor.getInt(_cursorIndexOfDismissible);
            _tmpDismissible = _dismissibleFlag != 0;
            final boolean _tmpDismissed;
            final int _dismissedFlag;
            _dismissedFlag = _cursor.getInt(_cursorIndexOfDismissed);
            _tmpDismissed = _dismissedFlag != 0;
            final Long _expirationTimestamp;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _expirationTimestamp = null;
            } else {
              _expirationTimestamp = _cursor.getLong(_cursorIndexOfExpirationDate);
            }
            final Date _tmpExpirationDate;
            final Date _convertedDate = dateConverter.fromTimestamp(_expirationTimestamp);
            if (_convertedDate == null) {
              // Here too a null converted date throws and discards the rows read so far.
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpExpirationDate = _convertedDate;
            }
            final String _tmpAppSection;
            if (_cursor.isNull(_cursorIndexOfAppSection)) {
              _tmpAppSection = null;
            } else {
              _tmpAppSection = _cursor.getString(_cursorIndexOfAppSection);
            }
            final AnnouncementAction _tmpAction;
            final String _actionJson;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _actionJson = null;
            } else {
              _actionJson = _cursor.getString(_cursorIndexOfAction);
            }
            _tmpAction = actionConverter.fromJson(_actionJson);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item = new Announcement(_tmpId,_tmpAttachmentUrl,_tmpTitle,_tmpMessage,_tmpDismissible,_tmpDismissed,_tmpExpirationDate,_tmpAppSection,_tmpAction,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on success and on failure alike, so neither the cursor nor the pooled query
          // outlives this call.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Type converters this DAO expects the database to supply; it needs none.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
