/*
 * Narrows a stored list of payment options by the debit card CVV state. When a debit card is
 * present, account balance is dropped if the CVV is entered, still pending or stored, and debit
 * cards are dropped if the user cannot reach their CVV. setOriginalList must run first, and each
 * query recomputes the filter from that list.
 */
package com.zalrilio.qr_pay.paymentmethodselection.domain.paymentmethod

import com.zalrilio.qr_pay.paymentmethodselection.domain.model.AccountBalancePaymentMethod
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.DebitCardCvvState
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.DebitCardPaymentMethod
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.PaymentMethodOption

/**
 * Filters the available payment methods according to the debit card CVV state.
 */
internal class PaymentMethodFilter {
    /**
     * True only when filtering leaves exactly one option and that option is a debit card; the
     * filter runs twice per call.
     */
    fun isSingleDebitCardOnly(cvvState: DebitCardCvvState) =
        getFilteredMethods(cvvState).size == 1 && getFilteredMethods(cvvState).last() is DebitCardPaymentMethod

    fun getFilteredMethods(cvvState: DebitCardCvvState): List<PaymentMethodOption> {
        // With no debit card the CVV state changes nothing, so the list is returned as it is.
        if (!originalList.any { isDebitCard.invoke(it) }) {
            return originalList
        } else {
            return when (cvvState) {
                is DebitCardCvvState.UserHasEnteredCvv,
                DebitCardCvvState.UserDidntEnterCvvYet,
                is DebitCardCvvState.CvvIsStoredInKeyChain,
                    -> originalList.filterNot { isAccountBalance(it) }
                // For example, [debit, balance, credit] becomes [balance, credit] here, and
                // [debit, credit] in the branch above.
                DebitCardCvvState.UserDoesntHaveAccessToHisCvv,
                    -> originalList.filterNot { isDebitCard(it) }
            }
        }
    }

    /**
     * Null when no non-debit method remains after filtering.
     */
    fun getFirstNonDebitCard(cvvState: DebitCardCvvState): PaymentMethodOption? {
        return getFilteredMethods(cvvState)
            .filterNot {
                isDebitCard(it)
            }
            .firstOrNull()
    }

    fun setOriginalList(availableList: List<PaymentMethodOption>) {
        this.originalList = availableList
    }

    /**
     * Reading this before setOriginalList has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var originalList: List<PaymentMethodOption>

    companion object {
        private val isDebitCard: (PaymentMethodOption) -> Boolean = { it is DebitCardPaymentMethod }
        private val isAccountBalance: (PaymentMethodOption) -> Boolean = { it is AccountBalancePaymentMethod }
    }
}
