/*
 * Implements ActivitiesDao over Room for the activity table. It inserts rows, deletes one or all
 * of them, and reads a group's activities in one currency, newest first, either all of them or
 * only those concerning one member. Writes and the member query are suspend calls run through
 * CoroutinesRoom, while getActivities blocks the calling thread. Both reads share
 * __readActivities, which walks the cursor twice: first to collect sender ids for
 * GroupMemberDao_Impl.fetchMembersById, then to pair each row with the member stored for its id.
 * Each operation runs inside its own transaction.
 */
package com.zalrilio.android.brusplit.data.db.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalrilio.android.brusplit.data.db.converters.ActivityTypeConverter;
import com.zalrilio.android.brusplit.data.db.converters.DateConverter;
import com.zalrilio.android.brusplit.models.ActivityEntity;
import com.zalrilio.android.brusplit.models.ActivityType;
import com.zalrilio.android.brusplit.models.ActivityWithMember;
import com.zalrilio.android.brusplit.models.GroupMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to the `activity` table. Each read also loads the sender of every activity from
 * `group_member`.
 */
public final class ActivitiesDao_Impl implements ActivitiesDao {
  private final RoomDatabase __db;

  /**
   * Turns each ActivityEntity into bound parameters for the INSERT OR REPLACE statement defined in
   * the constructor.
   */
  private final EntityInsertionAdapter<ActivityEntity> __insertionAdapterOfActivityEntity;

  /**
   * These converter instances belong to this DAO and are shared by the insert adapter and the
   * reads.
   */
  private final ActivityTypeConverter __activityTypeConverter = new ActivityTypeConverter();

  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Reusable DELETE statements: each call acquires one and releases it in a finally block, so the
   * next call can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllActivities;

  private final SharedSQLiteStatement __preparedStmtOfDeleteActivity;

