/*
 * Stores group payments keyed by activity id and reads one back enriched with the payer's and
 * payee's names and the amount.
 */
package com.zalrilio.android.brusplit.data.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrilio.android.brusplit.models.GroupPayment
import com.zalrilio.android.brusplit.ui.models.PaymentWithUserInfo

@Dao
interface GroupPaymentsDao {

    /**
     * REPLACE overwrites a payment row with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPayments(payments: List<GroupPayment>)

    @Query("DELETE FROM group_payment")
    suspend fun deleteAllPayments()

    /**
     * Joins the payment to its activity row, then to group_member twice: gr1 is the payer via
     * activity.from_id and gr2 is the payee via to_id. The aliases map onto PaymentWithUserInfo
     * fields. If any join finds no row, the result is null.
     */
    @Query("SELECT DISTINCT group_payment.activity_id, group_payment.to_id, group_payment.group_id, gr1.first_name as 'from_first_name', gr1.last_name as 'from_last_name', gr2.last_name as 'to_last_name', gr2.first_name as 'to_first_name', gr1.avatar as 'avatar_from', activity.amount as amount FROM group_payment INNER JOIN activity ON group_payment.activity_id = activity.id INNER JOIN group_member as gr1 ON gr1.id = activity.from_id INNER JOIN group_member as gr2 ON gr2.id = group_payment.to_id where group_payment.activity_id = :payId")
    suspend fun getPayment(payId: String): PaymentWithUserInfo?

    @Query("DELETE FROM group_payment where activity_id = :id")
    suspend fun deletePayment(id: String)
}
