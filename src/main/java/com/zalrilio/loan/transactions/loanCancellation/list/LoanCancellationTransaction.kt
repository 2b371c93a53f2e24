/*
 * List-level DTO for cancelled loans, adding no fields to BaseTransaction.
 */
package com.zalrilio.loan.transactions.loanCancellation.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction

class LoanCancellationTransaction : BaseTransaction()
