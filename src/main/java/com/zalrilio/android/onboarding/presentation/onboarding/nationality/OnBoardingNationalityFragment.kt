/*
 * Nationality step screen that reuses the infinite selector fragment, with a fragment-scoped
 * nationality view model and a fixed flow name.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.nationality

import androidx.fragment.app.viewModels
import com.zalrilio.android.onboarding.presentation.common.infinite_selector.ui.OnBoardingInfiniteSelectorFragment

class OnBoardingNationalityFragment : OnBoardingInfiniteSelectorFragment<OnBoardingNationalityViewModel>() {

    override val viewModel: OnBoardingNationalityViewModel by viewModels()

    override val flowName: String = "OB_SET_NATIONALITY"

    companion object
}
