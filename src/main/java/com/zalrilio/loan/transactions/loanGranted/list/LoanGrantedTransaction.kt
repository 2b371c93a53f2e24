package com.zalrilio.loan.transactions.loanGranted.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction

/**
 * The representation of Loan Transaction
 */
class LoanGrantedTransaction : BaseTransaction()
