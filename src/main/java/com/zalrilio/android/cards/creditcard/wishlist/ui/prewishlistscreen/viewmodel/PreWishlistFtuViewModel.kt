/*
 * Reports analytics for the pre-wishlist FTU screen, holding no UI state and only forwarding
 * events to the injected onboarding analytics sender.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.viewmodel

import androidx.lifecycle.ViewModel
import com.zalrilio.android.cards.creditcard.onboarding.analytics.CreditCardOnboardingAnalyticsSender
import com.zalrilio.android.cards.creditcard.onboarding.analytics.CreditCardOnboardingEvent

class PreWishlistFtuViewModel(
    private val creditCardOnboardingAnalyticsSender: CreditCardOnboardingAnalyticsSender
) : ViewModel() {

    /**
     * Dispatches a new screen-shown event on every call, so callers should invoke it once per
     * display to avoid counting a screen twice.
     */
    fun trackScreenShown() {
        creditCardOnboardingAnalyticsSender.dispatch(CreditCardOnboardingEvent.PreWishlistFtuScreenShown)
    }
}
