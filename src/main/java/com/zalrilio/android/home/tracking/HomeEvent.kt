/*
 * Defines the home screen's analytics events as a sealed hierarchy, where each case calls one
 * HomeTracker callback with its own payload. HomeSender hands every event to each tracker, so a
 * new event needs a case here and a matching default method on HomeTracker. Every case receives a
 * Context, but none of them reads it.
 */
package com.zalrilio.android.home.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable
import com.zalrilio.android.home.data.dto.remote.BannerSection

sealed class HomeEvent : Trackable<HomeTracker> {
    /**
     * The payload is private, so callers cannot read it back, but data class equality and toString
     * still include it.
     */
    data class TrackBankDataTapped(private val typeBankData: TrackTypeBankData) : HomeEvent() {
        override fun track(tracker: HomeTracker, context: Context) {
            tracker.onBankDataTapped(typeBankData)
        }
    }

    data class TrackDepositOptionsTapped(private val typeDepositOptions: TrackTypeDepositOptions) :
        HomeEvent() {
        override fun track(tracker: HomeTracker, context: Context) {
            tracker.onDepositOptionsTapped(typeDepositOptions)
        }
    }

    data object ShortcutsTapped : HomeEvent() {
        override fun track(tracker: HomeTracker, context: Context) {
            tracker.onShortcutsTapped()
        }
    }

    /**
     * The banner's section, type and id are passed by name to onBannerTapped, so the order of the
     * arguments cannot get mixed up.
     */
    data class TrackBannerTapped(
        private val from: BannerSection,
        private val type: String,
        private val id: String
    ) : HomeEvent() {
        override fun track(tracker: HomeTracker, context: Context) {
            tracker.onBannerTapped(from = from, type = type, id = id)
        }
    }

    data object UserTappedHome : HomeEvent() {
        override fun track(tracker: HomeTracker, context: Context) {
            tracker.onHomeTapped()
        }
    }

    data object UserTappedAccount : HomeEvent() {
        override fun track(tracker: HomeTracker, context: Context) {
            tracker.onAccountTapped()
        }
    }

    data object UserTappedCard : HomeEvent() {
        override fun track(tracker: HomeTracker, context: Context) {
            tracker.onCardTapped()
        }
    }

    data object UserTappedInvestments : HomeEvent() {
        override fun track(tracker: HomeTracker, context: Context) {
            tracker.onInvestmentsTapped()
        }
    }

    data object UserTappedLoan : HomeEvent() {
        override fun track(tracker: HomeTracker, context: Context) {
            tracker.onLoanTapped()
        }
    }

    /**
     * This is a plain object rather than a data object, so it keeps the default toString. Tracking
     * works the same as for its siblings.
     */
    object UserTappedAnalysis : HomeEvent() {
        override fun track(tracker: HomeTracker, context: Context) {
            tracker.onAnalysisTapped()
        }
    }

    data object QrOpened : HomeEvent() {
        override fun track(tracker: HomeTracker, context: Context) {
            tracker.onQrOpened()
        }
    }

    /**
     * This is also a plain object, so its toString differs from the data object cases, but its
     * tracking does not.
     */
    object UserTappedUtilities : HomeEvent() {
        override fun track(tracker: HomeTracker, context: Context) {
            tracker.onUtilitiesTapped()
        }
    }

    data object UserTappedTransfer : HomeEvent() {
        override fun track(tracker: HomeTracker, context: Context) {
            tracker.onTransferTapped()
        }
    }
}
