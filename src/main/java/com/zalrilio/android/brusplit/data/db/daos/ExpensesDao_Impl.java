/*
 * Reads and writes expenses and their per-member divisions through Room, and each call becomes a
 * suspending operation run by CoroutinesRoom. Writes go through insertion adapters or reusable
 * delete statements. Reads run a query, map the cursor rows into model objects, then fill in the
 * related members by passing a map of member ids to GroupMemberDao_Impl.fetchMembersById. Every
 * operation opens its own transaction, so a read and its member lookup see the same database
 * state. The constructor builds the adapters and statements that all the methods share.
 */
package com.zalrilio.android.brusplit.data.db.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalrilio.android.brusplit.models.DivisionItemEntity;
import com.zalrilio.android.brusplit.models.DivisionWithMember;
import com.zalrilio.android.brusplit.models.Expense;
import com.zalrilio.android.brusplit.models.ExpenseWithMembers;
import com.zalrilio.android.brusplit.models.GroupMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to the `Expense` and `division_item` tables. Expense and division reads also load
 * the members they point to from `group_member`.
 */
public final class ExpensesDao_Impl implements ExpensesDao {
  /**
   * Database handle shared by every adapter, statement and query below; each operation begins and
   * ends its transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Binds an Expense into a ten-column INSERT OR REPLACE, so inserting a row that conflicts with
   * an existing one replaces that row rather than failing.
   */
  private final EntityInsertionAdapter<Expense> __insertionAdapterOfExpense;

  private final EntityInsertionAdapter<DivisionItemEntity> __insertionAdapterOfDivisionItemEntity;

