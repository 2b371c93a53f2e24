/*
 * Declares one callback per home event, each defaulting to Unit, so an implementation overrides
 * only the events it reports and ignores the rest without error.
 */
package com.zalrilio.android.home.tracking

import com.zalrilio.android.common.analytics.Tracker
import com.zalrilio.android.home.data.dto.remote.BannerSection

interface HomeTracker : Tracker {

    fun onHomeTapped() = Unit
    fun onAccountTapped() = Unit
    fun onCardTapped() = Unit
    fun onInvestmentsTapped() = Unit
    fun onLoanTapped() = Unit
    fun onTransferTapped() = Unit
    fun onAnalysisTapped() = Unit
    fun onDepositOptionsTapped(type: TrackTypeDepositOptions) = Unit
    fun onBankDataTapped(type: TrackTypeBankData) = Unit
    fun onUtilitiesTapped() = Unit
    fun onShortcutsTapped() = Unit
    /**
     * The type and id strings arrive exactly as TrackBannerTapped held them.
     */
    fun onBannerTapped(from: BannerSection, type: String, id: String) = Unit
    fun onQrOpened() = Unit
}
