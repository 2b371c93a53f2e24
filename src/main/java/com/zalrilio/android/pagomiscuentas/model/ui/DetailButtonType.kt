/*
 * Chooses which kind of pay button the debt detail shows.
 */
package com.zalrilio.android.pagomiscuentas.model.ui

import androidx.annotation.StringRes
import com.zalrilio.android.pagomiscuentas.model.PayButtonTextDelegate

enum class DetailButtonType {
	CLOSE_AMOUNT,
	CELL_PHONE_RECHARGE,
	OPEN_AMOUNT;

	companion object {
		fun resolveButtonType(onlyAllowsAmountClose: Boolean, @StringRes paymentButtonTitle: Int): DetailButtonType {
			// Branch order matters: a close-amount flag wins even when the title is the recharge
			// text, and any other title falls to OPEN_AMOUNT.
			return when {
				onlyAllowsAmountClose -> CLOSE_AMOUNT
				paymentButtonTitle == PayButtonTextDelegate.rechargesTextRes -> CELL_PHONE_RECHARGE
				else -> OPEN_AMOUNT
			}
		}
	}
}
