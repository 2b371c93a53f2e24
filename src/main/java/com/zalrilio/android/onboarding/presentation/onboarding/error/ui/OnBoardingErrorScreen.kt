/*
 * Draws the onboarding error screen inside OnBoardingToolbar as one full-size column over the
 * onboarding background brush. The column shows, from top to bottom, a centered image, the model's
 * title and description, a fixed label and a retry button. Back and retry taps go straight to the
 * caller's lambdas, which default to doing nothing. When the model's showCustomerButton flag is
 * set, a customer-service text line is added below the retry button.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.error.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.zalrilio.android.coreui.view.compose.LoadingButton
import com.zalrilio.android.coreui.view.compose.Label
import com.zalrilio.android.coreui.view.compose.Subtitle
import com.zalrilio.android.coreui.view.compose.Title
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.onboarding.R
import com.zalrilio.android.onboarding.presentation.common.theme.OnBoardingToolbar
import com.zalrilio.android.onboarding.presentation.common.theme.onBoardingBrush
import com.zalrilio.android.onboarding.presentation.onboarding.error.OnBoardingStartErrorModel

@Composable
fun OnBoardingErrorScreen(
    model: OnBoardingStartErrorModel,
    onBackClick: () -> Unit = {},
    onRetryClick: () -> Unit = {}
) {
    OnBoardingToolbar(onBackClick = onBackClick) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(brush = onBoardingBrush())
                .padding(horizontal = 23.sdp)
        ) {
            Spacer(modifier = Modifier.size(10.sdp))
            ErrorImage()
            ErrorTitle(model.title)
            ErrorDescription(model.description)
            // The two weight(1f) spacers split the leftover height equally, so the label sits
            // midway between the description and the retry button. This pushes the button toward
            // the bottom, above the final 21.sdp gap.
            Spacer(modifier = Modifier.weight(1f))
            ErrorLabel()
            Spacer(modifier = Modifier.weight(1f))
            RetryButton(onRetryClick)
            // Only a text line is added here, drawn with ErrorDescription. Its 6.sdp top padding
            // adds to the 8.sdp spacer, giving 14.sdp under the button.
            if (model.showCustomerButton) {
                Spacer(modifier = Modifier.size(8.sdp))
                ErrorDescription(stringResource(id = R.string.onboarding_error_customer_service))
            }
            Spacer(modifier = Modifier.size(21.sdp))
        }
    }
}

@Composable
private fun ErrorImage() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // A null contentDescription makes accessibility services treat the image as decorative.
        Image(
            painter = painterResource(id = R.drawable.onboarding_error_image),
            contentDescription = null,
            modifier = Modifier.size(45.sdp)
        )
    }
}

@Composable
private fun ErrorTitle(title: String) {
    // The 20.sdp top padding separates the title from the 45.sdp image above it.
    Title(
        title, modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.sdp)
    )
}

@Composable
private fun ErrorDescription(text: String) {
    Subtitle(
        text, modifier = Modifier
            .fillMaxWidth()
            .padding(top = 6.sdp)
    )
}

@Composable
private fun ErrorLabel() {
    Label(stringResource(id = R.string.onboarding_error_label))
}


@Composable
private fun RetryButton(onClick: () -> Unit) {
    // The button is always enabled, and each tap calls onClick.
    LoadingButton(
        buttonTitle = stringResource(id = R.string.onboarding_error_retry),
        enabled = true,
        onClick = onClick
    )
}
