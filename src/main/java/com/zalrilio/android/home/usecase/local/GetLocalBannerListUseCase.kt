/*
 * Declares how to build the locally computed home banner list, suspending with a caller-supplied
 * coroutine scope.
 */
package com.zalrilio.android.home.usecase.local

import com.zalrilio.android.home.presentation.model.BannerHomeModel
import kotlinx.coroutines.CoroutineScope

fun interface GetLocalBannerListUseCase {
    suspend operator fun invoke(coroutineScope: CoroutineScope): List<BannerHomeModel>
}
