/*
 * Implements the core InvestmentAccountStatusProvider contract by delegating to
 * AccountStatusActivity, so callers holding only the interface get an Intent for that screen built
 * from the given context and AccountStatusModel.
 */
package com.zalrilio.android.dollar_mep.provider

import android.content.Context
import android.content.Intent

import com.zalrilio.android.core.provider.mep.AccountStatusModel
import com.zalrilio.android.core.provider.mep.InvestmentAccountStatusProvider
import com.zalrilio.android.dollar_mep.statusaccount.ui.AccountStatusActivity

class InvestmentAccountStatusProviderImpl: InvestmentAccountStatusProvider {
    override fun createInvestmentAccountStatusIntent(
        context: Context,
        accountStatusModel: AccountStatusModel
    ): Intent {
        return AccountStatusActivity.createIntent(context, accountStatusModel)
    }
}
