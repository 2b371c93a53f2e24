/*
 * Builds the PIN intro content. It fills an FtuModel with a header icon, a title, a subtitle,
 * three rows that each have an icon and text, and a button label, all taken from resources. It
 * then renders the model through FtuContent with the onboarding brush. Back and button clicks go
 * straight to the given callbacks.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.pin.intro

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalrilio.android.coreui.view.compose.ftu.FtuContent
import com.zalrilio.android.coreui.view.compose.ftu.FtuModel
import com.zalrilio.android.coreui.view.compose.ftu.FtuRowModel
import com.zalrilio.android.onboarding.R.drawable
import com.zalrilio.android.onboarding.R.string
import com.zalrilio.android.onboarding.presentation.common.theme.onBoardingBrush

/**
 * The empty-lambda defaults let the screen be composed without handlers, and then both clicks do
 * nothing.
 */
@Composable
fun OnBoardingPinIntroScreen(
    onBackPressed: () -> Unit = {},
    onNextPressed: () -> Unit = {}
) = FtuContent(
    model = FtuModel(
        icon = drawable.K,
        title = stringResource(id = string.A1),
        subtitle = stringResource(id = string.z1),
        items = listOf(
            FtuRowModel(
                icon = drawable.D,
                title = stringResource(id = string.x1),
                subTitle = stringResource(id = string.w1)
            ),
            FtuRowModel(
                icon = drawable.E,
                title = stringResource(id = string.C1),
                subTitle = stringResource(id = string.B1)
            ),
            FtuRowModel(
                icon = drawable.u,
                title = stringResource(id = string.F1),
                subTitle = stringResource(id = string.E1)
            )
        ),
        buttonTitle = stringResource(id = string.y1)
    ),
    brush = onBoardingBrush(),
    onBackClick = onBackPressed,
    onButtonClick = onNextPressed
)
