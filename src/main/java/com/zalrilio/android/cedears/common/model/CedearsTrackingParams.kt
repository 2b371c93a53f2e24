/*
 * Parcelable snapshot of an order's entered and estimated values, ticker, quantity and id, kept
 * for tracking.
 */
package com.zalrilio.android.cedears.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Amounts and counts that are not supplied default to zero.
 */
@Parcelize
data class CedearsTrackingParams(
    val type: CedearsOperationType,
    val enteredAmount: Long = 0,
    val nominalsEnteredCount: Int = 0,
    val estimatedAmountToBeDebited: Long = 0,
    val estimatedAmountToBeCredited: Long = 0,
    val estimatedDebitCurrency: String,
    val ticker: String,
    val quantity: Int,
    val orderId: String
) : Parcelable
