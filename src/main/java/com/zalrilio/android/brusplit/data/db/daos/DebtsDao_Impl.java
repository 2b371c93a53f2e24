/*
 * Implements DebtsDao over a Room database, reading and writing rows of the `debt` table, which
 * are identified by group, debtor id, creditor id and currency. Each write and getDebt runs
 * through CoroutinesRoom.execute inside a transaction on the shared __db, using statements or
 * entity adapters built once in the constructor. observeDebts returns LiveData that reruns its
 * query whenever `debt` or `group_member` changes. Each run collects the from and to member ids,
 * loads those members with one batched IN query in the private relation helper, and pairs each
 * debt row with both members. The three converters are used only there, to decode member status,
 * balances and expense amounts from stored strings.
 */
package com.zalrilio.android.brusplit.data.db.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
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

import com.zalrilio.android.brusplit.data.db.converters.AmountOfExpenseConverter;
import com.zalrilio.android.brusplit.data.db.converters.GroupMemberStatusConverter;
import com.zalrilio.android.brusplit.data.db.converters.MemberBalanceListConverter;
import com.zalrilio.android.brusplit.models.DebtEntity;
import com.zalrilio.android.brusplit.models.DebtWithMembers;
import com.zalrilio.android.brusplit.models.GroupMember;
import com.zalrilio.android.brusplit.models.GroupMemberStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DebtsDao_Impl implements DebtsDao {
  /**
   * Shared by every adapter, statement and query here, and every transaction begins and ends on
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE, so an insert that collides with a unique constraint replaces
   * the existing row instead of aborting the batch.
   */
  private final EntityInsertionAdapter<DebtEntity> __insertionAdapterOfDebtEntity;

  /**
   * Used only when building GroupMember objects in the relation fetch, to turn the stored status
   * string back into a GroupMemberStatus.
   */
  private final GroupMemberStatusConverter __groupMemberStatusConverter = new GroupMemberStatusConverter();

  private final MemberBalanceListConverter __memberBalanceListConverter = new MemberBalanceListConverter();

  private final AmountOfExpenseConverter __amountOfExpenseConverter = new AmountOfExpenseConverter();

  /**
   * Matches rows on the four identifying columns only, so the entity's amount plays no part in
   * which row is deleted.
   */
  private final EntityDeletionOrUpdateAdapter<DebtEntity> __deletionAdapterOfDebtEntity;

  /**
   * Binds the same entity twice: its values as the new row in slots 1 to 5 and its four
   * identifying fields as the WHERE match in slots 6 to 9. The key columns are therefore rewritten
   * with unchanged values, and in effect only `amount` changes.
   */
  private final EntityDeletionOrUpdateAdapter<DebtEntity> __updateAdapterOfDebtEntity;

  /**
   * SharedSQLiteStatement compiles its SQL once and hands the statement out through acquire, so
   * each user must release it in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDebts;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCustomQuery;

  public DebtsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDebtEntity = new EntityInsertionAdapter<DebtEntity>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes the bind indexes below: 1 to 4 are the text keys and 5 is
        // the long amount.
        return "INSERT OR REPLACE INTO `debt` (`group_id`,`from_id`,`to_id`,`currency_code`,`amount`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, DebtEntity value) {
        statement.bindString(1, value.getGroupId());
        statement.bindString(2, value.getFromId());
        statement.bindString(3, value.getToId());
        statement.bindString(4, value.getCurrencyCode());
        statement.bindLong(5, value.getAmount());
      }
    };
    this.__deletionAdapterOfDebtEntity = new EntityDeletionOrUpdateAdapter<DebtEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `debt` WHERE `group_id` = ? AND `from_id` = ? AND `to_id` = ? AND `currency_code` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, DebtEntity value) {
        statement.bindString(1, value.getGroupId());
        statement.bindString(2, value.getFromId());
        statement.bindString(3, value.getToId());
        statement.bindString(4, value.getCurrencyCode());
      }
    };
    this.__updateAdapterOfDebtEntity = new EntityDeletionOrUpdateAdapter<DebtEntity>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `debt` SET `group_id` = ?,`from_id` = ?,`to_id` = ?,`currency_code` = ?,`amount` = ? WHERE `group_id` = ? AND `from_id` = ? AND `to_id` = ? AND `currency_code` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, DebtEntity value) {
        statement.bindString(1, value.getGroupId());
        statement.bindString(2, value.getFromId());
        statement.bindString(3, value.getToId());
        statement.bindString(4, value.getCurrencyCode());
        statement.bindLong(5, value.getAmount());
        statement.bindString(6, value.getGroupId());
        statement.bindString(7, value.getFromId());
        statement.bindString(8, value.getToId());
        statement.bindString(9, value.getCurrencyCode());
      }
    };
    this.__preparedStmtOfDeleteAllDebts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM debt";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCustomQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders run group, currency, from, to, which differs from deleteDebt's
        // parameter order; deleteDebt binds by this SQL order, not by its signature.
        final String _query = "DELETE FROM debt WHERE group_id = ? AND currency_code = ? AND from_id = ? AND to_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertDebts(final List<DebtEntity> entities,
      final Continuation<? super Unit> p1) {
    // Passing true runs the callable inside a transaction. Writing the whole list inside one
    // explicit transaction means an exception part way skips setTransactionSuccessful, and
    // endTransaction then rolls back every row of the batch.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDebtEntity.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteDebt(final String groupId, final String fromMemberId, final String toMemberId,
      final String currencyCode, final Continuation<? super Unit> p4) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The acquired statement is shared, so the outer finally releases it even when the delete
        // throws; otherwise later calls could not get it back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCustomQuery.acquire();
        int _argIndex = 1;
        // Index 2 takes currencyCode and index 3 fromMemberId, following the SQL placeholder order
        // rather than the method's argument order.
        _stmt.bindString(_argIndex, groupId);
        _argIndex = 2;
        _stmt.bindString(_argIndex, currencyCode);
        _argIndex = 3;
        _stmt.bindString(_argIndex, fromMemberId);
        _argIndex = 4;
        _stmt.bindString(_argIndex, toMemberId);
        try {
          __db.beginTransaction();
          try {
            // A call that matches no row deletes nothing and returns normally, so deleting an
            // absent debt is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteCustomQuery.release(_stmt);
        }
      }
    }, p4);
  }

  @Override
  public Object getDebt(final String groupId, final String currencyCode, final String fromMemberId,
      final String toMemberId, final Continuation<? super DebtEntity> p4) {
    final String _sql = "SELECT * FROM debt WHERE group_id = ? AND currency_code = ? AND from_id = ? AND to_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindString(_argIndex, currencyCode);
    _argIndex = 3;
    _statement.bindString(_argIndex, fromMemberId);
    _argIndex = 4;
    _statement.bindString(_argIndex, toMemberId);
    // The signal lets cancelling the calling coroutine interrupt the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<DebtEntity>() {
      @Override
      public DebtEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
            final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_id");
            final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final DebtEntity _result;
            // Only the first row is read. When nothing matches all four values, _result stays null
            // and the suspend call resumes with null.
            if (_cursor.moveToFirst()) {
              _result = new DebtEntity(_cursor.getString(_cursorIndexOfGroupId),_cursor.getString(_cursorIndexOfFromId),_cursor.getString(_cursorIndexOfToId),_cursor.getString(_cursorIndexOfCurrencyCode),_cursor.getLong(_cursorIndexOfAmount));
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The query object is released right after its single use, so every getDebt call
            // builds and binds a fresh one.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, p4);
  }

  @Override
  public Object deleteAllDebts(final Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDebts.acquire();
        try {
          __db.beginTransaction();
          try {
            // Clears every debt in every group and currency at once.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllDebts.release(_stmt);
        }
      }
    }, p0);
  }

  @Override
  public LiveData<List<DebtWithMembers>> observeDebts(final String groupId,
      final String currencyCode) {
    final String _sql = "SELECT * FROM debt WHERE group_id = ? AND currency_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindString(_argIndex, currencyCode);
    // Watching both tables means a change to a member's row, such as a name, also recomputes the
    // list even if no debt changed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"group_member",
        "debt"}, true, new Callable<List<DebtWithMembers>>() {
      @Override
      public List<DebtWithMembers> call() throws Exception {
        __db.beginTransaction();
        try {
          // Passing true allows DBUtil to copy the result into memory; the cursor is walked twice
          // below, once for keys and once for rows.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
            final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_id");
            final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            // Keys start mapped to null and are filled in by the relation fetch. ArrayMap keeps
            // one entry per id, so a member owing three debts is loaded once.
            final ArrayMap<String, GroupMember> _collectionFromMember = new ArrayMap<String, GroupMember>();
            final ArrayMap<String, GroupMember> _collectionToMember = new ArrayMap<String, GroupMember>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfFromId);
              _collectionFromMember.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfToId);
              _collectionToMember.put(_tmpKey_1, null);
            }
            // Rewinds to before the first row so the second loop starts again at row 0; without it
            // the second pass would see no rows.
            _cursor.moveToPosition(-1);
            __fetchRelationshipgroupMemberAscomZalrilioAndroidBrusplitModelsGroupMember(_collectionFromMember);
            __fetchRelationshipgroupMemberAscomZalrilioAndroidBrusplitModelsGroupMember(_collectionToMember);
            final List<DebtWithMembers> _result = new ArrayList<DebtWithMembers>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DebtWithMembers _item;
              final DebtEntity _tmpDebt;
              _tmpDebt = new DebtEntity(_cursor.getString(_cursorIndexOfGroupId),_cursor.getString(_cursorIndexOfFromId),_cursor.getString(_cursorIndexOfToId),_cursor.getString(_cursorIndexOfCurrencyCode),_cursor.getLong(_cursorIndexOfAmount));
              // If no `group_member` row has this id, the map still holds null and the
              // DebtWithMembers is built with a null member.
              final GroupMember _tmpFromMember = _collectionFromMember.get(_cursor.getString(_cursorIndexOfFromId));
              final GroupMember _tmpToMember = _collectionToMember.get(_cursor.getString(_cursorIndexOfToId));
              _item = new DebtWithMembers(_tmpDebt,_tmpFromMember,_tmpToMember);
              _result.add(_item);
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

      // The query is bound once, yet the LiveData may rerun it on every table change, so it is
      // released only when this callable is finalized rather than after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Type converters that must be supplied to this DAO; there are none.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private void __fetchRelationshipgroupMemberAscomZalrilioAndroidBrusplitModelsGroupMember(
      @NonNull final ArrayMap<String, GroupMember> _map) {
    // With no debts there are no ids, and the method returns before building an IN () clause.
    if (_map.isEmpty()) {
      return;
    }
    // Larger key sets are fetched in chunks to stay under SQLite's bind parameter limit.
    if (_map.size() > 999) {
      // The callback re-enters this method with each smaller chunk, and each chunk then takes the
      // normal single-query path below.
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipgroupMemberAscomZalrilioAndroidBrusplitModelsGroupMember(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`first_name`,`last_name`,`avatar`,`self`,`is_under_age`,`status`,`balance`,`group_id`,`amount_of_expenses`,`pending_invite`,`pending_invite_from` FROM `group_member` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key, for example three ids give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The IN list holds the only parameters, so the argument count equals the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in ArrayMap index order; the order does not matter to an IN match.
    for (int i = 0; i < _map.size(); i++) {
      final String _item = _map.keyAt(i);
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // Without an `id` column nothing can be matched back to the map, so every member stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes follow the explicit SELECT column list above; reordering that list
      // without updating them would read the wrong columns.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfFirstName = 1;
      final int _cursorIndexOfLastName = 2;
      final int _cursorIndexOfAvatar = 3;
      final int _cursorIndexOfSelf = 4;
      final int _cursorIndexOfIsUnderAge = 5;
      final int _cursorIndexOfStatus = 6;
      final int _cursorIndexOfBalance = 7;
      final int _cursorIndexOfGroupId = 8;
      final int _cursorIndexOfAmountOfExpenses = 9;
      final int _cursorIndexOfPendingInvite = 10;
      final int _cursorIndexOfPendingInviteFrom = 11;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Skips rows whose id is not one of the requested keys.
        if (_map.containsKey(_tmpKey)) {
          final GroupMember _item_1;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpFirstName;
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          final String _tmpLastName;
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          final String _tmpAvatar;
          if (_cursor.isNull(_cursorIndexOfAvatar)) {
            _tmpAvatar = null;
          } else {
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
          }
          final boolean _tmpSelf;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSelf);
          // Booleans are stored as integers; any nonzero value reads as true, so 2 is true and
          // only 0 is false.
          _tmpSelf = _tmp != 0;
          final boolean _tmpIs_under_age;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnderAge);
          _tmpIs_under_age = _tmp_1 != 0;
          final GroupMemberStatus _tmpStatus;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
          }
          _tmpStatus = __groupMemberStatusConverter.toGroupMemberStatus(_tmp_2);
          // If the converter yields null for the stored value, loading stops with
          // IllegalStateException, and the observeDebts run fails instead of producing a list.
          if (_tmpStatus == null) {
            throw new IllegalStateException("Expected NON-NULL 'com.zalrilio.android.brusplit.models.GroupMemberStatus', but it was NULL.");
          }
          final List _tmpBalance;
          final String _tmp_3;
          // The balance string goes to the converter without a null check, unlike the avatar and
          // invite columns.
          _tmp_3 = _cursor.getString(_cursorIndexOfBalance);
          _tmpBalance = __memberBalanceListConverter.deserializeMemberBalances(_tmp_3);
          final String _tmpGroupId;
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
          final List _tmpAmount_of_expenses;
          final String _tmp_4;
          _tmp_4 = _cursor.getString(_cursorIndexOfAmountOfExpenses);
          // The stored amounts string is turned back into a list by its own converter, the same
          // way as the balances above.
          _tmpAmount_of_expenses = __amountOfExpenseConverter.deserializeAmounts(_tmp_4);
          final String _tmpPending_invite;
          if (_cursor.isNull(_cursorIndexOfPendingInvite)) {
            _tmpPending_invite = null;
          } else {
            _tmpPending_invite = _cursor.getString(_cursorIndexOfPendingInvite);
          }
          final String _tmpPending_invite_from;
          if (_cursor.isNull(_cursorIndexOfPendingInviteFrom)) {
            _tmpPending_invite_from = null;
          } else {
            _tmpPending_invite_from = _cursor.getString(_cursorIndexOfPendingInviteFrom);
          }
          _item_1 = new GroupMember(_tmpId,_tmpFirstName,_tmpLastName,_tmpAvatar,_tmpSelf,_tmpIs_under_age,_tmpStatus,_tmpBalance,_tmpGroupId,_tmpAmount_of_expenses,_tmpPending_invite,_tmpPending_invite_from);
          // Replaces the key's null placeholder with the loaded member; ids with no matching row
          // keep their null value.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
