/*
 * Screen state for the story list; stories stay null until loadStories publishes them.
 */
package com.zalrilio.android.cedears.ftu.ui.viewmodel

import com.zalrilio.android.cedears.ftu.model.CedearsFtuModel
import com.zalrilio.android.coreui.view.progress.StoryModel

data class CedearsFtuUiModel(
    val stories: List<StoryModel<CedearsFtuModel>>? = null,
)
