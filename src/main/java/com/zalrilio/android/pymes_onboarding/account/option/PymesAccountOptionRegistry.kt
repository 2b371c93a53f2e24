/*
 * Lists the account options with their string and drawable resource ids; values() returns them in
 * declaration order.
 */
package com.zalrilio.android.pymes_onboarding.account.option

import com.zalrilio.android.pymes_onboarding.R
import com.zalrilio.android.pymes_onboarding.account.model.PymesAccountOptionModel

enum class PymesAccountOptionRegistry(val model: PymesAccountOptionModel) {
    BUSINESS_DATA(PymesAccountOptionModel(R.string.b, R.drawable.d)),
    PAYMENT_LINKS(PymesAccountOptionModel(R.string.e, R.drawable.f)),
    COMMISSION(PymesAccountOptionModel(R.string.c, R.drawable.e)),
    /**
     * Unlike the others, this icon comes from the pymespaymentslink module's R class, so that
     * module must define it.
     */
    SUPPORT(PymesAccountOptionModel(R.string.f, com.zalrilio.android.pymespaymentslink.R.drawable.n_pymespaymentslink)),
}
