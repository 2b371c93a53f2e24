package com.zalrilio.android.brusplit.data.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrilio.android.brusplit.models.GroupPayment

@Dao
interface GroupPaymentsDao {

    /**
     * A payment whose key already exists overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPayments(payments: List<GroupPayment>)

    @Query("DELETE FROM payments")
    suspend fun deleteAllPayments()

    /**
     * An id with no row deletes nothing.
     */
    @Query("DELETE FROM payments where paymentId = :id")
    suspend fun deletePayment(id: String)
}
