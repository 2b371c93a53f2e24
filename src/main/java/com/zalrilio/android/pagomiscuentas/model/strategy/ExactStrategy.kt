/*
 * Accepts only the exact debt amount, and only if the balance covers it.
 */
package com.zalrilio.android.pagomiscuentas.model.strategy

class ExactStrategy : DebtPaymentStrategy {
	override fun isValidPayment(enteredAmount: Long, debtAmount: Long, userBalance: Long): Boolean {
		return debtAmount == enteredAmount && enteredAmount <= userBalance
	}
}
