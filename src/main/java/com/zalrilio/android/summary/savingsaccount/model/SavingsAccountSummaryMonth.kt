/*
 * Lists the calendar months, each with a short label resource, a one-based month number and a
 * content description resource for accessibility. MonthHelper builds its pickers from these
 * entries in declaration order. List positions therefore run from zero to eleven, while number
 * runs from one to twelve.
 */
package com.zalrilio.android.summary.savingsaccount.model

import androidx.annotation.StringRes
import com.zalrilio.android.summary.R

/**
 * For every entry, number is one higher than its ordinal, so code converting between the two must
 * add or subtract one.
 */
enum class SavingsAccountSummaryMonth(
    @StringRes val monthString: Int,
    val number: Int,
    @StringRes val contentDescription: Int,
) {
    /**
     * Entries must stay in calendar order, because MonthHelper's index ranges rely on list
     * position matching month order.
     */
    JAN(
        monthString = R.string.month_jan,
        number = 1,
        contentDescription = R.string.content_description_month_jan,
    ),
    FEB(
        monthString = R.string.month_feb,
        number = 2,
        contentDescription = R.string.content_description_month_feb,
    ),
    MAR(
        monthString = R.string.month_mar,
        number = 3,
        contentDescription = R.string.content_description_month_mar,
    ),
    APR(
        monthString = R.string.month_apr,
        number = 4,
        contentDescription = R.string.content_description_month_apr,
    ),
    MAY(
        monthString = R.string.month_may,
        number = 5,
        contentDescription = R.string.content_description_month_may,
    ),
    JUN(
        monthString = R.string.month_jun,
        number = 6,
        contentDescription = R.string.content_description_month_jun,
    ),
    JUL(
        monthString = R.string.month_jul,
        number = 7,
        contentDescription = R.string.content_description_month_jul,
    ),
    AUG(
        monthString = R.string.month_aug,
        number = 8,
        contentDescription = R.string.content_description_month_aug,
    ),
    SEP(
        monthString = R.string.month_sep,
        number = 9,
        contentDescription = R.string.content_description_month_sep,
    ),
    OCT(
        monthString = R.string.month_oct,
        number = 10,
        contentDescription = R.string.content_description_month_oct,
    ),
    NOV(
        monthString = R.string.month_nov,
        number = 11,
        contentDescription = R.string.content_description_month_nov,
    ),
    DEC(
        monthString = R.string.month_dec,
        number = 12,
        contentDescription = R.string.content_description_month_dec,
    );

    /**
     * The empty companion object lets extension functions be declared on
     * SavingsAccountSummaryMonth.Companion.
     */
    companion object
}
