/*
 * Gives pay-credit-card list transactions their own type, adding no members to BaseTransaction.
 */
package com.zalrilio.android.cards.creditcard.hometransactions.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction

class PayCreditCardTransaction : BaseTransaction()
