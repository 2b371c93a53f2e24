/*
 * Declares how the home banner list is built for an app section, given a coroutine scope and an
 * optional first-login date.
 */
package com.zalrilio.android.home.usecase

import com.zalrilio.android.home.data.dto.remote.BannerSection
import com.zalrilio.android.home.presentation.model.BannerHomeModel
import java.util.Date
import kotlinx.coroutines.CoroutineScope

interface GetAllBannerListUseCase {
    suspend fun loadBannerList(
        scope: CoroutineScope,
        appSection: BannerSection,
        firstLogin: Date?,
    ): List<BannerHomeModel>
}
