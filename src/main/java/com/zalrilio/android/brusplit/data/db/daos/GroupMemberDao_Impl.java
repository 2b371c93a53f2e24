/*
 * Stores and reads group members through Room, and three converter objects turn the status, the
 * balance list and the amounts list into and out of text columns. Every read path ends in
 * __readGroupMembers, which maps cursor rows to GroupMember and requires a non-null status; this
 * holds whether the read is observed as LiveData, blocking, suspending, or the static bulk lookup.
 * Writes use an INSERT OR REPLACE adapter and DELETE statements, each in its own transaction.
 * fetchMembersById is static, so ExpensesDao_Impl can call it with its own database handle and a
 * map of ids. It fills that map in place and splits very large maps into smaller batches.
 */
package com.zalrilio.android.brusplit.data.db.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalrilio.android.brusplit.data.db.converters.AmountOfExpenseConverter;
import com.zalrilio.android.brusplit.data.db.converters.GroupMemberStatusConverter;
import com.zalrilio.android.brusplit.data.db.converters.MemberBalanceListConverter;
import com.zalrilio.android.brusplit.models.GroupMember;
import com.zalrilio.android.brusplit.models.GroupMemberStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GroupMemberDao_Impl implements GroupMemberDao {
  private final RoomDatabase __db;

  /**
   * Binds a GroupMember into a twelve-column INSERT OR REPLACE; the column order in createQuery
   * fixes bind indexes 1 to 12.
   */
  private final EntityInsertionAdapter<GroupMember> __insertionAdapterOfGroupMember;

  /**
   * The three converters are shared by the insertion adapter, the status delete and
   * __readGroupMembers, so text is written and parsed by the same converter classes.
   */
  private final GroupMemberStatusConverter __groupMemberStatusConverter = new GroupMemberStatusConverter();

  private final MemberBalanceListConverter __memberBalanceListConverter = new MemberBalanceListConverter();

  private final AmountOfExpenseConverter __amountOfExpenseConverter = new AmountOfExpenseConverter();

  /**
   * Reusable DELETE of all members of one group.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteGroupMembers;

  /**
   * Reusable DELETE of one member, matched by group id and member id together.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteGroupMember;

  public GroupMemberDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupMember = new EntityInsertionAdapter<GroupMember>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `group_member` (`id`,`first_name`,`last_name`,`avatar`,`self`,`is_under_age`,`status`,`balance`,`group_id`,`amount_of_expenses`,`pending_invite`,`pending_invite_from`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final GroupMember value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getFirstName());
        stmt.bindString(3, value.getLastName());
        if (value.getAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatar());
        }
        // Booleans are stored as 1 or 0 and read back in __readGroupMembers with nonzero meaning
        // true.
        final int _tmp = value.getSelf() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1 = value.isUnderAge() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // When the converter returns null, the column is bound as SQL NULL. Reading that row back
        // passes null to toGroupMemberStatus, and a null status from there makes
        // __readGroupMembers throw.
        final String _tmp_2 = __groupMemberStatusConverter.fromGroupMemberStatus(value.getStatus());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        // Balance and amounts are bound with bindString and no null branch, unlike avatar and the
        // pending invite fields.
        final String _tmp_3 = __memberBalanceListConverter.serializeMemberBalances(value.getBalance());
        stmt.bindString(8, _tmp_3);
        stmt.bindString(9, value.getGroupId());
        final String _tmp_4 = __amountOfExpenseConverter.serializeAmounts(value.getAmountOfExpenses());
        stmt.bindString(10, _tmp_4);
        // The pending invite and its sender id are optional and become SQL NULL when absent.
        if (value.getPendingInvite() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPendingInvite());
        }
        if (value.getPendingInviteFromId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPendingInviteFromId());
        }
      }
    };
    this.__preparedStmtOfDeleteGroupMembers = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM group_member WHERE group_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGroupMember = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM group_member WHERE group_id = ? AND id = ?";
        return _query;
      }
    };
  }

  @Override
  public LiveData<List<GroupMember>> observeGroupMembers(final String groupId) {
    final String _sql = "SELECT * FROM group_member WHERE group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, groupId);
    // Room's invalidation tracker reruns the callable whenever the group_member table changes, so
    // observers get a fresh list after any insert or delete there. The false flag means the query
    // is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"group_member"}, false, new Callable<List<GroupMember>>() {
      @Override
      @Nullable
      public List<GroupMember> call() throws Exception {
        // The cursor is closed after each run, but the statement stays bound for the next rerun
        // and is released only in finalize below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readGroupMembers(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insertGroupMembers(final List<GroupMember> groupMembers,
      final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGroupMember.insert(groupMembers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Blocking lookup of one member by group and id; it reuses __readGroupMembers and returns the
   * first row, or null when no row matches.
   */
  @Override
  public GroupMember getGroupMember(final String groupId, final String memberId) {
    final String _sql = "SELECT * FROM group_member WHERE group_id = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindString(_argIndex, memberId);
    // Room's guard against running this blocking query from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<GroupMember> _members = __readGroupMembers(_cursor);
      return _members.isEmpty() ? null : _members.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getGroupMembers(final String groupId,
      final Continuation<? super List<GroupMember>> p1) {
    final String _sql = "SELECT * FROM group_member WHERE group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, groupId);
    // The statement is handed to __queryMembers, which releases it after the read.
    return __queryMembers(_statement, p1);
  }

  @Override
  public Object getGroupMembersByStatus(final String groupId, final List<String> status,
      final Continuation<? super List<GroupMember>> p2) {
    // The IN list is built at call time because its size follows the status list. For group id "g"
    // and statuses [A, B], the SQL ends in "IN (?,?)" and three arguments are bound: index 1 is
    // the group id, and indexes 2 and 3 are the statuses in list order.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM group_member WHERE group_id = ? AND status IN (");
    final int _inputSize = status.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + _inputSize);
    int _argIndex = 1;
    _statement.bindString(_argIndex, groupId);
    _argIndex = 2;
    for (String _item : status) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    return __queryMembers(_statement, p2);
  }

  @Override
  public Object deleteGroupMembers(final String groupId, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is bound before the transaction begins and released in the outer finally,
        // even if the delete throws, so the shared statement can be reused.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroupMembers.acquire();
        _stmt.bindString(1, groupId);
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
          __preparedStmtOfDeleteGroupMembers.release(_stmt);
        }
      }
    }, p1);
  }

  @Override
  public Object deleteGroupMembersByStatus(final String groupId,
      final List<? extends GroupMemberStatus> status, final Continuation<? super Unit> p2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Unlike the fixed deletes, this statement is compiled on each call because the number of
        // placeholders follows the status list, so there is no shared statement to release.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM group_member WHERE group_id = ? AND status IN (");
        final int _inputSize = status.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindString(_argIndex, groupId);
        _argIndex = 2;
        for (GroupMemberStatus _item : status) {
          // Statuses go through the same converter used on insert, so the IN values match the
          // stored text; a null result binds SQL NULL, which an IN comparison never matches.
          final String _tmp = __groupMemberStatusConverter.fromGroupMemberStatus(_item);
          if (_tmp == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _tmp);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p2);
  }

  @Override
  public Object deleteGroupMember(final String groupId, final String memberId,
      final Continuation<? super Unit> p2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Argument order follows the query: group id at index 1, member id at index 2.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroupMember.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, groupId);
        _argIndex = 2;
        _stmt.bindString(_argIndex, memberId);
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
          __preparedStmtOfDeleteGroupMember.release(_stmt);
        }
      }
    }, p2);
  }

  /**
   * Returns an empty list, so no converter instances need to be supplied from outside for this
   * DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Shared tail for getGroupMembers and getGroupMembersByStatus. It runs the bound statement with
   * a cancellation signal, outside a transaction because the flag is false, maps the rows with
   * __readGroupMembers, and releases the statement when done.
   */
  private Object __queryMembers(final RoomSQLiteQuery _statement,
      final Continuation<? super List<GroupMember>> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GroupMember>>() {
      @Override
      @NonNull
      public List<GroupMember> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readGroupMembers(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Fills each key of the map with the group_member row of that id. Ids with no row stay null.
   */
  static void fetchMembersById(@NonNull final RoomDatabase __db,
      @NonNull final ArrayMap<String, GroupMember> _map) {
    // An empty map needs no query and is left unchanged.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound arguments per statement, commonly to 999. Larger maps are
    // therefore split by RelationUtil into smaller maps, and each one is passed back into this
    // method. For 2500 ids that gives batches of 999, 999 and 502.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        fetchMembersById(__db, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `group_member` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    // Keys are bound in the map's index order; the order of the result rows does not matter
    // because rows are matched back by id.
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindString(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // __readGroupMembers is an instance method that needs the converter fields, so this static
      // call builds a fresh instance from the same database handle.
      for (GroupMember _member : new GroupMemberDao_Impl(__db).__readGroupMembers(_cursor)) {
        // Only requested ids are written, so rows for other ids cannot add new keys to the map.
        if (_map.containsKey(_member.getId())) {
          _map.put(_member.getId(), _member);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  private List<GroupMember> __readGroupMembers(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
    final int _cursorIndexOfSelf = CursorUtil.getColumnIndexOrThrow(_cursor, "self");
    final int _cursorIndexOfIsUnderAge = CursorUtil.getColumnIndexOrThrow(_cursor, "is_under_age");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
    final int _cursorIndexOfAmountOfExpenses = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_of_expenses");
    final int _cursorIndexOfPendingInvite = CursorUtil.getColumnIndexOrThrow(_cursor, "pending_invite");
    final int _cursorIndexOfPendingInviteFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "pending_invite_from");
    // Pre-sized to the row count; an empty cursor gives an empty list, never null.
    final List<GroupMember> _result = new ArrayList<GroupMember>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final String _tmpAvatar;
      if (_cursor.isNull(_cursorIndexOfAvatar)) {
        _tmpAvatar = null;
      } else {
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
      }
      final String _tmp_2;
      if (_cursor.isNull(_cursorIndexOfStatus)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
      }
      // A row whose status is null, or converts to null, cannot become a GroupMember and makes the
      // whole read fail with IllegalStateException.
      final GroupMemberStatus _tmpStatus = __groupMemberStatusConverter.toGroupMemberStatus(_tmp_2);
      if (_tmpStatus == null) {
        throw new IllegalStateException("Expected NON-NULL 'com.zalrilio.android.brusplit.models.GroupMemberStatus', but it was NULL.");
      }
      // The balance and amounts columns are read without a null check and passed straight to their
      // converters.
      final List _tmpBalance = __memberBalanceListConverter.deserializeMemberBalances(_cursor.getString(_cursorIndexOfBalance));
      final List _tmpAmountOfExpenses = __amountOfExpenseConverter.deserializeAmounts(_cursor.getString(_cursorIndexOfAmountOfExpenses));
      final String _tmpPendingInvite;
      if (_cursor.isNull(_cursorIndexOfPendingInvite)) {
        _tmpPendingInvite = null;
      } else {
        _tmpPendingInvite = _cursor.getString(_cursorIndexOfPendingInvite);
      }
      final String _tmpPendingInviteFrom;
      if (_cursor.isNull(_cursorIndexOfPendingInviteFrom)) {
        _tmpPendingInviteFrom = null;
      } else {
        _tmpPendingInviteFrom = _cursor.getString(_cursorIndexOfPendingInviteFrom);
      }
      _result.add(new GroupMember(_cursor.getString(_cursorIndexOfId),
          _cursor.getString(_cursorIndexOfFirstName), _cursor.getString(_cursorIndexOfLastName),
          _tmpAvatar, _cursor.getInt(_cursorIndexOfSelf) != 0,
          _cursor.getInt(_cursorIndexOfIsUnderAge) != 0, _tmpStatus, _tmpBalance,
          _cursor.getString(_cursorIndexOfGroupId), _tmpAmountOfExpenses, _tmpPendingInvite,
          _tmpPendingInviteFrom));
    }
    return _result;
  }
}
