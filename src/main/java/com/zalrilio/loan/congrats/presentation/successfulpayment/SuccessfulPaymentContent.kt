/*
 * Shows the screen for a completed payment: a back toolbar, a success animation with its title, a
 * centered description and a button at the bottom. SuccessfulPaymentContent stacks these top to
 * bottom in one Column over a vertical gradient, and DescriptionText supplies the styled
 * description. Both click handlers default to no-ops, so callers can pass only the ones they need.
 */
package com.zalrilio.loan.congrats.presentation.successfulpayment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zalrilio.android.coreui.R as coreR
import com.zalrilio.android.coreui.view.compose.LoadingButton
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.ui.LoanToolbar
import com.zalrilio.loan.congrats.presentation.view.SuccessAnimation

/**
 * Keeps the description's font, color and centered alignment in one place, while the caller
 * chooses its padding through the modifier.
 */
@Composable
private fun DescriptionText(modifier: Modifier = Modifier) {
    Text(
            text = stringResource(R.string.successful_payment_description),
            modifier = modifier,
            color = colorResource(coreR.color.description_text),
            fontSize = 14.textSdp,
            fontWeight = FontWeight.Normal,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Center,
    )
}

@Composable
fun SuccessfulPaymentContent(
    onButtonClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
) {
    // Modifier order matters here: statusBarsPadding comes before background, so the gradient
    // starts below the status bar, while navigationBarsPadding comes after it, so the gradient
    // also fills the navigation bar area and only the children are inset.
    Column(
            modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .background(
                            brush = Brush.verticalGradient(
                                    colors = listOf(
                                            colorResource(id = R.color.successful_payment_gradient_top),
                                            colorResource(id = R.color.successful_payment_gradient_bottom)
                                    )
                            )
                    )
                    .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(2.sdp))
        LoanToolbar(iconRes = coreR.drawable.ic_back, onClick = onBackClick)
        Spacer(Modifier.height(12.sdp))
        SuccessAnimation(titleRes = R.string.successful_payment_animation)
        Spacer(Modifier.height(12.sdp))
        DescriptionText(modifier = Modifier.padding(16.sdp))
        // This weighted spacer takes whatever height the Column has left after the other children,
        // which pushes the button down to the bottom edge.
        Spacer(Modifier.weight(1f))
        // The button only forwards onButtonClick and gets no loading flag from this screen.
        LoadingButton(
                buttonTitle = stringResource(R.string.successful_payment_button),
                modifier = Modifier.padding(24.sdp),
                onClick = onButtonClick,
        )
    }
}
