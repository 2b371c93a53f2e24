/*
 * Provides the account-balances bottom sheet through the core provider interface, so callers get a
 * DialogFragment built from a balance without referencing the concrete fragment class.
 */
package com.zalrilio.android.home.provider

import androidx.fragment.app.DialogFragment
import com.zalrilio.android.core.home.AccountBalancesBottomSheetProvider
import com.zalrilio.android.home.balance.fragment.AccountBalancesBottomDialogFragment

internal class AccountBalancesBottomSheetProviderImpl : AccountBalancesBottomSheetProvider {
    override fun createAccountBalancesSheet(balance: Long): DialogFragment =
        AccountBalancesBottomDialogFragment.newInstance(balance)
}
