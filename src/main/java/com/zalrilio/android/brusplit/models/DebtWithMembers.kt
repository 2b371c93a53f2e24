/*
 * Room relation result that pairs a DebtEntity with the GroupMember rows whose id matches its
 * fromId and its toId.
 */
package com.zalrilio.android.brusplit.models

import androidx.room.Embedded
import androidx.room.Relation

data class DebtWithMembers(
  @Embedded val debt: DebtEntity,
  @Relation(
      parentColumn = "fromId",
      entityColumn = "id"
  )
  val from: GroupMember,
  @Relation(
        parentColumn = "toId",
        entityColumn = "id"
    )
  val to: GroupMember,
)
