/*
 * Callback contract for receiving a chosen debt payment option item.
 */
package com.zalrilio.android.brusplit.ui.fragments

import com.zalrilio.android.brusplit.ui.models.DebtPaymentOptionItem

/**
 * Receives the selected payment option.
 */
interface OnPaymentOptionSelectedListener {
  fun onPaymentOptionSelected(option: DebtPaymentOptionItem)
}
