package com.zalrilio.android.onboarding.presentation.onboarding.pin.intro

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.stringResource
import com.zalrilio.android.coreui.R.bool
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.coreui.view.compose.ftu.FtuContent
import com.zalrilio.android.coreui.view.compose.ftu.FtuModel
import com.zalrilio.android.coreui.view.compose.ftu.FtuRowModel
import com.zalrilio.android.onboarding.R.drawable
import com.zalrilio.android.onboarding.R.string
import com.zalrilio.android.onboarding.presentation.common.theme.onBoardingBrush

/**
 * Default no-op handlers let the screen be composed without any callbacks.
 */
@Composable
fun OnBoardingPinIntroScreen(
    onBackPressed: () -> Unit = {},
    onNextPressed: () -> Unit = {}
) = FtuContent(
    model = FtuModel(
        titleIcon = drawable.K,
        title = stringResource(id = string.A1),
        description = stringResource(id = string.z1),
        items = listOf(
            FtuRowModel(
                icon = drawable.D,
                title = stringResource(id = string.x1),
                description = stringResource(id = string.w1)
            ),
            FtuRowModel(
                icon = drawable.E,
                title = stringResource(id = string.C1),
                description = stringResource(id = string.B1)
            ),
            FtuRowModel(
                icon = drawable.u,
                title = stringResource(id = string.F1),
                description = stringResource(id = string.E1)
            )
        ),
        buttonTitle = stringResource(id = string.y1)
    ),
    iconColor = if (booleanResource(id = bool.a)) {
        // booleanResource resolves against the current configuration's resource qualifiers, so the
        // icon color can differ per configuration without code changes.
        color.a
    } else {
        color.E
    },
    topImageBrush = onBoardingBrush(),
    topImageRes = drawable.t,
    onBackPressed = onBackPressed,
    onNextPressed = onNextPressed
)
