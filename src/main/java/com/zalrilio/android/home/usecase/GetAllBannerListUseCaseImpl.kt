/*
 * Builds the home banner list along one of two paths. If the first login passes the thirty-day
 * check or there are no transactions, the list holds only the empty-home banners. Otherwise it
 * holds an optional promotions banner, then the remote banners, then the local banners. Both
 * checks are handled by injected use cases, and the caller's scope is passed only to the local
 * banner fetch.
 */
package com.zalrilio.android.home.usecase

import com.zalrilio.android.home.data.dto.remote.BannerSection
import com.zalrilio.android.home.domain.interfaces.ThirtyDaysOrLessValidationUseCase
import com.zalrilio.android.home.presentation.model.BannerHomeModel
import com.zalrilio.android.home.transactions.domain.usecase.HasTransactionsUseCase
import com.zalrilio.android.home.usecase.local.GetLocalBannerListUseCase
import com.zalrilio.android.home.usecase.promotions.GetPromotionsBannerListUseCase
import com.zalrilio.android.home.usecase.remote.GetEmptyHomeBannerListUseCase
import com.zalrilio.android.home.usecase.remote.GetRemoteBannerListUseCase
import java.util.Date
import kotlinx.coroutines.CoroutineScope

class GetAllBannerListUseCaseImpl(
    private val getLocalBannerListUseCase: GetLocalBannerListUseCase,
    private val getRemoteBannerListUseCase: GetRemoteBannerListUseCase,
    private val getPromotionsBannerListUseCase: GetPromotionsBannerListUseCase,
    private val getEmptyHomeBannerListUseCase: GetEmptyHomeBannerListUseCase,
    private val thirtyDaysOrLessValidationUseCase: ThirtyDaysOrLessValidationUseCase,
    private val isTransactionExistUseCase: HasTransactionsUseCase,
) : GetAllBannerListUseCase {

    override suspend fun loadBannerList(
        scope: CoroutineScope,
        appSection: BannerSection,
        firstLogin: Date?,
    ): List<BannerHomeModel> {
        val bannerList = arrayListOf<BannerHomeModel>()
        // New users and users without transactions only get the empty-home banners
        if (isFirstLoginWithinLastThirtyDays(firstLogin) || !hasTransactions()) {
            bannerList.addAll(getEmptyHomeBannerListUseCase())
            return bannerList
        }
        // Local and remote lists are fetched one after the other before promotions are fetched,
        // but they are added after them. The result order is promotion, remote, local.
        val localBannerList = getLocalBannerListUseCase(scope)
        val remoteBannerList = getRemoteBannerListUseCase(appSection)
        // A null promotions result adds nothing, so the list may start with a remote banner.
        getPromotionsBannerListUseCase()?.apply { bannerList.add(this) }
        bannerList.addAll(remoteBannerList)
        bannerList.addAll(localBannerList)
        return bannerList
    }

    /**
     * Called only when the thirty-day check returns false, because the || short-circuits.
     */
    private suspend fun hasTransactions(): Boolean {
        return isTransactionExistUseCase.invoke()
    }

    /**
     * A null firstLogin is passed through as is, and the validation use case decides how it
     * counts.
     */
    private fun isFirstLoginWithinLastThirtyDays(firstLogin: Date?): Boolean {
        return thirtyDaysOrLessValidationUseCase.isWithinThirtyDays(firstLogin)
    }
}
