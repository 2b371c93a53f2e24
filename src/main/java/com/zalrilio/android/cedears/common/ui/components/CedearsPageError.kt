/*
 * Shows a centered error block with the given message in bold, error-colored text above a rounded
 * retry button. The button's click goes straight to onRetry, so the caller owns both the message
 * text and what a retry does.
 */
package com.zalrilio.android.cedears.common.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.zalrilio.android.cedears.R
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

@Composable
fun CedearsPageError(
    modifier: Modifier = Modifier,
    errorMessage: String,
    onRetry: () -> Unit,
) {
    // Fills the width and centers both children horizontally, so the message and button stay on
    // one axis whatever the message length.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ErrorMessage(errorMessage = errorMessage)
        // The retry label always comes from resources, not from the caller, and only this padding
        // separates the button from the message above.
        RoundedCornersButton(
            modifier =
                Modifier.padding(
                    top = 4.sdp,
                    bottom = 8.sdp,
                ),
            buttonTitle = stringResource(R.string.retryButtonLabel),
            onClick = onRetry,
        )
    }
}

@Composable
private fun ErrorMessage(errorMessage: String) {
    Text(
        text = errorMessage,
        color = colorResource(id = com.zalrilio.android.coreui.R.color.errorMessageText),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
    )
}
