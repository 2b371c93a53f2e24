/*
 * Empty SingleTransaction subtype naming the salary-payment detail payload, used as the fetch
 * class and cast target.
 */
package com.zalrilio.android.companies.operators.transaction.pay_salary.detail

import com.zalrilio.android.transactions.data.dto.SingleTransaction

class PaySalaryTransactionSingle : SingleTransaction()
