/*
 * Stores the debts between group members per group and currency, and exposes them as observable
 * lists or as single directed debts. A debt is keyed here by a from member, a to member, a group
 * and a currency code.
 */
package com.zalrilio.android.brusplit.data.db.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrilio.android.brusplit.models.DebtEntity
import com.zalrilio.android.brusplit.models.DebtWithMembers

@Dao
interface DebtsDao {
    /**
     * REPLACE overwrites an existing debt row with the same key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDebts(debts: List<DebtEntity>)

    /**
     * The LiveData re-queries and emits again whenever the debts table changes.
     */
    @Query("SELECT * FROM debts WHERE groupId = :groupId AND currencyCode=:currencyCode")
    fun observeDebts(groupId: String, currencyCode: String): LiveData<List<DebtWithMembers>>

    /**
     * Parameters bind by name, so their order differs from the order in the SQL without effect.
     */
    @Query("SELECT * FROM debts WHERE groupId = :groupId AND fromUserUid = :fromId and toUserUid = :toId AND currencyCode = :currencyCode")
    suspend fun getDebt(groupId: String, currencyCode: String, fromId: String, toId:String): DebtEntity

    /**
     * Directional: deleting the debt from A to B leaves any debt from B to A in place.
     */
    @Query("DELETE FROM debts WHERE groupId = :groupId AND currencyCode = :currencyCode AND (fromUserUid = :fromId AND toUserUid = :toId)")
    suspend fun deleteDebt(groupId: String, fromId: String, toId:String, currencyCode: String)

    /**
     * Removes debts in every group and currency.
     */
    @Query("DELETE FROM debts")
    suspend fun deleteAllDebts()
}
