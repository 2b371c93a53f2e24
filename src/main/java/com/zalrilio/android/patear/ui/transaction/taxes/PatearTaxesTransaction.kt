/*
 * Wraps one PatearSingleChargeDto as a BaseTransaction for PatearTaxesTransactionMapper to turn
 * into a list model.
 */
package com.zalrilio.android.patear.ui.transaction.taxes

import com.zalrilio.android.patear.data.dto.charges.PatearSingleChargeDto
import com.zalrilio.android.transactions.data.dto.BaseTransaction

class PatearTaxesTransaction(val taxes: PatearSingleChargeDto) : BaseTransaction()
