/*
 * Parcelable holder for the stop-debit month text and total-amount text.
 */
package com.zalrilio.android.cards.creditcard.settings.ui.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StopDebitUiModel(
    val paymentMonth: CharSequence,
    val paymentTotalAmount: CharSequence
) : Parcelable
