/*
 * Defines three Parcelable card actions: pause or resume, report, and show card data.
 */
package com.zalrilio.android.cards.creditcard.home.mycards.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class CreditCardSelectorIntention : Parcelable {

    @Parcelize
    object PauseOrResumeCard : CreditCardSelectorIntention()

    @Parcelize
    object ReportCard : CreditCardSelectorIntention()

    @Parcelize
    object ShowCardData : CreditCardSelectorIntention()
}
