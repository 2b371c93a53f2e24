/*
 * Declares every card analytics callback with a default body that does nothing, so each tracker
 * overrides only the callbacks it reports and silently drops the rest. Each CardsEvent calls
 * exactly one of these. A new callback therefore needs no change to existing trackers, but a new
 * event needs its own callback here.
 */
package com.zalrilio.android.cards.analytics

import android.content.Context
import com.zalrilio.android.card.models.CardType
import com.zalrilio.android.common.analytics.Tracker

interface CardsTracker : Tracker {
    fun onActivateCardOk(context: Context) = Unit

    /**
     * This is the only callback without a Context. cardsTypes is null when the caller had no card
     * list.
     */
    fun onCardsError(error: Throwable, cardsTypes: List<String>?) = Unit

    fun onActivateCardError(context: Context) = Unit

    fun onSetDebitCardLimits(context: Context) = Unit

    fun onRequestDebitCardPlastic(context: Context) = Unit

    fun onClearDebitCardPin(context: Context) = Unit

    fun onActivateDebitCardPlastic(context: Context) = Unit

    fun onRequestCardError(context: Context) = Unit

    fun onUserTappedActivateCard(context: Context) = Unit

    fun onUserTappedRequestCard(context: Context, address: String) = Unit

    fun onUserTappedChangeCardLimits(
        context: Context,
        cardType: CardType,
        limitType: String,
        limit: Int,
        change: String
    ) = Unit

    fun onUserTappedRequestCardInOtherMoment(context: Context) = Unit

    fun onUserTappedInternationalAccount(context: Context, account: String) = Unit

    fun onRequestCardSucceed(context: Context) = Unit

    fun onReportDebitCard(context: Context) = Unit

    fun onPauseDebitCard(context: Context) = Unit

    fun onResumeDebitCard(context: Context) = Unit
}
