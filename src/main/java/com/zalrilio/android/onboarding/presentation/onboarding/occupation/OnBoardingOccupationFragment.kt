/*
 * Shows the occupation step through the generic infinite-selector fragment, which gets its view
 * model lazily through viewModels() and a fixed flow name.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.occupation

import androidx.fragment.app.viewModels
import com.zalrilio.android.onboarding.presentation.common.infinite_selector.ui.OnBoardingInfiniteSelectorFragment

class OnBoardingOccupationFragment :
    OnBoardingInfiniteSelectorFragment<OnBoardingOccupationViewModel>() {

    override val flowName: String = "OB_SET_OCCUPATION"

    override val viewModel: OnBoardingOccupationViewModel by viewModels()

    companion object
}
