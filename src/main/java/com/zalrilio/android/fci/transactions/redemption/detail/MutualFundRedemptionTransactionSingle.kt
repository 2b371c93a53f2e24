/*
 * Marker subtype of SingleTransaction requested when loading one redemption's detail.
 */
package com.zalrilio.android.fci.transactions.redemption.detail

import com.zalrilio.android.transactions.data.dto.SingleTransaction

class MutualFundRedemptionTransactionSingle : SingleTransaction()
