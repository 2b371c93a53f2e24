/*
 * Empty BaseTransaction subtype, used as the commission component's transactionClass.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.commissiontransaction.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction

class CreditCardCommissionTransaction : BaseTransaction()
