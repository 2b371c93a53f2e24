/*
 * Empty SingleTransaction subtype, used as the fetch class; @Keep holds it through code shrinking.
 */
package com.zalrilio.android.cards.transactions.detail

import androidx.annotation.Keep
import com.zalrilio.android.transactions.data.dto.SingleTransaction

@Keep
class DebitCardPlasticReissueCommissionTransactionSingle : SingleTransaction()
