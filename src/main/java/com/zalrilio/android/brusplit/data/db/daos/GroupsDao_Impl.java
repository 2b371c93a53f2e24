/*
 * Stores and reads groups in the group_entity table and attaches their members from group_member,
 * using a Room database. When binding, the converter fields turn group fields that hold lists or
 * dates into strings or longs, and they turn them back when reading. observeGroup returns LiveData
 * that runs its query again whenever group_entity changes. insertGroups is a suspend write done in
 * one transaction. getAllGroups is a blocking read: it collects group ids in a first cursor pass,
 * fetches all matching members at once through loadMembers, then builds each GroupWithMembers in a
 * second pass.
 */
package com.zalrilio.android.brusplit.data.db.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.zalrilio.android.brusplit.data.db.converters.CurrencyListConverter;
import com.zalrilio.android.brusplit.data.db.converters.DateConverter;
import com.zalrilio.android.brusplit.data.db.converters.GroupHealtListConverter;
import com.zalrilio.android.brusplit.data.db.converters.GroupMemberStatusConverter;
import com.zalrilio.android.brusplit.data.db.converters.MemberBalanceListConverter;
import com.zalrilio.android.brusplit.data.db.converters.SumOfExpenseConverter;
import com.zalrilio.android.brusplit.models.GroupEntity;
import com.zalrilio.android.brusplit.models.GroupMember;
import com.zalrilio.android.brusplit.models.GroupMemberStatus;
import com.zalrilio.android.brusplit.models.GroupWithMembers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class GroupsDao_Impl implements GroupsDao {
  /**
   * Database that all adapters, queries and transactions use.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GroupEntity> __insertionAdapterOfGroupEntity;

  /**
   * Converts between Date and a Long timestamp for created_at. One instance is shared by the
   * insert, the update and the reads.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Turns the currencies list into the string stored in its column, and back again when reading.
   */
  private final CurrencyListConverter __currencyListConverter = new CurrencyListConverter();

  private final GroupHealtListConverter __groupHealtListConverter = new GroupHealtListConverter();

  private final SumOfExpenseConverter __sumOfExpenseConverter = new SumOfExpenseConverter();

  private final EntityDeletionOrUpdateAdapter<GroupEntity> __deletionAdapterOfGroupEntity;

  /**
   * Used only while reading members in loadMembers, to map the stored status string to a
   * GroupMemberStatus.
   */
  private final GroupMemberStatusConverter __groupMemberStatusConverter = new GroupMemberStatusConverter();

  /**
   * This field and the next one turn a member row's balance and amount_of_expenses strings back
   * into lists inside loadMembers.
   */
  private final MemberBalanceListConverter __memberBalanceListConverter = new MemberBalanceListConverter();

  private final AmountOfExpenseConverter __amountOfExpenseConverter = new AmountOfExpenseConverter();

  private final EntityDeletionOrUpdateAdapter<GroupEntity> __updateAdapterOfGroupEntity;

  /**
   * Compiled statement for clearing the table; it must be acquired and released around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGroups;

  public GroupsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupEntity = new EntityInsertionAdapter<GroupEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a group whose id already exists overwrites the stored row instead of
        // raising a conflict.
        return "INSERT OR REPLACE INTO `group_entity` (`id`,`name`,`description`,`avatar`,`created_at`,`invite_id`,`currencies`,`group_healths`,`sum_of_expenses`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final GroupEntity value) {
        // Placeholders are 1-based and follow the column list. id, name and description are bound
        // as strings with no null check, while avatar, created_at and invite_id may be bound as
        // SQL NULL.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getDescription());
        if (value.getAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatar());
        }
        final Long _tmp;
        // The Date goes through the converter, and a null Long from it is stored as NULL, although
        // the reads below reject a null created_at.
        _tmp = __dateConverter.dateToTimestamp(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getInviteId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInviteId());
        }
        final String _tmp_1;
        // The three list fields are stored as strings produced by their converters and are bound
        // without null checks.
        _tmp_1 = __currencyListConverter.serializeCurrencies(value.getCurrencies());
        stmt.bindString(7, _tmp_1);
        final String _tmp_2;
        _tmp_2 = __groupHealtListConverter.serializeGroupHealth(value.getGroupHealths());
        stmt.bindString(8, _tmp_2);
        final String _tmp_3;
        _tmp_3 = __sumOfExpenseConverter.serializeSumOfExpenses(value.getSumOfExpenses());
        stmt.bindString(9, _tmp_3);
      }
    };
    this.__deletionAdapterOfGroupEntity = new EntityDeletionOrUpdateAdapter<GroupEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `group_entity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final GroupEntity value) {
        stmt.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfGroupEntity = new EntityDeletionOrUpdateAdapter<GroupEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation stop this statement with an error instead of
        // replacing rows.
        return "UPDATE OR ABORT `group_entity` SET `id` = ?,`name` = ?,`description` = ?,`avatar` = ?,`created_at` = ?,`invite_id` = ?,`currencies` = ?,`group_healths` = ?,`sum_of_expenses` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final GroupEntity value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getDescription());
        if (value.getAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatar());
        }
        final Long _tmp;
        _tmp = __dateConverter.dateToTimestamp(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getInviteId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInviteId());
        }
        final String _tmp_1;
        _tmp_1 = __currencyListConverter.serializeCurrencies(value.getCurrencies());
        stmt.bindString(7, _tmp_1);
        final String _tmp_2;
        _tmp_2 = __groupHealtListConverter.serializeGroupHealth(value.getGroupHealths());
        stmt.bindString(8, _tmp_2);
        final String _tmp_3;
        _tmp_3 = __sumOfExpenseConverter.serializeSumOfExpenses(value.getSumOfExpenses());
        stmt.bindString(9, _tmp_3);
        // Slot 10 is the WHERE key, so the row is found by its id. Slot 1 writes the same id back,
        // so the key stays unchanged.
        stmt.bindString(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllGroups = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM group_entity";
        return _query;
      }
    };
  }

  /**
   * No converters have to be supplied from outside; the ones used here are created as fields.
   */
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public LiveData<GroupEntity> observeGroup(final String groupId) {
    final String _sql = "SELECT * FROM group_entity WHERE id = ?";
    // The statement is kept for the life of the LiveData because its query can run many times. It
    // is therefore released in finalize below, not after one call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, groupId);
    // The LiveData runs call again each time the group_entity table is invalidated. false means
    // the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"group_entity"}, false, new Callable<GroupEntity>() {
      @Override
      @Nullable
      public GroupEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name because SELECT * gives no fixed order; a missing column
          // throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfInviteId = CursorUtil.getColumnIndexOrThrow(_cursor, "invite_id");
          final int _cursorIndexOfCurrencies = CursorUtil.getColumnIndexOrThrow(_cursor, "currencies");
          final int _cursorIndexOfGroupHealths = CursorUtil.getColumnIndexOrThrow(_cursor, "group_healths");
          final int _cursorIndexOfSumOfExpenses = CursorUtil.getColumnIndexOrThrow(_cursor, "sum_of_expenses");
          final GroupEntity _result;
          // Only the first row is mapped; when no group has this id, the LiveData emits null.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Date _tmpCreatedAt_1;
            // created_at must convert to a non-null Date. A NULL column, or a converter that
            // returns null, ends the read with IllegalStateException.
            _tmpCreatedAt_1 = __dateConverter.timestampToDate(_tmpCreatedAt);
            if (_tmpCreatedAt_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            }
            final String _tmpInviteId;
            if (_cursor.isNull(_cursorIndexOfInviteId)) {
              _tmpInviteId = null;
            } else {
              _tmpInviteId = _cursor.getString(_cursorIndexOfInviteId);
            }
            final List _tmpCurrencies;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCurrencies);
            // Each list column is read as a string and rebuilt into a list by its converter.
            _tmpCurrencies = __currencyListConverter.deserializeCurrencies(_tmp);
            final List _tmpGroupHealths;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfGroupHealths);
            _tmpGroupHealths = __groupHealtListConverter.deserializeGroupHealth(_tmp_1);
            final List _tmpSumOfExpenses;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfSumOfExpenses);
            _tmpSumOfExpenses = __sumOfExpenseConverter.deserializeSumOfExpenses(_tmp_2);
            _result = new GroupEntity(_tmpId,_tmpName,_tmpDescription,_tmpAvatar,_tmpCreatedAt_1,_tmpInviteId,_tmpCurrencies,_tmpGroupHealths,_tmpSumOfExpenses);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing the query here ties its return to the pool to garbage collection of this
      // callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insertGroups(final GroupEntity[] groupEntity,
      final Continuation<? super Unit> p1) {
    // true runs the callable as a transactional write, and the Continuation receives Unit when it
    // finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every group in the array is written in one transaction, so a failure on any of them
          // rolls back the whole batch.
          __insertionAdapterOfGroupEntity.insert(groupEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public List<GroupWithMembers> getAllGroups() {
    final String _sql = "SELECT * FROM group_entity ORDER BY created_at";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The transaction keeps the group rows read here consistent with the member rows that
    // loadMembers reads.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfInviteId = CursorUtil.getColumnIndexOrThrow(_cursor, "invite_id");
        final int _cursorIndexOfCurrencies = CursorUtil.getColumnIndexOrThrow(_cursor, "currencies");
        final int _cursorIndexOfGroupHealths = CursorUtil.getColumnIndexOrThrow(_cursor, "group_healths");
        final int _cursorIndexOfSumOfExpenses = CursorUtil.getColumnIndexOrThrow(_cursor, "sum_of_expenses");
        // Maps each group id to the list its members will be added to. The keys are created in the
        // first pass so that loadMembers can query by them.
        final ArrayMap<String, ArrayList<GroupMember>> _collectionGroupMember = new ArrayMap<String, ArrayList<GroupMember>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfId);
          // The containsKey check keeps a single list per id, even if an id appears more than
          // once.
          if (!_collectionGroupMember.containsKey(_tmpKey)) {
            // A group without members still gets an empty list, so its members collection ends up
            // empty rather than null.
            _collectionGroupMember.put(_tmpKey, new ArrayList<GroupMember>());
          }
        }
        // Rewinds to before the first row, so that moveToNext in the second loop lands on row 0
        // again.
        _cursor.moveToPosition(-1);
        // Fills every list in the map in place before any GroupWithMembers is built.
        loadMembers(_collectionGroupMember);
        // Sized from the row count; for example, three groups give a capacity of 3.
        final List<GroupWithMembers> _result = new ArrayList<GroupWithMembers>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final GroupEntity _item;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          final String _tmpAvatar;
          if (_cursor.isNull(_cursorIndexOfAvatar)) {
            _tmpAvatar = null;
          } else {
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
          }
          final Long _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt_1;
          _tmpCreatedAt_1 = __dateConverter.timestampToDate(_tmpCreatedAt);
          // A group row whose created_at is NULL fails the whole call, and the transaction then
          // ends without being marked successful.
          if (_tmpCreatedAt_1 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
          }
          final String _tmpInviteId;
          if (_cursor.isNull(_cursorIndexOfInviteId)) {
            _tmpInviteId = null;
          } else {
            _tmpInviteId = _cursor.getString(_cursorIndexOfInviteId);
          }
          final List _tmpCurrencies;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfCurrencies);
          _tmpCurrencies = __currencyListConverter.deserializeCurrencies(_tmp);
          final List _tmpGroupHealths;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfGroupHealths);
          _tmpGroupHealths = __groupHealtListConverter.deserializeGroupHealth(_tmp_1);
          final List _tmpSumOfExpenses;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfSumOfExpenses);
          _tmpSumOfExpenses = __sumOfExpenseConverter.deserializeSumOfExpenses(_tmp_2);
          _item = new GroupEntity(_tmpId,_tmpName,_tmpDescription,_tmpAvatar,_tmpCreatedAt_1,_tmpInviteId,_tmpCurrencies,_tmpGroupHealths,_tmpSumOfExpenses);
          final ArrayList<GroupMember> _tmpMembersCollection;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          // This is the same list object that loadMembers filled for this id.
          _tmpMembersCollection = _collectionGroupMember.get(_tmpKey_1);
          _result.add(new GroupWithMembers(_item,_tmpMembersCollection));
        }
        // Reached only after every row has been mapped; the transaction then ends in the outer
        // finally block.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The cursor is closed and the statement released before the transaction ends.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Fills the lists in the map with group_member rows whose group_id is one of the map's keys.
   * Normally all keys are bound into a single IN query; a key set that is too large is split into
   * smaller maps instead, and this method is called on each one.
   */
  private void loadMembers(@NonNull final ArrayMap<String, ArrayList<GroupMember>> map) {
    final Set<String> __mapKeySet = map.keySet();
    // No keys means there are no groups, so no query is run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks
    if (map.size() > 999) {
      // 999 matches SQLite's traditional default limit on bound parameters per statement.
      // RelationUtil splits larger maps and calls back here for each chunk, so 2500 keys become
      // three calls of at most 999 keys each.
      RelationUtil.recursiveFetchArrayMap(map, true, (map_) -> {
        loadMembers(map_);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The fixed indices 0 to 11 below rely on the column order of this SELECT. Adding or
    // reordering a column here means changing them too.
    _stringBuilder.append("SELECT `id`,`first_name`,`last_name`,`avatar`,`self`,`is_under_age`,`status`,`balance`,`group_id`,`amount_of_expenses`,`pending_invite`,`pending_invite_from` FROM `group_member` WHERE `group_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one ? per key, separated by commas; three group ids give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order starting at 1; the order does not matter for an IN
    // list.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // group_id is looked up by name so each row can be routed to its owning list. If the column
      // were absent, no row could be matched, and the method returns with the lists left as they
      // are.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "group_id");
      if (_itemKeyIndex == -1) {
        return;
      }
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
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // The null check skips any row whose group_id is not a key of this map.
        final ArrayList<GroupMember> _tmpRelation = map.get(_tmpKey);
        if (_tmpRelation != null) {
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
          // self and is_under_age are stored as integers, and any nonzero value reads as true.
          _tmpSelf = _tmp != 0;
          final boolean _tmpIsUnderAge;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnderAge);
          _tmpIsUnderAge = _tmp_1 != 0;
          final GroupMemberStatus _tmpStatus;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
          }
          // The status string may be null here. If the converter then returns null, the load fails
          // with IllegalStateException, which ends getAllGroups without marking its transaction
          // successful.
          _tmpStatus = __groupMemberStatusConverter.toGroupMemberStatus(_tmp_2);
          if (_tmpStatus == null) {
            throw new IllegalStateException("Expected NON-NULL 'com.zalrilio.android.brusplit.models.GroupMemberStatus', but it was NULL.");
          }
          final List _tmpBalance;
          final String _tmp_3;
          _tmp_3 = _cursor.getString(_cursorIndexOfBalance);
          _tmpBalance = __memberBalanceListConverter.deserializeMemberBalances(_tmp_3);
          final String _tmpGroupId;
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
          final List _tmpAmountOfExpenses;
          final String _tmp_4;
          _tmp_4 = _cursor.getString(_cursorIndexOfAmountOfExpenses);
          _tmpAmountOfExpenses = __amountOfExpenseConverter.deserializeAmounts(_tmp_4);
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
          final GroupMember _item_1 = new GroupMember(_tmpId,_tmpFirstName,_tmpLastName,_tmpAvatar,_tmpSelf,_tmpIsUnderAge,_tmpStatus,_tmpBalance,_tmpGroupId,_tmpAmountOfExpenses,_tmpPendingInvite,_tmpPendingInviteFrom);
          // Appends to the list shared with the map, which is how getAllGroups receives the
          // members.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
