/*
 * Builds the first-time story sequence for the operators screen, or returns null when the
 * repository says it should not be shown. The same call both reads and writes the repository flag,
 * so each call that returns stories also changes that stored state. Text comes from GetStringUtil
 * and images from local drawables, and the result is a StoryComponentModel of three steps.
 */
package com.zalrilio.android.companies.operators.home.ui.operators.domain.usecase

import com.zalrilio.android.companies.operators.R
import com.zalrilio.android.companies.operators.data.repository.OperatorsFtuRepository
import com.zalrilio.android.companies.operators.home.ui.operators.stories.model.StoryComponentModel
import com.zalrilio.android.companies.operators.home.ui.operators.stories.model.StoryStepModel
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.coreui.view.progress.StoryModel
import com.zalrilio.android.home_component.core.model.ImageResourceModel
import javax.inject.Inject

class GetOperatorsFtuUseCase @Inject constructor(
    private val operatorsFtuRepository: OperatorsFtuRepository,
    private val getStringUtil: GetStringUtil,
) {
    fun getFtuStoryComponent() = if (operatorsFtuRepository.shouldShowOperatorsFtu()) {
        // The flag is written before any stories are built, so it changes even if the caller
        // discards the returned model.
        operatorsFtuRepository.setShouldShowOperatorsFtu(true)

        // Each step pairs a title, a description and a local drawable by resource id. The button
        // label comes from the shared coreui resources, and closing and auto-scroll are both
        // enabled.
        StoryComponentModel(
            stories = listOf(
                StoryModel(
                    model = StoryStepModel(
                        title = getStringUtil.getStringWithOptionalParam(R.string.operators_ftu_first_title),
                        description = getStringUtil.getStringWithOptionalParam(R.string.operators_ftu_first_description),
                        image = ImageResourceModel.LocalImageModel(R.drawable.operators_ftu_first),
                    ),
                ),
                StoryModel(
                    model = StoryStepModel(
                        title = getStringUtil.getStringWithOptionalParam(R.string.operators_ftu_second_title),
                        description = getStringUtil.getStringWithOptionalParam(R.string.operators_ftu_second_description),
                        image = ImageResourceModel.LocalImageModel(R.drawable.operators_ftu_second),
                    ),
                ),
                StoryModel(
                    model = StoryStepModel(
                        title = getStringUtil.getStringWithOptionalParam(R.string.operators_ftu_third_title),
                        description = getStringUtil.getStringWithOptionalParam(R.string.operators_ftu_third_description),
                        image = ImageResourceModel.LocalImageModel(R.drawable.operators_ftu_third),
                    ),
                ),
            ),
            buttonText = getStringUtil.getStringWithOptionalParam(com.zalrilio.android.coreui.R.string.stories_action_button),
            closable = true,
            autoScrollEnable = true,
        )
    } else {
        // Returning null here makes the inferred return type nullable, so callers must handle the
        // case with no stories.
        null
    }
}
