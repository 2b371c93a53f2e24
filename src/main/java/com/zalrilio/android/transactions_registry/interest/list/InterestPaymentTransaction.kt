/*
 * Empty subclass of BaseTransaction marking a list entry as an interest payment.
 */
package com.zalrilio.android.transactions_registry.interest.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction

class InterestPaymentTransaction: BaseTransaction()
