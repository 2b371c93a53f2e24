/*
 * Contract that builds an account-balances DialogFragment from a Long balance.
 */
package com.zalrilio.android.core.home

import androidx.fragment.app.DialogFragment

interface AccountBalancesBottomSheetProvider {

    fun createAccountBalancesSheet(balance: Long): DialogFragment
}
