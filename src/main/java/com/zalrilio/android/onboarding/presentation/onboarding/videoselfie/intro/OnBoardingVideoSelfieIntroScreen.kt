/*
 * Builds the intro page as a stateless composable. It fills an FtuModel with the page icon, title,
 * description, three info rows and the button label, all taken from resources, then passes it to
 * FtuContent with the onboarding brush. Both callbacks pass straight through, and their defaults
 * do nothing, so the screen can render without a host. The button does not navigate by itself: the
 * fragment's onShowBottomSheet decides what happens.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.intro

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalrilio.android.coreui.view.compose.ftu.FtuContent
import com.zalrilio.android.coreui.view.compose.ftu.FtuModel
import com.zalrilio.android.coreui.view.compose.ftu.FtuRowModel
import com.zalrilio.android.onboarding.R
import com.zalrilio.android.onboarding.presentation.common.theme.onBoardingBrush

@Composable
fun OnBoardingVideoSelfieIntroScreen(
    onBackPressed: () -> Unit = {},
    onShowBottomSheet: () -> Unit = {}
) {
    // stringResource resolves text from the current composition's resources, so the labels follow
    // configuration changes when the screen recomposes.
    FtuContent(
        model = FtuModel(
            icon = R.drawable.video_selfie_page_icon,
            title = stringResource(id = R.string.video_selfie_page_title),
            subtitle = stringResource(id = R.string.video_selfie_page_description),
            items = listOf(
                FtuRowModel(
                    icon = R.drawable.info_row_icon_1,
                    title = stringResource(id = R.string.info_row_title_1),
                    subTitle = stringResource(id = R.string.info_row_sub_title_1),
                ),
                FtuRowModel(
                    icon = R.drawable.info_row_icon_2,
                    title = stringResource(id = R.string.info_row_title_2),
                    subTitle = stringResource(id = R.string.info_row_sub_title_2),
                ),
                FtuRowModel(
                    icon = R.drawable.info_row_icon_3,
                    title = stringResource(id = R.string.info_row_title_3),
                    subTitle = stringResource(id = R.string.info_row_sub_title_3),
                ),
            ),
            buttonTitle = stringResource(id = R.string.video_selfie_page_cta),
        ),
        brush = onBoardingBrush(),
        onBackClick = onBackPressed,
        onButtonClick = onShowBottomSheet,
    )
}
