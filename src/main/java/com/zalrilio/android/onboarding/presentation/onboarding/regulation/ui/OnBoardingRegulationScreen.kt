/*
 * Shows an onboarding step where the user picks one of the options in the given
 * OnBoardingRegulationModel and then continues. The screen keeps no state of its own. Taps on an
 * option pass that FiniteSelectorModel to onOptionSelected, and the highlight changes only when
 * the caller supplies a new model with updated isSelected flags. Inside the toolbar, one scrolling
 * column stacks an icon, a title, a description, one bordered row per option and a loading Next
 * button. The button's loading flag comes from model.loading.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.regulation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.zalrilio.android.coreui.R as CoreR
import com.zalrilio.android.coreui.view.compose.LoadingButton
import com.zalrilio.android.coreui.view.compose.Subtitle
import com.zalrilio.android.coreui.view.compose.Title
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.onboarding.R
import com.zalrilio.android.onboarding.presentation.common.finite_selector.SelectableRow
import com.zalrilio.android.onboarding.presentation.common.finite_selector.model.FiniteSelectorModel
import com.zalrilio.android.onboarding.presentation.common.theme.OnBoardingToolbar
import com.zalrilio.android.onboarding.presentation.common.theme.onBoardingBrush
import com.zalrilio.android.onboarding.presentation.onboarding.regulation.model.OnBoardingRegulationModel

@Composable
fun OnBoardingRegulationScreen(
    model: OnBoardingRegulationModel,
    onOptionSelected: (FiniteSelectorModel) -> Unit,
    onNextClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
) {
    // The back tap is forwarded unchanged, and the default callbacks do nothing, so callers may
    // leave them out.
    OnBoardingToolbar(onBackClick = onBackClick) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(onBoardingBrush())
                .verticalScroll(rememberScrollState())
        ) {
            PrimaryIcon()
            Title()
            Description()
            // Rows appear in list order, and an empty options list renders no rows.
            model.options.forEach {
                RegulationOptionContent(it, onOptionSelected)
            }
            Spacer(Modifier.weight(1F))
            // Passing model.loading on every recomposition keeps the button's loading state tied
            // to the caller's model rather than to local state.
            NextButton(model.loading, onNextClick)
        }
    }
}

@Composable
private fun Description() {
    // The 23.sdp side padding matches the title, option rows and button, so every element lines up
    // on the same left and right edges.
    Subtitle(
        description = stringResource(id = R.string.regulation_description),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 23.sdp,
                end = 23.sdp,
                top = 6.sdp,
                bottom = 8.sdp
            ),
        color = CoreR.color.description_text
    )
}

@Composable
private fun Title() {
    Title(
        title = stringResource(id = R.string.regulation_title),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 23.sdp),
    )
}

@Composable
private fun PrimaryIcon() {
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(id = R.drawable.regulation_icon),
            contentDescription = null,
            modifier = Modifier
                .padding(bottom = 12.sdp)
        )
    }
}

@Composable
private fun NextButton(
    loading: Boolean, onNextClick: () -> Unit
) {
    LoadingButton(
        buttonTitle = stringResource(id = R.string.regulation_next),
        modifier = Modifier.padding(
            start = 23.sdp,
            end = 23.sdp,
            top = 12.sdp,
            bottom = 21.sdp
        ),
        loading = loading
    ) {
        // The LoadingButton click is forwarded as is; this function adds no guard of its own
        // against taps while loading is true.
        onNextClick()
    }
}

@Composable
private fun RegulationOptionContent(
    option: FiniteSelectorModel,
    onOptionSelected: (FiniteSelectorModel) -> Unit
) {
    // Corner radius given as a percentage of the shape size
    val shape = RoundedCornerShape(15)
    // Padding comes before clip, border and background, so it acts as an outer margin. Because the
    // border and fill sit inside it, neighbouring rows end up 8.sdp apart.
    Box(
        modifier = Modifier
            .padding(horizontal = 23.sdp, vertical = 4.sdp)
            .clip(shape)
            .border(BorderStroke(1.sdp, colorResource(id = CoreR.color.option_border)), shape)
            .background(
                if (option.isSelected) {
                    colorResource(id = CoreR.color.option_selected_background)
                } else {
                    // Unselected rows stay transparent, so the column's onBoardingBrush gradient
                    // shows through behind them.
                    Color.Transparent
                }, shape
            )
    ) {
        // The selected state passed here and the background colour above both read
        // option.isSelected, so row and background always agree.
        SelectableRow(
            item = option,
            selected = option.isSelected,
            onClick = onOptionSelected
        )
    }
}
