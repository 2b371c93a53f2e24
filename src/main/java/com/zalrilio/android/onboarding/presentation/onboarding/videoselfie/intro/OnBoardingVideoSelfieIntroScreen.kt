package com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.intro

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.stringResource
import com.zalrilio.android.coreui.R as coreUiR
import com.zalrilio.android.coreui.view.compose.ftu.FtuContent
import com.zalrilio.android.coreui.view.compose.ftu.FtuModel
import com.zalrilio.android.coreui.view.compose.ftu.FtuRowModel
import com.zalrilio.android.onboarding.R
import com.zalrilio.android.onboarding.presentation.common.theme.onBoardingBrush

/**
 * Stateless layout built entirely from resources. Both callbacks default to no-ops, so the screen
 * can be called without handlers.
 */
@Composable
fun OnBoardingVideoSelfieIntroScreen(
    onBackPressed: () -> Unit = {},
    onShowBottomSheet: () -> Unit = {}
) {
    // Back and bottom-sheet actions pass straight through to FtuContent, so the caller decides
    // what they do.
    FtuContent(
        model = FtuModel(
            iconRes = R.drawable.video_selfie_page_icon,
            title = stringResource(id = R.string.video_selfie_page_title),
            info = stringResource(id = R.string.video_selfie_page_description),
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
            buttonText = stringResource(id = R.string.video_selfie_page_cta),
        ),
        cfsTextColor = if (booleanResource(id = coreUiR.bool.use_primary_cfs_text_color)) {
            // Chosen through a boolean resource rather than code, so resource qualifiers can
            // switch between the primary and secondary color per configuration.
            coreUiR.color.cfs_text_color_primary
        } else {
            coreUiR.color.cfs_text_color_secondary
        },
        onboardingBrush = onBoardingBrush(),
        descriptionImageIconRes = R.drawable.video_selfie_description_image,
        onBackPressed = onBackPressed,
        onShowBottomSheet = onShowBottomSheet,
    )
}
