/*
 * Renders the content of a bottom sheet shown when no provinces are available: a centered bold
 * title, a centered subtitle and a retry button stacked in a padded column. Only the top
 * composable is public; the caller supplies the button state and the retry callback, while the
 * private pieces only read string and color resources.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.address.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.zalrilio.android.coreui.R as CoreUIR
import com.zalrilio.android.coreui.view.compose.LoadingButton
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.onboarding.R as AddressMapR

/**
 * With the defaults, the button is not loading and retry does nothing, so the sheet can be shown
 * without arguments.
 */
@Composable
fun OnBoardingNoProvincesBottomSheet(enabled: Boolean = false, onRetry: () -> Unit = {}) {
    Column(
        modifier = Modifier.padding(horizontal = 24.sdp, vertical = 18.sdp)
    ) {
        ErrorTitle()
        // An empty Spacer with top padding adds an 18.sdp vertical gap between items.
        Spacer(modifier = Modifier.padding(top = 18.sdp))
        ErrorSubtitle()
        Spacer(modifier = Modifier.padding(top = 18.sdp))
        RetryButton(enabled, onRetry)
        // Adds an 8.sdp gap below the button, on top of the column's 18.sdp bottom padding.
        Spacer(
            modifier = Modifier
                .padding(top = 8.sdp)
        )
    }
}

@Composable
private fun ErrorTitle() {
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = AddressMapR.string.no_provinces_error_title),
        color = colorResource(id = CoreUIR.color.text_primary),
        fontSize = 16.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun ErrorSubtitle() {
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = AddressMapR.string.no_provinces_error_subtitle),
        color = colorResource(id = CoreUIR.color.text_primary),
        fontSize = 14.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun RetryButton(enabled: Boolean, onRetry: () -> Unit) {
    // The enabled argument is passed as the loading flag, while the button itself is always
    // enabled.
    LoadingButton(
        stringResource(id = AddressMapR.string.no_provinces_retry),
        loading = enabled,
        enabled = true,
        onClick = { onRetry() }
    )
}
