/*
 * Room relation result that attaches to an Expense the GroupMember rows matched by its fromId and
 * by its creatorId.
 */
package com.zalrilio.android.brusplit.models

import androidx.room.Embedded
import androidx.room.Relation

data class ExpenseWithMembers(
  @Embedded val expense : Expense,
  @Relation(
    parentColumn = "fromId",
    entityColumn = "id"
  )
  val from: GroupMember,
  @Relation(
    parentColumn = "creatorId",
    entityColumn = "id"
  )
  val creator: GroupMember,
)
