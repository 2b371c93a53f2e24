/*
 * Builds a hard-coded list of two stories. Each story pairs a drawable with title and description
 * string resources and has a duration of 5_000L. No input, state or I/O is involved, so the result
 * never varies.
 */
package com.zalrilio.android.cedears.ftu.usecase

import com.zalrilio.android.cedears.R
import com.zalrilio.android.cedears.ftu.model.CedearsFtuModel
import com.zalrilio.android.coreui.view.progress.StoryModel

class GetCedearsFtuStoriesUseCase {

    /**
     * Returns a new list on each call, with ids "1" and "2" in list order.
     */
    fun getStories(): List<StoryModel<CedearsFtuModel>> {
        // Adding a story means adding an entry here with a new id and its own drawable and
        // strings.
        return listOf(
            StoryModel(
                id = "1",
                model = CedearsFtuModel(
                    icon = R.drawable.cedears_ftu_first_story,
                    title = R.string.cedears_ftu_first_story_title,
                    subtitle = R.string.cedears_ftu_first_story_description,
                ),
                duration = 5_000L,
            ),
            StoryModel(
                id = "2",
                model = CedearsFtuModel(
                    icon = R.drawable.cedears_ftu_second_story,
                    title = R.string.cedears_ftu_second_story_title,
                    subtitle = R.string.cedears_ftu_second_story_description,
                ),
                duration = 5_000L,
            ),
        )
    }

    companion object
}
