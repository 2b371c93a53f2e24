/*
 * Room entity for the activity table, with one row per expense keyed by activityId, which is
 * stored in the column named id.
 */
package com.zalrilio.android.brusplit.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only name, description and avatar have defaults, so every other field must be supplied. Other
 * relation classes join fromId and creatorId to GroupMember.id.
 */
@Entity(tableName="activity")
data class Expense(
    @PrimaryKey
    @ColumnInfo("id")
    val activityId: String,
    @ColumnInfo("name")
    val name: String = "",
    @ColumnInfo("description")
    val description: String = "",
    @ColumnInfo("avatar")
    val avatar: String ?= null,
    @ColumnInfo("creatorId")
    val creatorId: String,
    @ColumnInfo("groupId")
    val groupId: String,
    @ColumnInfo("currencyCode")
    val currencyCode: String,
    @ColumnInfo("fromId")
    val fromId: String,
    @ColumnInfo("amount")
    val amount: Long,
    @ColumnInfo("editable")
    val editable: Boolean,
)
