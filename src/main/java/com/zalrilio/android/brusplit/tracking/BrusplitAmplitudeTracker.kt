/*
 * Sends Brusplit analytics events to Amplitude: each BrusplitTracker callback logs one fixed event
 * name, and the add-expense event also carries a "from" property built through
 * AmplitudePropertiesBuilder.
 */
package com.zalrilio.android.brusplit.tracking

import com.amplitude.api.AmplitudeClient
import com.zalrilio.android.common.analytics.amplitude.AmplitudePropertiesBuilder

class BrusplitAmplitudeTracker(
    private val amplitudeClient: AmplitudeClient
) : BrusplitTracker {

    override fun trackAcceptInvite() {
        amplitudeClient.logEvent("BruSplit: Accept Invite")
    }

    override fun trackCreateGroup() {
        amplitudeClient.logEvent("BruSplit: Create Group")
    }

    override fun trackAddExpense(from: BrusplitEvent.TrackAddExpense.AddExpenseFrom) {
        // The when is an exhaustive expression over the enum with no else branch, so adding an
        // AddExpenseFrom value will not compile until it gets a property value here.
        val fromPropValue = when (from) {
            BrusplitEvent.TrackAddExpense.AddExpenseFrom.FROM_EXISTING_TRANSACTION -> "transaction"
            BrusplitEvent.TrackAddExpense.AddExpenseFrom.FROM_NOTHING -> "empty"
        }

        val properties =
            AmplitudePropertiesBuilder().put(
                "from",
                fromPropValue
            )

        amplitudeClient.logEvent("BruSplit: Expense Added", properties.getJson())
    }
}
