/*
 * Holds one parcelable story step with text fields and an image.
 */
package com.zalrilio.android.companies.operators.home.ui.operators.stories.model

import android.os.Parcelable
import com.zalrilio.android.home_component.core.model.ImageResourceModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoryStepModel(
    val title: String = "",
    val description: String = "",
    val image: ImageResourceModel
) : Parcelable
