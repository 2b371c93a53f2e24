/*
 * Holds the Loan fields that Loan.toPainterWrapper copies, with no JSON or Parcelable support.
 */
package com.zalrilio.loan.commons.dto.loan

import com.zalrilio.loan.commons.dto.installment.LoanInstallment

class LoanPainterWrapper(
    var paymentSchedule: List<LoanInstallment>,
    var interestRate: Double,
    var totalFinancialCost: Double,
    var installments: Int,
    var installmentsPaid: Int,
    var id: String = ""
)
