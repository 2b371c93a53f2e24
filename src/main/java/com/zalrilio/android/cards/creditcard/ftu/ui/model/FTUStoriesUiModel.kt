/*
 * Wraps a list of stories whose pages each carry an FTUStoriesPageModel.
 */
package com.zalrilio.android.cards.creditcard.ftu.ui.model

import com.zalrilio.android.coreui.view.progress.StoryModel

data class FTUStoriesUiModel(
    val model: List<StoryModel<FTUStoriesPageModel>>,
)