  /**
   * Reusable DELETE bound to one activity id per call; it is acquired before and released after
   * each use so the compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteExpensesByActivity;

  /**
   * Same reuse pattern as the statement above, but with no argument, so it clears the whole
   * Expense table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllExpenses;

  public ExpensesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExpense = new EntityInsertionAdapter<Expense>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the bind indexes used in bind below: index 1 is activity_id
        // and index 10 is editable.
        return "INSERT OR REPLACE INTO `Expense` (`activity_id`,`name`,`description`,`avatar`,`creator_id`,`group_id`,`currency_code`,`from_id`,`amount`,`editable`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final Expense value) {
        stmt.bindString(1, value.getActivityId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getDescription());
        // avatar is the only column bound with a null branch, so it becomes SQL NULL when absent;
        // the other strings are bound directly.
        if (value.getAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatar());
        }
        stmt.bindString(5, value.getCreatorId());
        stmt.bindString(6, value.getGroupId());
        stmt.bindString(7, value.getCurrencyCode());
        stmt.bindString(8, value.getFromId());
        stmt.bindLong(9, value.getAmount());
        // The boolean is stored as an integer, 1 for true and 0 for false; getExpensesByActivity
        // reads it back with nonzero meaning true.
        final int _tmp = value.getEditable() ? 1 : 0;
        stmt.bindLong(10, _tmp);
      }
    };
    this.__insertionAdapterOfDivisionItemEntity = new EntityInsertionAdapter<DivisionItemEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same replace-on-conflict rule for division rows, with bind order debt, member_id,
        // activity_id.
        return "INSERT OR REPLACE INTO `division_item` (`debt`,`member_id`,`activity_id`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final DivisionItemEntity value) {
        stmt.bindLong(1, value.getDebt());
        stmt.bindString(2, value.getMemberId());
        stmt.bindString(3, value.getActivityId());
      }
    };
    this.__preparedStmtOfDeleteExpensesByActivity = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Expense WHERE activity_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllExpenses = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Expense";
        return _query;
      }
    };
  }

  @Override
  public Object insertExpenses(final List<Expense> expenses, final Continuation<? super Unit> p1) {
    // The whole list is wrapped in one explicit transaction, so either all expenses are written
    // or, if one insert throws, endTransaction runs without setTransactionSuccessful and the batch
    // is rolled back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfExpense.insert(expenses);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object insertDivisions(final List<DivisionItemEntity> division,
      final Continuation<? super Unit> p1) {
    // Same all-or-nothing batch as insertExpenses, applied to division rows.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDivisionItemEntity.insert(division);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object getExpensesByActivity(final String activityId,
      final Continuation<? super ExpenseWithMembers> p1) {
    final String _sql = "SELECT * FROM Expense WHERE activity_id = ?";
    // The query is bound before the coroutine starts and is released in the inner finally once the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, activityId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<ExpenseWithMembers>() {
      @Override
      @Nullable
      public ExpenseWithMembers call() throws Exception {
        // The transaction keeps the expense row and the member rows read by fetchMembersById
        // consistent with each other.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_id");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
            final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "editable");
            final ExpenseWithMembers _result;
            // Only the first matching row is used, even if several rows share the activity id;
            // when there is no row, the result is null.
            if (_cursor.moveToFirst()) {
              final String _tmpAvatar;
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmpAvatar = null;
              } else {
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
              }
              final Expense _tmpExpense = new Expense(_cursor.getString(_cursorIndexOfActivityId),
                  _cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfDescription),
                  _tmpAvatar, _cursor.getString(_cursorIndexOfCreatorId),
                  _cursor.getString(_cursorIndexOfGroupId), _cursor.getString(_cursorIndexOfCurrencyCode),
                  _cursor.getString(_cursorIndexOfFromId), _cursor.getLong(_cursorIndexOfAmount),
                  _cursor.getInt(_cursorIndexOfEditable) != 0);
              // Keys are the member ids to look up, and their values start as null until
              // fetchMembersById fills them. If fromId and creatorId are the same id, say "m1",
              // the map holds one key, one row is fetched, and both member slots of
              // ExpenseWithMembers get the same member. An id with no group_member row stays null
              // and is passed on as null.
              final ArrayMap<String, GroupMember> _collectionMembers = new ArrayMap<String, GroupMember>();
              _collectionMembers.put(_tmpExpense.getFromId(), null);
              _collectionMembers.put(_tmpExpense.getCreatorId(), null);
              GroupMemberDao_Impl.fetchMembersById(__db, _collectionMembers);
              _result = new ExpenseWithMembers(_tmpExpense,
                  _collectionMembers.get(_tmpExpense.getFromId()),
                  _collectionMembers.get(_tmpExpense.getCreatorId()));
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object getDivisionsByActivity(final String activityId,
      final Continuation<? super List<DivisionWithMember>> p1) {
    final String _sql = "SELECT * FROM division_item WHERE activity_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, activityId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<DivisionWithMember>>() {
      @Override
      @NonNull
      public List<DivisionWithMember> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfDebt = CursorUtil.getColumnIndexOrThrow(_cursor, "debt");
            final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
            final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
            // The first pass collects distinct member ids so that one IN query loads all the
            // members. For three rows with member ids a, b, a, the map has two keys and the query
            // has two placeholders.
            final ArrayMap<String, GroupMember> _collectionMember = new ArrayMap<String, GroupMember>();
            while (_cursor.moveToNext()) {
              _collectionMember.put(_cursor.getString(_cursorIndexOfMemberId), null);
            }
            // Rewinds to before the first row so the second loop starts again at row 0; without
            // this, the second loop would find the cursor already past the end and return an empty
            // list.
            _cursor.moveToPosition(-1);
            GroupMemberDao_Impl.fetchMembersById(__db, _collectionMember);
            // Sized to the row count, but the list can end up shorter because rows whose member is
            // missing are dropped.
            final List<DivisionWithMember> _result = new ArrayList<DivisionWithMember>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DivisionItemEntity _tmpDivision = new DivisionItemEntity(
                  _cursor.getLong(_cursorIndexOfDebt), _cursor.getString(_cursorIndexOfMemberId),
                  _cursor.getString(_cursorIndexOfActivityId));
              final GroupMember _tmpMember = _collectionMember.get(_tmpDivision.getMemberId());
              // A division whose member row is missing cannot be shown with a member, so it is
              // skipped.
              if (_tmpMember != null) {
                _result.add(new DivisionWithMember(_tmpDivision, _tmpMember));
              }
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteExpensesByActivity(final String activityId,
      final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is bound before the transaction starts, and the outer finally releases it
        // even if the delete throws, so the next call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpensesByActivity.acquire();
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
          __preparedStmtOfDeleteExpensesByActivity.release(_stmt);
        }
      }
    }, p1);
  }

  @Override
  public Object deleteAllExpenses(final Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same acquire, transaction and release order as deleteExpensesByActivity, with nothing to
        // bind.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllExpenses.acquire();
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
          __preparedStmtOfDeleteAllExpenses.release(_stmt);
        }
      }
    }, p0);
  }

  /**
   * Returns an empty list, so no converter instances have to be supplied from outside for this
   * DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