  public ActivitiesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityEntity = new EntityInsertionAdapter<ActivityEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a row that conflicts with a stored one, for example on a unique key,
        // replace that row instead of aborting the insert.
        return "INSERT OR REPLACE INTO `activity` (`id`,`group_id`,`currency_code`,`from_id`,`activity_type`,`name`,`created_at`,`amount`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ActivityEntity value) {
        // Placeholder indices follow the column list: 1 id, 2 group_id, 3 currency_code, 4
        // from_id, 5 activity_type, 6 name, 7 created_at, 8 amount. Reordering either side shifts
        // values into the wrong columns.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getGroupId());
        stmt.bindString(3, value.getCurrencyCode());
        stmt.bindString(4, value.getFromId());
        final String _tmp = __activityTypeConverter.fromActivityType(value.getActivityType());
        // Only activity_type and created_at pass through converters whose result is checked for
        // null, so only columns 5 and 7 can be bound as NULL.
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        stmt.bindString(6, value.getName());
        final Long _tmp_1 = __dateConverter.dateToTimestamp(value.getCreatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        stmt.bindLong(8, value.getAmount());
      }
    };
    this.__preparedStmtOfDeleteAllActivities = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every activity of every group is removed.
        final String _query = "DELETE FROM activity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteActivity = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM activity WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertActivities(final List<ActivityEntity> expens,
      final Continuation<? super Unit> p1) {
    // The true flag asks for a transaction context, and the explicit transaction makes the list
    // insert all-or-nothing: if any row throws, endTransaction runs without
    // setTransactionSuccessful and the whole batch is rolled back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfActivityEntity.insert(expens);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public List<ActivityWithMember> getActivities(final String groupId, final String currencyCode) {
    // Rows are filtered by group and currency and sorted by created_at descending, so the newest
    // activity comes first.
    final String _sql = "SELECT * FROM activity WHERE group_id = ? AND currency_code = ? ORDER BY created_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindString(_argIndex, currencyCode);
    // This read blocks the calling thread, so it is refused inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // One transaction covers both the activity query and the member lookup in __readActivities, so
    // both read the same database state.
    __db.beginTransaction();
    try {
      final List<ActivityWithMember> _result = __readActivities(_statement);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The pooled query goes back to Room only after the transaction ends, and it must not be
      // used after release.
      _statement.release();
    }
  }

  @Override
  public Object getActivitiesByMember(final String groupId, final String memberId,
      final String currencyCode, final Continuation<? super List<ActivityWithMember>> p3) {
    // An activity concerns the member when the member sent it, shares its division or received
    // its payment.
    final String _sql = "SELECT * FROM activity WHERE group_id = ? AND currency_code = ? AND (from_id = ? OR id IN (SELECT activity_id FROM division_item WHERE member_id = ?) OR id IN (SELECT activity_id FROM group_payment WHERE to_id = ?)) ORDER BY created_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // Bind order follows the placeholders: group_id, currency_code, then memberId three times, for
    // from_id, division_item.member_id and group_payment.to_id.
    int _argIndex = 1;
    _statement.bindString(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindString(_argIndex, currencyCode);
    _argIndex = 3;
    _statement.bindString(_argIndex, memberId);
    _argIndex = 4;
    _statement.bindString(_argIndex, memberId);
    _argIndex = 5;
    _statement.bindString(_argIndex, memberId);
    // Lets a cancelled coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<ActivityWithMember>>() {
      @Override
      @NonNull
      public List<ActivityWithMember> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<ActivityWithMember> _result = __readActivities(_statement);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // The statement is released inside the callable because it must stay valid until the
          // deferred query has run.
          _statement.release();
        }
      }
    }, p3);
  }

  @Override
  public Object deleteAllActivities(final Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllActivities.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is ignored, and the call completes with Unit even when no
            // row was deleted.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllActivities.release(_stmt);
        }
      }
    }, p0);
  }

  @Override
  public Object deleteActivity(final String activityId, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActivity.acquire();
        // Bound before the try block; the outer finally still returns the statement to the shared
        // pool whatever happens inside.
        _stmt.bindString(1, activityId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteActivity.release(_stmt);
        }
      }
    }, p1);
  }

  /**
   * No extra converter classes are listed; the two converters used here are created as fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private List<ActivityWithMember> __readActivities(@NonNull final RoomSQLiteQuery _statement) {
    // Runs the already bound query against __db, while the caller owns the transaction and
    // releases the statement.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      // Keys are the distinct sender ids, each with a null value; rows sent by a, b, a give the
      // two keys a and b, so each sender is looked up only once.
      final ArrayMap<String, GroupMember> _collectionFrom = new ArrayMap<String, GroupMember>();
      while (_cursor.moveToNext()) {
        _collectionFrom.put(_cursor.getString(_cursorIndexOfFromId), null);
      }
      // Rewinds to before the first row, so the second loop's moveToNext starts again at row one.
      _cursor.moveToPosition(-1);
      // The map of keys is handed over here, and the second pass reads each sender back from it by
      // from_id.
      GroupMemberDao_Impl.fetchMembersById(__db, _collectionFrom);
      final List<ActivityWithMember> _result = new ArrayList<ActivityWithMember>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfActivityType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfActivityType);
        }
        final ActivityType _tmpActivityType = __activityTypeConverter.toActivityType(_tmp);
        // A null from the type converter aborts the whole read with IllegalStateException instead
        // of skipping the row.
        if (_tmpActivityType == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.zalrilio.android.brusplit.models.ActivityType', but it was NULL.");
        }
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final Date _tmpCreatedAt = __dateConverter.timestampToDate(_tmp_1);
        // The same rule applies to created_at: a row whose timestamp converts to null fails the
        // entire read.
        if (_tmpCreatedAt == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }
        final ActivityEntity _tmpActivity = new ActivityEntity(_cursor.getString(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfGroupId), _cursor.getString(_cursorIndexOfCurrencyCode),
            _cursor.getString(_cursorIndexOfFromId), _tmpActivityType,
            _cursor.getString(_cursorIndexOfName), _tmpCreatedAt, _cursor.getLong(_cursorIndexOfAmount));
        final GroupMember _tmpFrom = _collectionFrom.get(_cursor.getString(_cursorIndexOfFromId));
        // An activity whose sender row is missing cannot be shown with a member, so it is skipped.
        if (_tmpFrom != null) {
          _result.add(new ActivityWithMember(_tmpActivity, _tmpFrom));
        }
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
