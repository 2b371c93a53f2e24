/*
 * Lists the transaction kinds that can carry a cross-selling banner, each tied to a string
 * resource. BannerProtectedPurchaseInsurance resolves wording for its title and passes the
 * constant itself into the tap event.
 */
package com.zalrilio.android.transactions.domain.banner.model

import com.zalrilio.android.transactions.R

/**
 * wording is a resource id, not text, and must be resolved through GetStringUtil before display.
 */
enum class TransactionDetailType(val wording: Int) {
    BRUPLUS_ATM_WITHDRAWAL_COMMISSION(R.string.e),
    BRUPLUS_DEBIT_CARD_PLASTIC_REISSUE_COMMISSION(R.string.P_transactions),
    BRUPLUS_GIVE_AWAY(R.string.b0),
    BRUPLUS_LOAN_GRANTED(R.string.e0_transactions),
    BRUPLUS_TIME_DEPOSIT_CREATED(R.string.F0),
    INSURANCES_ATM_CASHBACK(R.string.b),
    INSURANCES_ATM_ATM(R.string.d),
    INSURANCES_PHONE_UTILITY(R.string.g1_transactions),
    INSURANCES_PROTECTED_PURCHASE_STORE(R.string.E0),
    INSURANCES_PROTECTED_PURCHASE_QR_PAYMENTS_DEBIT(R.string.l0_transactions),
    BRING_YOUR_SALARY_USER_PLAN_PAYMENT(R.string.f1),
    BRING_YOUR_SALARY_INCOMING_TRANSFER(R.string.c0_transactions),
    INVESTMENTS_INCOMING_TRANSFER(R.string.d0_transactions),
    INVESTMENTS_OUTGOING_TRANSFER(R.string.h0_transactions);
}
