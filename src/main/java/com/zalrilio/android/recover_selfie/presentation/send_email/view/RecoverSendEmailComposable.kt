/*
 * Builds the recover-by-email screen from one RecoverSendEmailUiModel snapshot: a back toolbar, a
 * decorative icon, a title and subtitle, an optional email footer and two loading buttons. The
 * screen keeps no state of its own. Button presses go straight to the caller's lambdas, and the
 * loading flags and the shown email come from the model. One-off events in the model (error
 * snackbar, navigation, error handling) are read through getContentIfNotConsumed, so each reaches
 * the UI or its callback only when that call yields content. Every callback defaults to a no-op,
 * so callers pass only the ones they need.
 */
package com.zalrilio.android.recover_selfie.presentation.send_email.view

import com.zalrilio.android.core.models.ServerError
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.zalrilio.android.coreui.R as coreuiR
import com.zalrilio.android.coreui.view.compose.LoadingButton
import com.zalrilio.android.coreui.view.compose.Subtitle
import com.zalrilio.android.coreui.view.compose.Title
import com.zalrilio.android.coreui.view.compose.BackToolbar
import com.zalrilio.android.coreui.view.compose.ErrorSnackbar
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.recover_selfie.R
import com.zalrilio.android.recover_selfie.presentation.send_email.viewmodel.RecoverSendEmailViewModel

@Composable
internal fun RecoverSendEmailScreen(
    currentState: RecoverSendEmailViewModel.RecoverSendEmailUiModel,
    onBackClick: () -> Unit = {},
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
    onGoToEmail: () -> Unit = {},
    onFinalStep: () -> Unit = {},
    onGoBack: () -> Unit = {},
    onErrors: (List<ServerError>) -> Unit = {}
) {
    // The padding values handed to the content are ignored, so the Column does not offset itself
    // by them.
    BackToolbar(
        onClick = onBackClick
    ) { _: PaddingValues ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = coreuiR.color.screen_background))
                .padding(horizontal = 21.sdp)
        ) {
            PrimaryIcon()
            Title(title = stringResource(id = R.string.recover_send_email_title))
            Subtitle(
                description = stringResource(id = R.string.recover_send_email_subtitle),
                modifier = Modifier.padding(top = 8.sdp)
            )
            // This Box is the Column's only weighted child, so it takes all leftover height and
            // pushes the footer and both buttons to the bottom. The 2f value only matters against
            // other weighted children, and there are none here.
            Box(modifier = Modifier.weight(2f))
            FooterSection(email = currentState.showEmail)
            LoadingButton(
                stringResource(id = R.string.recover_send_email_primary_button),
                modifier = Modifier.padding(bottom = 13.sdp),
                loading = currentState.showButtonLoading,
                onClick = onPrimaryClick
            )
            LoadingButton(
                stringResource(id = R.string.recover_send_email_secondary_button),
                modifier = Modifier.padding(bottom = 21.sdp),
                primary = false,
                loading = currentState.showSecondButtonLoading,
                onClick = onSecondaryClick
            )
        }
        // This call sits inside the toolbar content after the Column, so the snackbar is composed
        // in the same area as the screen content. When the event yields nothing, no snackbar is
        // shown.
        currentState.showErrorMessage?.getContentIfNotConsumed()?.let {
            ErrorSnackbar(it)
        }
    }
    // One-off state events are forwarded to the navigation callbacks
    currentState.goToEmail?.getContentIfNotConsumed()?.let { onGoToEmail() }
    // These calls run during composition, outside the toolbar, so each navigation or error
    // callback fires in the pass where its event yields content.
    currentState.showRecoverFinalStep?.getContentIfNotConsumed()?.let { onFinalStep() }
    currentState.goBack?.getContentIfNotConsumed()?.let { onGoBack() }
    currentState.handleError?.getContentIfNotConsumed()?.let { errors -> onErrors(errors) }
}

@Composable
private fun FooterSection(email: String?) {
    // Without an email, neither the label nor the address is drawn. The space above the buttons
    // then loses the email text and its padding.
    if (email == null) return
    Subtitle(description = stringResource(id = R.string.recover_send_email_footer_label))
    Text(
        text = email,
        modifier = Modifier.padding(top = 4.sdp, bottom = 21.sdp),
        fontWeight = FontWeight.Normal,
        fontSize = 16.textSdp,
        color = colorResource(id = coreuiR.color.N0),
        fontFamily = defaultFontFamily
    )
}

@Composable
private fun PrimaryIcon() {
    // The null content description marks the icon as decorative, so accessibility services skip
    // it.
    Image(
        painter = painterResource(id = R.drawable.recover_send_email_icon),
        contentDescription = null,
        modifier = Modifier.padding(
            top = 27.sdp,
            bottom = 18.sdp
        )
    )
}
