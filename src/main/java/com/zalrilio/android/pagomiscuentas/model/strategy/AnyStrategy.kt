/*
 * Accepts any entered amount up to the user's balance, ignoring the debt.
 */
package com.zalrilio.android.pagomiscuentas.model.strategy

class AnyStrategy : DebtPaymentStrategy {
	override fun isValidPayment(enteredAmount: Long, debtAmount: Long, userBalance: Long): Boolean {
		return enteredAmount <= userBalance
	}
}
