/*
 * Typed marker for single-record fetches; adds nothing to SingleTransaction.
 */
package com.zalrilio.android.fci.transactions.subscription.detail

import com.zalrilio.android.transactions.data.dto.SingleTransaction

class MutualFundSubscriptionTransactionSingle : SingleTransaction()
