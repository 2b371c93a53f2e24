/*
 * Builds the Compose screen shown after a successful refinancing from a
 * CongratsUiState.SuccessfulRefinancing. One full-size column with a vertical gradient background
 * stacks, top to bottom, a toolbar, a success animation, an optional extra description, the shared
 * congratulation text, a card with first payment date and amount, and a bottom button. The back
 * callback goes to the toolbar and the next callback to the button; both default to no-ops, so the
 * content renders without handlers.
 */
package com.zalrilio.loan.congrats.presentation.successfulrefinance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zalrilio.android.coreui.view.compose.LoadingButton
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.ui.LoanToolbar
import com.zalrilio.loan.congrats.presentation.CongratsUiState
import com.zalrilio.loan.congrats.presentation.view.CommonCongratsDescription
import com.zalrilio.loan.congrats.presentation.view.CongratsCard
import com.zalrilio.loan.congrats.presentation.view.SuccessAnimation

@Composable
internal fun SuccessfulRefinancingContent(
    uiState: CongratsUiState.SuccessfulRefinancing,
    onNextClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
) {
    // The gradient runs from top to bottom, so the first listed color sits at the top edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        colorResource(R.color.b),
                        colorResource(R.color.a),
                    ),
                ),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(2.sdp))
        LoanToolbar(com.zalrilio.android.coreui.R.drawable.u, onBackClick)
        SuccessAnimation(titleRes = R.string.Y)
        // The exact, case-sensitive string match decides the extra text; any other or null type
        // skips both spacer and description, leaving 24 sdp instead of 36 sdp above the common
        // description.
        if (uiState.type == "REFINANCE_ADVANCEMENT") {
            Spacer(modifier = Modifier.height(12.sdp))
            description(
                modifier = Modifier.padding(horizontal = 16.sdp),
                text = stringResource(id = R.string.Z),
            )
        }
        Spacer(modifier = Modifier.height(24.sdp))
        CommonCongratsDescription()
        // A null date or amount becomes an empty string, so the card still renders with blank
        // values.
        CongratsCard(
            modifier = Modifier.padding(horizontal = 16.sdp),
            firstPaymentDate = uiState.firstPaymentDate.orEmpty(),
            amount = uiState.amount.orEmpty(),
        )
        // Pushes the button to the bottom of the column
        Spacer(modifier = Modifier.weight(1f))
        // Only title, padding and click handler are passed; any other LoadingButton parameters
        // keep their defaults.
        LoadingButton(
            buttonTitle = stringResource(id = R.string.h),
            modifier = Modifier.padding(all = 24.sdp),
            onClick = onNextClick,
        )
    }
}

@Composable
private fun description(
    modifier: Modifier = Modifier,
    text: String,
) {
    // Text is centered and drawn in the shared color at 60% opacity; horizontal padding comes from
    // the caller's modifier.
    Text(
        text = text,
        modifier = modifier,
        color = colorResource(com.zalrilio.android.coreui.R.color.E0)
            .copy(alpha = 0.6f),
        fontSize = 13.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
    )
}
