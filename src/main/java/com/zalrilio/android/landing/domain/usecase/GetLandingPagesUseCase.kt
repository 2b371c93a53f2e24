/*
 * Supplies the fixed landing carousel: four stories with ids "1" to "4", each pairing a raw
 * animation with two string resources and using STORY_DURATION.
 */
package com.zalrilio.android.landing.domain.usecase

import com.zalrilio.android.coreui.view.progress.StoryModel
import com.zalrilio.android.landing.R
import com.zalrilio.android.landing.domain.model.LandingPageModel

class GetLandingPagesUseCase {
    fun getLandingPages(): List<StoryModel<LandingPageModel>> {
        return listOf(
            StoryModel("1", LandingPageModel(R.raw.introAnimation, R.string.loadingMessage, R.string.startupMessage), STORY_DURATION),
            StoryModel("2", LandingPageModel(R.raw.successAnimation, R.string.privacyLabel, R.string.termsLabel), STORY_DURATION),
            StoryModel("3", LandingPageModel(R.raw.errorAnimation, R.string.helpLabel, R.string.contactLabel), STORY_DURATION),
            StoryModel("4", LandingPageModel(R.raw.loadingAnimation, R.string.openAccountLabel, R.string.loginLabel), STORY_DURATION)
        )
    }

    companion object {
        /**
         * Every story gets this same duration, so the carousel runs four equal slots.
         */
        private var STORY_DURATION: Long = 5000
    }
}
