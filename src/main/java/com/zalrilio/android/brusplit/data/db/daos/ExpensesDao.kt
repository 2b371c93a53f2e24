/*
 * Persists expenses and their division items, both tied to an activity id. Reads return relation
 * classes that Room assembles from the related rows.
 */
package com.zalrilio.android.brusplit.data.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.zalrilio.android.brusplit.models.DivisionItemEntity
import com.zalrilio.android.brusplit.models.Expense
import com.zalrilio.android.brusplit.models.ExpenseWithMembers
import com.zalrilio.android.brusplit.models.DivisionWithMember

@Dao
interface ExpensesDao {

    /**
     * REPLACE deletes any expense with the same key and inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertExpenses(expenses: List<Expense>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDivisions(division: List<DivisionItemEntity>)

    @Transaction
    @Query("SELECT * FROM expenses WHERE activityId = :activityId")
    suspend fun getExpensesByActivity(activityId: String): ExpenseWithMembers

    /**
     * This table names the column activity_id, unlike activityId in expenses.
     */
    @Transaction
    @Query("SELECT * FROM division_item WHERE activity_id = :activityId")
    suspend fun getDivisionsByActivity(activityId: String): List<DivisionWithMember>

    /**
     * The query itself deletes only from expenses, not from division_item.
     */
    @Query("DELETE FROM expenses WHERE activityId = :activityId")
    suspend fun deleteExpensesByActivity(activityId: String)

    @Query("DELETE FROM expenses")
    suspend fun deleteAllExpenses()
}
