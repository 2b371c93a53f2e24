/*
 * Fills in a missing account status description from string resources and keeps any description
 * that is already present. It reads the status result, and only when the description is null does
 * it pick the blocked or the pending text. Any other result keeps a null description.
 */
package com.zalrilio.android.dollar_mep.status.domain.usecase

import com.zalrilio.android.core.provider.mep.AccountStatusModel
import com.zalrilio.android.core.provider.mep.AccountStatusResult
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.dollar_mep.R

class CheckIfNullAccountStatusUseCase(
    private val stringUtil: GetStringUtil
) {

    // Falls back to a default description for pending or blocked accounts when none is given.
    fun withDefaultStatusMessage(
        accountStatus: AccountStatusModel
    ): AccountStatusModel {
        val accountStatusResult = accountStatus.accountStatusResult
        // The elvis branch runs only on a null description, so any non-null description from the
        // caller wins over the resource text.
        val accountStatusDescription = accountStatus.accountStatusDescription ?: run {
            when (accountStatusResult) {
                AccountStatusResult.BLOCKED -> {
                    stringUtil.getFormattedString(R.string.account_status_blocked_description)
                }
                AccountStatusResult.PENDING -> {
                    stringUtil.getFormattedString(R.string.account_status_pending_description)
                }
                else -> { null }
            }
        }
        // Always builds a new model instead of returning the argument, even when the description
        // was already set.
        return AccountStatusModel(accountStatusResult, accountStatusDescription)
    }
}
