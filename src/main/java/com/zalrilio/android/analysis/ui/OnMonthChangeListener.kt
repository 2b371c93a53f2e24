/*
 * Receives a new Long amount for a given month and year.
 */
package com.zalrilio.android.analysis.ui

import com.zalrilio.android.core.models.MonthAndYear

interface OnMonthChangeListener {
    fun onMonthAmountChanged(monthAndYear: MonthAndYear, amount: Long)
}
