/*
 * Builds the investment account status Intent from a Context and an AccountStatusModel with an
 * optional status and description.
 */
package com.zalrilio.android.core.provider.mep

import android.content.Context
import android.content.Intent

interface InvestmentAccountStatusProvider {

    fun createInvestmentAccountStatusIntent(context: Context, accountStatusModel: AccountStatusModel): Intent
}
