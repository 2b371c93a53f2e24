/*
 * Combines an expense and its related members with the list of per-member divisions for that
 * expense.
 */
package com.zalrilio.android.brusplit.models

import androidx.room.Embedded

class ExpenseDetailResponse(
  @Embedded val expenseWithMembers: ExpenseWithMembers,
  val divisionWithMembers: List<DivisionWithMember>
)
