package com.zalrilio.android.pagomiscuentas.model.strategy

// isValidPayment receive 3 parameters:
// enteredAmount: entered amount from the user via TextField
// debtAmount: total debt amount to be paid to the company
// userBalance: user available balance

interface DebtPaymentStrategy {
	/**
	 * All three shown implementations reject an amount above userBalance. They differ only in how
	 * the amount must relate to debtAmount.
	 */
	fun isValidPayment(enteredAmount: Long, debtAmount: Long, userBalance: Long): Boolean
}
