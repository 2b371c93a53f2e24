/*
 * Builds the three pages of the first-time credit card stories flow, each pairing a drawable, a
 * title and subtitle string, and a page style. The plans values preview is loaded first and
 * attached only to the first page.
 */
package com.zalrilio.android.cards.creditcard.ftu.domain

import android.widget.ImageView
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.ftu.ui.model.FTUStoriesPageModel
import com.zalrilio.android.cards.creditcard.ftu.ui.model.FTUStoriesPageStyle
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.coreui.view.progress.StoryModel
import com.intuit.sdp.R as SdpR

class GetFTUStoriesPagesUseCase(
    private val getProductPlansValuesPreviewUseCase: GetProductPlansValuesPreviewUseCase,
) {
    /**
     * The preview call is awaited before any page is built, so this suspends for as long as that
     * load takes. The result is always a Success, whether or not the preview loaded.
     */
    suspend fun loadStories(): Result<List<StoryModel<FTUStoriesPageModel>>> {

        // Missing on error; the first page is then shown without the values preview
        val productPreview =
            getProductPlansValuesPreviewUseCase.loadPreview().data

        // The ids "1" to "3" follow page order. Only the first page passes productValuesPreview
        // and a CENTER_CROP scale type. The second and third set only a top margin, 20sdp and
        // 40sdp.
        val stories = listOf(
            StoryModel(
                id = "1",
                model = FTUStoriesPageModel(
                    imageId = R.drawable.C0,
                    titleId = R.string.K1,
                    subTitleId = R.string.J1,
                    productValuesPreview = productPreview,
                    style = FTUStoriesPageStyle(
                        imageTopMargin = SdpR.dimen._20sdp,
                        imageScaleType = ImageView.ScaleType.CENTER_CROP
                    )
                )
            ),
            StoryModel(
                id = "2",
                model = FTUStoriesPageModel(
                    imageId = R.drawable.E0,
                    titleId = R.string.M1,
                    subTitleId = R.string.L1,
                    style = FTUStoriesPageStyle(
                        imageTopMargin = SdpR.dimen._20sdp
                    )
                )
            ),
            StoryModel(
                id = "3",
                model = FTUStoriesPageModel(
                    imageId = R.drawable.D0,
                    titleId = R.string.O1,
                    subTitleId = R.string.N1,
                    style = FTUStoriesPageStyle(
                        imageTopMargin = SdpR.dimen._40sdp
                    )
                )
            )
        )
        // No failure path exists here, so callers never need to handle an error from this use
        // case.
        return Result.Success(stories)
    }
}
