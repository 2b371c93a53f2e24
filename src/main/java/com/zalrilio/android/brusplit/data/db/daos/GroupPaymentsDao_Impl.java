/*
 * Stores and reads group payment rows in the group_payment table through a Room database. The
 * constructor prepares the insert adapter and the reusable delete statements. Each suspend method
 * hands a Callable to CoroutinesRoom.execute, which runs it and resumes the supplied Continuation
 * with the result. Writes run inside a database transaction that is marked successful only after
 * the statement finishes, so an exception rolls it back. getPayment joins one payment with its
 * activity and the two group members involved, and maps the first matching row to a
 * PaymentWithUserInfo, or to null when there is none.
 */
package com.zalrilio.android.brusplit.data.db.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalrilio.android.brusplit.models.GroupPayment;
import com.zalrilio.android.brusplit.ui.models.PaymentWithUserInfo;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GroupPaymentsDao_Impl implements GroupPaymentsDao {
  /**
   * Database that every adapter and shared statement is bound to; all transactions and queries go
   * through it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GroupPayment> __insertionAdapterOfGroupPayment;

  private final EntityDeletionOrUpdateAdapter<GroupPayment> __deletionAdapterOfGroupPayment;

  private final EntityDeletionOrUpdateAdapter<GroupPayment> __updateAdapterOfGroupPayment;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPayments;

  private final SharedSQLiteStatement __preparedStmtOfDeletePayment;

  public GroupPaymentsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupPayment = new EntityInsertionAdapter<GroupPayment>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a row with an existing activity_id overwrite the stored one instead of
        // failing, so inserting the same payments again refreshes them.
        return "INSERT OR REPLACE INTO `group_payment` (`activity_id`,`transaction_id`,`to_id`,`group_id`,`currency_code`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final GroupPayment value) {
        // Placeholders are 1-based and follow the column list above. Every column is bound with
        // bindString, so each of these getters is expected to return a non-null value.
        stmt.bindString(1, value.getActivityId());
        stmt.bindString(2, value.getTransactionId());
        stmt.bindString(3, value.getToId());
        stmt.bindString(4, value.getGroupId());
        stmt.bindString(5, value.getCurrencyCode());
      }
    };
    this.__deletionAdapterOfGroupPayment = new EntityDeletionOrUpdateAdapter<GroupPayment>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `group_payment` WHERE `activity_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final GroupPayment value) {
        stmt.bindString(1, value.getActivityId());
      }
    };
    this.__updateAdapterOfGroupPayment = new EntityDeletionOrUpdateAdapter<GroupPayment>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `group_payment` SET `activity_id` = ?,`transaction_id` = ?,`to_id` = ?,`group_id` = ?,`currency_code` = ? WHERE `activity_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final GroupPayment value) {
        stmt.bindString(1, value.getActivityId());
        stmt.bindString(2, value.getTransactionId());
        stmt.bindString(3, value.getToId());
        stmt.bindString(4, value.getGroupId());
        stmt.bindString(5, value.getCurrencyCode());
        // The sixth placeholder is the WHERE key, so the row is matched by its current
        // activity_id.
        stmt.bindString(6, value.getActivityId());
      }
    };
    // Shared statements are compiled once and reused. Each caller must acquire one and then
    // release it, as the delete methods below do in finally blocks.
    this.__preparedStmtOfDeleteAllPayments = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM group_payment";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePayment = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM group_payment WHERE activity_id = ?";
        return _query;
      }
    };
  }

  /**
   * This table needs no type converters, so the list is empty.
   */
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object deleteAllPayments(final Continuation<? super Unit> p0) {
    // The true flag asks Room to run the callable as a transactional write. The returned Object is
    // either the coroutine result or the suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPayments.acquire();
        // The outer try releases the shared statement even if starting the transaction or running
        // the delete throws, so the next caller can acquire it again.
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // This is reached only after the delete returns. endTransaction then commits; if an
            // exception skips this line, the delete is rolled back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllPayments.release(_stmt);
        }
      }
    }, p0);
  }

  @Override
  public Object insertPayments(final List<GroupPayment> payments,
      final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in under one transaction, so either every payment is stored or
          // none is. An empty list simply commits nothing.
          __insertionAdapterOfGroupPayment.insert(payments);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deletePayment(final String id, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePayment.acquire();
        // The id is bound before the statement runs. An id with no matching activity_id deletes
        // zero rows without error.
        _stmt.bindString(1, id);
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
          __preparedStmtOfDeletePayment.release(_stmt);
        }
      }
    }, p1);
  }

  @Override
  public Object getPayment(final String payId,
      final Continuation<? super PaymentWithUserInfo> p1) {
    // gr1 is joined through activity.from_id and supplies the from_ names and avatar_from; gr2 is
    // joined through group_payment.to_id and supplies the to_ names. The INNER JOINs drop the
    // payment if its activity row or either member row is missing.
    final String _sql = "SELECT DISTINCT group_payment.activity_id, group_payment.to_id, group_payment.group_id, gr1.first_name as 'from_first_name', gr1.last_name as 'from_last_name', gr2.last_name as 'to_last_name', gr2.first_name as 'to_first_name', gr1.avatar as 'avatar_from', activity.amount as amount FROM group_payment INNER JOIN activity ON group_payment.activity_id = activity.id INNER JOIN group_member as gr1 ON gr1.id = activity.from_id INNER JOIN group_member as gr2 ON gr2.id = group_payment.to_id where group_payment.activity_id = ?";
    // Acquired with one argument slot for payId. It is released in the callable's finally block,
    // so the query runs only once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, payId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened for this read. The cancellation signal lets Room cancel
    // the query when the coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PaymentWithUserInfo>() {
      @Override
      @Nullable
      public PaymentWithUserInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final PaymentWithUserInfo _result;
          // Only the first row is read; when no row matches, the method yields null.
          if(_cursor.moveToFirst()) {
            final String _tmpFromFirstName;
            // Columns are read by position, so indices 3 to 8 must match the SELECT order; columns
            // 0 to 2 are selected but never mapped. to_last_name sits at 5 and to_first_name at 6,
            // which is the reverse of the from pair.
            _tmpFromFirstName = _cursor.getString(3);
            final String _tmpFromLastName;
            _tmpFromLastName = _cursor.getString(4);
            final String _tmpToLastName;
            _tmpToLastName = _cursor.getString(5);
            final String _tmpToFirstName;
            _tmpToFirstName = _cursor.getString(6);
            final String _tmpFromAvatar;
            _tmpFromAvatar = _cursor.getString(7);
            final long _tmpAmount;
            _tmpAmount = _cursor.getLong(8);
            // The constructor takes to-first, to-last, from-first, from-last, avatar, amount, an
            // order that differs from the column order.
            _result = new PaymentWithUserInfo(_tmpToFirstName, _tmpToLastName,_tmpFromFirstName,_tmpFromLastName, _tmpFromAvatar, _tmpAmount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the one-shot statement goes back to Room's pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }
}
