/*
 * Landing screen state; a null field leaves that part of the screen unchanged when rendered.
 */
package com.zalrilio.android.landing.ui.landing.fragment

import com.zalrilio.android.coreui.view.progress.StoryModel
import com.zalrilio.android.landing.domain.model.LandingPageModel

data class LandingUiModel(
    val landingPages: List<StoryModel<LandingPageModel>>?,
    val isStartupEnabled: Boolean?
)
