package com.zalrilio.android.core.pagomiscuentas

interface IsUtilityTransactionAMobileRechargeUseCase {

    /**
     * True when the utility company code belongs to a mobile phone recharge.
     */
    suspend fun isMobileRecharge(code: String): Boolean
}
