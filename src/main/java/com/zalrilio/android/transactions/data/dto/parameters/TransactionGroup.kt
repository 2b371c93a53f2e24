/*
 * Lists the transaction groups, each carrying string and drawable resource ids for its label, icon
 * and empty-list title, plus an isChecked flag. Enum entries are singletons, so isChecked is one
 * app-wide mutable value per group that starts false and may also be set to null.
 */
package com.zalrilio.android.transactions.data.dto.parameters

import com.zalrilio.android.transactions.R

enum class TransactionGroup(
    val displayNameResource: Int,
    val imageRes: Int,
    val titleEmpty: Int,
    var isChecked: Boolean? = false,
) {
    frequentPersons(
        R.string.J0,
        R.drawable.d0,
        R.string.a0
    ),
    transfer(
        R.string.S0,
        R.drawable.i0,
        R.string.d1
    ),
    store(
        R.string.P0,
        R.drawable.g0,
        R.string.D0_transactions
    ),
    currencyExchange(
        R.string.Q0,
        R.drawable.c0,
        R.string.O_transactions
    ),
    atm(
        R.string.H0_transactions,
        R.drawable.a0,
        R.string.c
    ),
    loan(
        R.string.K0,
        R.drawable.e0,
        R.string.f0_transactions
    ),
    timeDeposit(
        R.string.R0,
        R.drawable.h0,
        R.string.G0
    ),
    manual(
        R.string.L0,
        R.drawable.k0,
        com.zalrilio.android.core.R.string.j0
    ),
    paycheck(
        R.string.N0,
        R.drawable.f0,
        R.string.d1
    ),
    transferMerchantCredit(
        R.string.M0,
        R.drawable.g0,
        R.string.g0
    ),
    savingPot(
        R.string.O0,
        R.drawable.k0,
        R.string.C0_transactions
    ),
    cryptocurrency(
        R.string.I0,
        R.drawable.b0,
        R.string.N_transactions
    );

    /**
     * Matches by label resource; among these entries only frequentPersons uses J0, so this is true
     * just for it.
     */
    val isFrequentPersons: Boolean
        get() = displayNameResource == frequentPersons.displayNameResource

    val isStoreType: Boolean
        get() = displayNameResource == store.displayNameResource

    /**
     * getSelectableGroups builds a new list per call, keeping declaration order: 10 of 12 entries.
     */
    companion object {
        private val TAG = TransactionGroup::class.java.simpleName

        // All groups except manual and cryptocurrency
        fun getSelectableGroups() =
            entries.filter { it != manual && it != cryptocurrency }
    }
}
