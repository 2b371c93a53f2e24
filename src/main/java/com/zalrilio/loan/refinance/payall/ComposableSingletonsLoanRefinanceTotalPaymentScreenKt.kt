/*
 * Holds one composable lambda that shows the total payment screen with no arguments.
 */
package com.zalrilio.loan.refinance.payall

import androidx.compose.runtime.Composable

internal object ComposableSingletonsLoanRefinanceTotalPaymentScreenKt {
  val `lambda-1`: @Composable () -> Unit = {
    LoanRefinanceTotalPaymentScreen()
  }
}
