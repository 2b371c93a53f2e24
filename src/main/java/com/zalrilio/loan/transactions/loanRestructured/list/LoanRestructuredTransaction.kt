package com.zalrilio.loan.transactions.loanRestructured.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction

/**
 * The representation of Loan Transaction
 */
class LoanRestructuredTransaction : BaseTransaction()
