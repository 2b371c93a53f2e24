/*
 * Room row for the division table, storing one member's debt in one activity. The composite key
 * allows only one row per member per activity.
 */
package com.zalrilio.android.brusplit.models

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "division", primaryKeys = ["memberId","activityId"])
data class DivisionItemEntity(
    @ColumnInfo("debt") val debt: Long,
    @ColumnInfo("memberId") val memberId: String,
    @ColumnInfo("activityId") val activityId: String
)
