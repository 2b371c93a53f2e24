/*
 * Each card analytics event is a Trackable whose track calls exactly one CardsTracker callback
 * with the values it holds, so a sender can replay the same event on every tracker. Events with no
 * data are singleton objects, and events with data are classes that keep their values until track
 * runs. If a tracker does not override the matching callback, the interface default runs and the
 * event records nothing for that tracker.
 */
package com.zalrilio.android.cards.analytics

import android.content.Context
import com.zalrilio.android.card.models.CardType
import com.zalrilio.android.cards.ui.models.HomeCard
import com.zalrilio.android.common.analytics.Trackable

sealed class CardsEvent : Trackable<CardsTracker> {
    object UserTappedActivateCard : CardsEvent() {
        override fun track(tracker: CardsTracker, context: Context) {
            tracker.onUserTappedActivateCard(context)
        }
    }

    /**
     * The address is forwarded as is, so only trackers that override onUserTappedRequestCard ever
     * see it.
     */
    class UserTappedRequestCard(
        private val address: String
    ) : CardsEvent() {
        override fun track(tracker: CardsTracker, context: Context) {
            tracker.onUserTappedRequestCard(context, address)
        }
    }

    class UserTappedChangeCardLimits(
        private val card: CardType,
        private val limitType: String,
        private val limit: Int,
        private val change: String
    ) : CardsEvent() {
        override fun track(tracker: CardsTracker, context: Context) {
            tracker.onUserTappedChangeCardLimits(context, card, limitType, limit, change)
        }
    }

    object TrackerUserTappedRequestCardInOtherMoment : CardsEvent() {
        override fun track(tracker: CardsTracker, context: Context) {
            tracker.onUserTappedRequestCardInOtherMoment(context)
        }
    }

    /**
     * Because this is a data class, two instances with the same account are equal, while the other
     * events that carry data compare by identity.
     */
    data class UserTappedInternationalAccount(
        private val account: String
    ) : CardsEvent() {
        override fun track(tracker: CardsTracker, context: Context) {
            tracker.onUserTappedInternationalAccount(context, account)
        }
    }

    /**
     * Built when refreshing options fails. currentCards may be null, and that null is passed on as
     * is, not turned into an empty list.
     */
    class RefreshOptionsByIdError(
        private val throwable: Throwable,
        private val currentCards: List<HomeCard>?
    ) : CardsEvent() {
        override fun track(tracker: CardsTracker, context: Context) {
            // Only the simple runtime class name of each card is reported, so two cards of the
            // same subclass give two equal names. The Context is not forwarded because
            // onCardsError takes none.
            tracker.onCardsError(throwable, currentCards?.map { it::class.java.simpleName })
        }
    }

    object ActivateCardOk : CardsEvent() {
        override fun track(tracker: CardsTracker, context: Context) {
            tracker.onActivateCardOk(context)
        }
    }

    object ActivateCardError : CardsEvent() {
        override fun track(tracker: CardsTracker, context: Context) {
            tracker.onActivateCardError(context)
        }
    }

    /**
     * The mutation events from here on carry no data. Through CardsAnalyticsSender,
     * ActivateDebitCardPlasticMutation and ReportDebitCardMutation become Firebase Analytics
     * events, and the rest fall to the no-op defaults of both trackers.
     */
    object SetDebitCardLimitsMutation : CardsEvent() {
        override fun track(tracker: CardsTracker, context: Context) {
            tracker.onSetDebitCardLimits(context)
        }
    }

    object RequestDebitCardPlasticMutation : CardsEvent() {
        override fun track(tracker: CardsTracker, context: Context) {
            tracker.onRequestDebitCardPlastic(context)
        }
    }

    object ClearDebitCardPinMutation : CardsEvent() {
        override fun track(tracker: CardsTracker, context: Context) {
            tracker.onClearDebitCardPin(context)
        }
    }

    object ActivateDebitCardPlasticMutation : CardsEvent() {
        override fun track(tracker: CardsTracker, context: Context) {
            tracker.onActivateDebitCardPlastic(context)
        }
    }

    object UserRequestedCardError : CardsEvent() {
        override fun track(tracker: CardsTracker, context: Context) {
            tracker.onRequestCardError(context)
        }
    }

    object UserRequestedCardSucceed : CardsEvent() {
        override fun track(tracker: CardsTracker, context: Context) {
            tracker.onRequestCardSucceed(context)
        }
    }

    object ReportDebitCardMutation : CardsEvent() {
        override fun track(tracker: CardsTracker, context: Context) {
            tracker.onReportDebitCard(context)
        }
    }

    object PauseDebitCardMutation : CardsEvent() {
        override fun track(tracker: CardsTracker, context: Context) {
            tracker.onPauseDebitCard(context)
        }
    }

    object ResumeDebitCardMutation : CardsEvent() {
        override fun track(tracker: CardsTracker, context: Context) {
            tracker.onResumeDebitCard(context)
        }
    }
}
