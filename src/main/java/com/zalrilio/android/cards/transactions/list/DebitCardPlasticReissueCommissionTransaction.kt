/*
 * Adds nothing to BaseTransaction; only its distinct type sets it apart.
 */
package com.zalrilio.android.cards.transactions.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction

class DebitCardPlasticReissueCommissionTransaction : BaseTransaction()
