/*
 * Separates payment activities from expense activities, and ActivityEntity parcels it by constant
 * name.
 */
package com.zalrilio.android.brusplit.models

enum class ActivityType {
    ExpensesGroupsPaymentType,
    ExpensesGroupExpenseType
}
