/*
 * Holds the parcelable settings for the story activity: the steps, the button label, and the
 * auto-scroll and closable flags.
 */
package com.zalrilio.android.companies.operators.home.ui.operators.stories.model

import android.os.Parcelable
import com.zalrilio.android.coreui.view.progress.StoryModel
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so the no-argument constructor gives an empty story list.
 */
@Parcelize
data class StoryComponentModel(
    val stories: List<StoryModel<StoryStepModel>> = emptyList(),
    val buttonText: String = "",
    val autoScrollEnable: Boolean = true,
    val closable: Boolean = true
) : Parcelable
