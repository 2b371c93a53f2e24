/*
 * Reports whether the stored investor profile's expiry date lies before now, yielding null when
 * there is no profile or no expiry date.
 */
package com.zalrilio.android.fci.home.data.usecase

import com.zalrilio.android.core.util.parseDate
import com.zalrilio.android.fci.home.data.repository.FciHomeRepository
import java.util.Date

class IsExpiredInvestorTestUseCase(private val fciHomeRepository: FciHomeRepository) {

    fun isExpired(): Boolean? {
        return fciHomeRepository.getProfile()?.expireAt
            ?.let { it.parseDate().before(Date()) }
    }
}
