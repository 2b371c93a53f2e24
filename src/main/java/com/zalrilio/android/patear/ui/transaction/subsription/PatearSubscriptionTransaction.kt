/*
 * Carries one Patear subscription charge as a base transaction for the subscription mapper to
 * read.
 */
package com.zalrilio.android.patear.ui.transaction.subsription

import com.zalrilio.android.patear.data.dto.charges.PatearSingleChargeDto
import com.zalrilio.android.transactions.data.dto.BaseTransaction

class PatearSubscriptionTransaction(
    val subscription: PatearSingleChargeDto
) : BaseTransaction()
