/*
 * Draws the recover-access screen from RecoverAccessAdUiState: a back toolbar wraps a column with
 * a header section, a label and a centred continue button. All texts except the button title come
 * from currentState.model. Clicks go straight out through the callbacks, while the optional
 * showHowTo and showNewPin values are checked on each composition and turned into onShowHowTo and
 * onShowNewPin calls.
 */
package com.zalrilio.android.recover_selfie.presentation.access_ad.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.StateButton
import com.zalrilio.android.coreui.view.compose.Label
import com.zalrilio.android.coreui.view.compose.BackToolbar
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.sections.TitleSubtitleSection
import com.zalrilio.android.coreui.view.compose.sections.TitleSubtitleUiModel
import com.zalrilio.android.recover_selfie.R
import com.zalrilio.android.recover_selfie.presentation.access_ad.viewmodel.RecoverAccessAdViewModel

/**
 * Every callback defaults to an empty lambda, so a caller can pass only currentState.
 */
@Composable
internal fun RecoverAccessAdScreen(
    currentState: RecoverAccessAdViewModel.RecoverAccessAdUiState,
    onContinueClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
    onShowHowTo: () -> Unit = {},
    onShowNewPin: () -> Unit = {}
) {
    BackToolbar(
        onClick = onBackClick
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colorResource(id = CoreUiR.color.screen_background))
                .padding(horizontal = 14.sdp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Title and subtitle come from the model's title and description, while the header
            // icon is fixed and tinted with header_icon_tint.
            TitleSubtitleSection(
                TitleSubtitleUiModel(
                    title = currentState.model.title,
                    subtitle = currentState.model.description,
                    icon = CoreR.drawable.ic_recover_access_header,
                    imageColorFilter = ColorFilter.tint(colorResource(id = CoreUiR.color.header_icon_tint))
                )
            )

            Label(
                labelMessage = currentState.model.label,
                modifier = Modifier.padding(top = 21.sdp)
            )

            // The Box fills whatever height the Column leaves after the header and label, so the
            // button is centred in that remaining area.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                StateButton(
                    buttonTitle = stringResource(id = R.string.stringId2132020901),
                    modifier = Modifier.padding(bottom = 18.sdp),
                    onClick = onContinueClick
                )
            }
        }
    }

    // Runs during composition: a null showHowTo or a null result from getContentIfNotConsumed does
    // nothing, and any non-null content triggers onShowHowTo.
    currentState.showHowTo?.getContentIfNotConsumed()?.also {
        onShowHowTo()
    }

    // showNewPin is checked on its own, so both callbacks can fire in the same composition.
    currentState.showNewPin?.getContentIfNotConsumed()?.also {
        onShowNewPin()
    }
}
