package com.zalrilio.android.core.pagomiscuentas

interface IsUtilityTransactionAMobileRechargeUseCase {

    /**
     * The result is Any? rather than Boolean, so callers must cast it and handle null themselves.
     */
    suspend fun isMobileRecharge(code: String): Any?
}
