/*
 * Each execute call records the ComingOfAgeMutation analytics event, then forwards both flags to
 * UnderAgeRepository.checkComingOfAge and returns its result as Any.
 */
package com.zalrilio.android.ui.fragments.onboarding.domain

import com.zalrilio.android.analytics.AppAnalyticsSender
import com.zalrilio.android.analytics.Event
import com.zalrilio.android.ui.fragments.onboarding.data.UnderAgeRepository

class CheckComingOfAgeUseCase
    constructor(
        private val repository: UnderAgeRepository,
        private val appAnalyticsSender: AppAnalyticsSender,
    ) {
        suspend fun execute(
            isPep: Boolean,
            isReportingParty: Boolean,
        ): Any {
            // Tracking runs before the request, so the event is recorded even when the repository
            // call throws.
            appAnalyticsSender.track(Event.ComingOfAgeMutation)
            return repository.checkComingOfAge(isPep, isReportingParty)
        }
    }
