/*
 * Turns card picker taps into one-shot events for address selection, card requests and dismissal.
 * After disableTracking, the next request tap only dismisses, with no analytics, and then turns
 * tracking back on, so the tap after it requests the card again.
 */
package com.zalrilio.android.cards.ui.viewmodels

import androidx.lifecycle.ViewModel
import com.zalrilio.android.cards.analytics.CardsAnalyticsSender
import com.zalrilio.android.cards.analytics.CardsEvent
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.core.ui.viewmodels.ActionLiveData

class CardPickerViewModel constructor(
    private val analyticsSender: CardsAnalyticsSender
) : ViewModel() {

    val addressEvent = ActionLiveData<Address>()
    val requestCardEvent = ActionLiveData<NullModel>()
    val dismissEvent = ActionLiveData<NullModel>()

    private var trackingEnabled: Boolean = true

    fun onRequestCardTapped() {
        if (trackingEnabled) {
            analyticsSender.send(CardsEvent.TrackerUserTappedRequestCardInOtherMoment)
            requestCardEvent.sendAction(NullModel())
        } else {
            dismissEvent.sendAction(NullModel())
            // Resetting here limits each disableTracking call to one dismissal.
            trackingEnabled = true
        }
    }

    fun disableTracking() {
        trackingEnabled = false
    }

    fun onAddressSelected(address: Address) {
        addressEvent.sendAction(address)
    }
}
