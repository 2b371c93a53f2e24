/*
 * Marks user plan payment detail data as a SingleTransaction subtype without added members.
 */
package com.zalrilio.android.premium_account.transactions.plan_payment.detail

import com.zalrilio.android.transactions.data.dto.SingleTransaction

class UserPlanPaymentTransactionSingle : SingleTransaction()
