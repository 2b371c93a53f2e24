/*
 * Binds the shared infinite-selector screen to a fragment-scoped marital-status view model and
 * supplies "OB_SET_MARITAL_STATUS" as its flow name.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.marital_status

import androidx.fragment.app.viewModels
import com.zalrilio.android.onboarding.presentation.common.infinite_selector.ui.OnBoardingInfiniteSelectorFragment

class OnBoardingMaritalStatusFragment :
    OnBoardingInfiniteSelectorFragment<OnBoardingMaritalStatusViewModel>() {
    override val viewModel: OnBoardingMaritalStatusViewModel by viewModels()

    private val screenEvent: String = "OB_SET_MARITAL_STATUS"

    override val flowName: String
        get() = screenEvent

    companion object
}
