/*
 * Marks plan-payment transactions as their own BaseTransaction subtype, adding no fields.
 */
package com.zalrilio.android.premium_account.transactions.plan_payment.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction

class UserPlanPaymentTransaction : BaseTransaction()
