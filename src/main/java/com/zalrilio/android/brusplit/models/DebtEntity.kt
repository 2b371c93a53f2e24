/*
 * Room row for the debt table, holding one amount for a group, a fromId and toId pair, and a
 * currency.
 */
package com.zalrilio.android.brusplit.models

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The four-column composite key means only one row can exist for each group, fromId, toId and
 * currency combination.
 */
@Entity(tableName = "debt",
  primaryKeys = ["groupId", "fromId", "toId", "currencyCode"],

)
data class DebtEntity(
  @ColumnInfo(name = "groupId") val groupId: String,
  @ColumnInfo(name = "fromId") val fromId: String,
  @ColumnInfo(name = "toId") val toId: String,
  @ColumnInfo(name = "currencyCode") val currencyCode: String ,
  @ColumnInfo(name = "amount") val amount: Long
)
