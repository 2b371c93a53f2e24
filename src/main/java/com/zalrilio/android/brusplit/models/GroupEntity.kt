/*
 * Holds the group fields kept outside the Parcel path. ExpensesGroup.toEntity fills it, without
 * members.
 */
package com.zalrilio.android.brusplit.models

import java.util.Date

data class GroupEntity(
    val id: String,
    val name: String,
    val description: String = "",
    val avatar: String? = null,
    val createdAt: Date,
    val inviteId: String? = null,
    val currencies: List<ExpenseCurrency>,
    val groupHealths: List<ExpensesGroupHealth>,
    val sumOfExpenses: List<SumOfExpensesType>
)
