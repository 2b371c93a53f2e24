/*
 * Carries one Patear interest charge as a base transaction for the interest mapper to read.
 */
package com.zalrilio.android.patear.ui.transaction.interest

import com.zalrilio.android.patear.data.dto.charges.PatearSingleChargeDto
import com.zalrilio.android.transactions.data.dto.BaseTransaction

class PatearInterestTransaction(
    val interest: PatearSingleChargeDto
) : BaseTransaction()
