/*
 * Empty BaseTransaction subtype marking salary-payment list entries for the component and mapper.
 */
package com.zalrilio.android.companies.operators.transaction.pay_salary.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction

class PaySalaryTransaction : BaseTransaction()
