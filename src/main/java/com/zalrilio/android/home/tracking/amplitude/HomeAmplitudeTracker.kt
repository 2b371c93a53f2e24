/*
 * Reports home-screen taps to Amplitude by mapping each HomeTracker callback to a fixed event
 * name. Callbacks without arguments log the bare event name. The deposit-options, bank-data and
 * banner callbacks first collect their arguments into an AmplitudePropertiesBuilder and send its
 * JSON along with the name. No state is kept beyond the injected client, so the callbacks can be
 * called in any order.
 */
package com.zalrilio.android.home.tracking.amplitude

import com.amplitude.api.AmplitudeClient
import com.zalrilio.android.common.analytics.amplitude.AmplitudePropertiesBuilder
import com.zalrilio.android.home.data.dto.remote.BannerSection
import com.zalrilio.android.home.tracking.HomeTracker
import com.zalrilio.android.home.tracking.TrackTypeBankData
import com.zalrilio.android.home.tracking.TrackTypeDepositOptions

class HomeAmplitudeTracker(private val amplitudeClient: AmplitudeClient) :
    HomeTracker {

    override fun onLoanTapped() {
        amplitudeClient.logEvent("Home: Tap Loan")
    }

    override fun onDepositOptionsTapped(type: TrackTypeDepositOptions) {
        val builder = AmplitudePropertiesBuilder()
        // The enum constant's name becomes the type property, so renaming a
        // TrackTypeDepositOptions constant changes the value reported.
        builder.put("type", type.name, false)
        val event = builder.getJson()
        // Uses the "EmptyHome:" prefix rather than "Home:", so it is reported under a different
        // event name from the plain home taps.
        amplitudeClient.logEvent("EmptyHome: User Tapped Deposit Options", event)
    }

    override fun onBankDataTapped(type: TrackTypeBankData) {
        val builder = AmplitudePropertiesBuilder()
        builder.put("type", type.name, false)
        val event = builder.getJson()
        amplitudeClient.logEvent("EmptyHome: User Tapped Bank Data", event)
    }

    override fun onBannerTapped(from: BannerSection, type: String, id: String) {
        val builder = AmplitudePropertiesBuilder()
        // The section is reported through its value property, not a constant name, and all three
        // keys go on one builder, so a single event carries from, type and id together.
        builder.put("from", from.value, false)
        builder.put("type", type, false)
        builder.put("id", id, false)
        val event = builder.getJson()
        amplitudeClient.logEvent("Announcements: Tapped banner", event)
    }

    override fun onCardTapped() {
        amplitudeClient.logEvent("Home: Tap Card")
    }

    override fun onQrOpened() {
        amplitudeClient.logEvent("QR: Opened QR Scanner")
    }

    override fun onInvestmentsTapped() {
        amplitudeClient.logEvent("Home: Tap Investments")
    }

    override fun onShortcutsTapped() {
        amplitudeClient.logEvent("Home: Tap Shortcuts")
    }

    override fun onHomeTapped() {
        amplitudeClient.logEvent("Home: Tap Home")
    }

    override fun onTransferTapped() {
        amplitudeClient.logEvent("Home: Tap Transfer")
    }

    override fun onAnalysisTapped() {
        amplitudeClient.logEvent("Home: Tap Analysis")
    }

    override fun onAccountTapped() {
        amplitudeClient.logEvent("Home: Tap Account")
    }

    companion object
}
