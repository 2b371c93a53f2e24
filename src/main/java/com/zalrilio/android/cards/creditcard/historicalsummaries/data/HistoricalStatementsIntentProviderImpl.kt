/*
 * Supplies the launch intent for the historical statements screen, ignoring params because that
 * screen takes no input and the intent comes from the activity's own factory.
 */
package com.zalrilio.android.cards.creditcard.historicalsummaries.data

import android.content.Context
import android.content.Intent
import com.zalrilio.android.cards.creditcard.historicalsummaries.ui.HistoricalStatementsActivity
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.provider.IntentProvider

class HistoricalStatementsIntentProviderImpl : IntentProvider<NullModel> {
    override fun createIntent(
        context: Context,
        params: NullModel?
    ): Intent {
        return HistoricalStatementsActivity.createIntent(context)
    }
}
