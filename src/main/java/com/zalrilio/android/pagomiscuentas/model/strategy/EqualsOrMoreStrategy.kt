/*
 * Accepts amounts from the full debt up to the balance; debt 500 with balance 800 allows 500
 * through 800.
 */
package com.zalrilio.android.pagomiscuentas.model.strategy

class EqualsOrMoreStrategy : DebtPaymentStrategy {
	override fun isValidPayment(enteredAmount: Long, debtAmount: Long, userBalance: Long): Boolean {
		return debtAmount <= enteredAmount && enteredAmount <= userBalance
	}
}
