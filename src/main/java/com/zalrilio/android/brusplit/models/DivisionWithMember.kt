/*
 * Room relation result that joins a DivisionItemEntity to the GroupMember whose id equals its
 * memberId.
 */
package com.zalrilio.android.brusplit.models

import androidx.room.Embedded
import androidx.room.Relation

data class DivisionWithMember(
  @Embedded val division: DivisionItemEntity,
  @Relation(
      parentColumn = "memberId",
      entityColumn = "id"
  )
  val member: GroupMember

)
