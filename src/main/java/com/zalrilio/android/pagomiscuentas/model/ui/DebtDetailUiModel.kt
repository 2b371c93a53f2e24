/*
 * Holds a user debt, a balance and an optional string-resource error; userBalance just returns
 * balance.
 */
package com.zalrilio.android.pagomiscuentas.model.ui

import androidx.annotation.StringRes
import com.zalrilio.android.pagomiscuentas.model.UtilitiesUserDebt

class DebtDetailUiModel(
	private val debt: UtilitiesUserDebt,
	val balance: Long,
	@StringRes private val error: Int? = null
) {
	val userBalance: Long get() = balance
}
