/*
 * Renders a screen for revoking a linked account's access. A constraint layout under a close
 * toolbar pins a header (the account's round image, name and description) to the top and a revoke
 * button to the bottom. Tapping the button does not open the confirmation dialog directly: it asks
 * the view model, and the screen turns the one-shot events in the view model's state into a saved
 * dialog flag, a revoke request, a navigation callback or an error callback. Each event is read
 * through getContentIfNotConsumed and acted on only when that returns content.
 */
package com.zalrilio.android.linkaccounts.ui

import com.zalrilio.android.core.models.ServerError
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.CustomDialog
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.Subtitle
import com.zalrilio.android.coreui.view.compose.Title
import com.zalrilio.android.coreui.view.compose.CloseToolbar
import com.zalrilio.android.coreui.view.util.toBruAsset
import com.zalrilio.android.linkaccounts.R as LinkAccountsR
import com.zalrilio.android.security.R as SecurityR
import com.zalrilio.android.linkaccounts.domain.model.LinkedAccountModel

@Composable
private fun RevokeAccountAsyncImage(url: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding comes before size, so the image is a 70 sdp circle with a 3 sdp margin, taking
        // 76 sdp in all. A null content description keeps accessibility services from announcing
        // the image. The placeholder colour shows until the converted url loads.
        AsyncImage(
            model = url.toBruAsset(),
            contentDescription = null,
            modifier = Modifier
                .padding(3.sdp).size(70.sdp)
                .clip(CircleShape),
            placeholder = ColorPainter(colorResource(R.color.image_placeholder)),
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
private fun RevokeAccountHeader(modifier: Modifier, model: LinkedAccountModel) {
    // The caller's modifier carries the constraint placement, so fillMaxWidth is chained onto it
    // rather than replacing it.
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        RevokeAccountAsyncImage(model.walletIcon)
        Spacer(modifier = Modifier.height(10.sdp))
        Title(model.walletName)
        Spacer(modifier = Modifier.height(5.sdp))
        Subtitle(stringResource(LinkAccountsR.string.revoke_access_description))
    }
}

@Composable
private fun RevokeButton(modifier: Modifier, text: String, onClick: () -> Unit) {
    // As with the header, the incoming modifier holds the constraints and padding, and the button
    // widens to fill that space.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(6.sdp),
        colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.button_background)),
    ) {
        // The label is uppercased here, so the casing of the string resource does not matter.
        Text(
            text = text.uppercase(),
            modifier = Modifier.padding(vertical = 5.sdp),
            color = colorResource(R.color.button_text),
            fontSize = 12.textSdp,
            fontFamily = defaultFontFamily,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun RevokeDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    val title = stringResource(id = LinkAccountsR.string.revoke_dialog_title)
    val message = stringResource(id = LinkAccountsR.string.revoke_dialog_message)
    val confirm = stringResource(id = LinkAccountsR.string.revoke_dialog_confirm)
    val cancel = stringResource(id = LinkAccountsR.string.revoke_dialog_cancel)
    // Cancel maps to the negative action and confirm to the positive one, and all four strings are
    // resolved in the calling composition.
    CustomDialog(
        title = title,
        message = message,
        negativeText = cancel,
        positiveText = confirm,
        onNegative = onDismiss,
        onPositive = onConfirm
    )
}

@Composable
private fun RevokeLayout(
    model: LinkedAccountModel,
    onBack: () -> Unit = {},
    onRevoke: () -> Unit = {}
) {
    CloseToolbar(SecurityR.string.revoke_access_title, R.color.screen_background, onBack, R.color.toolbar_content) {
        ConstraintLayout(
            modifier = Modifier
                .background(colorResource(id = R.color.screen_background))
                .padding(horizontal = 25.sdp)
                .fillMaxHeight()
        ) {
            // The header is tied to the top and the button to the bottom, with nothing linking one
            // to the other, so any spare height falls between them.
            val (h, b) = createRefs()
            RevokeAccountHeader(
                modifier = Modifier
                    .padding(top = 20.sdp)
                    .constrainAs(h) {
                        top.linkTo(parent.top)
                        centerHorizontallyTo(parent)
                    }, model
            )
            RevokeButton(
                modifier = Modifier
                    .padding(bottom = 40.sdp)
                    .constrainAs(b) {
                        bottom.linkTo(parent.bottom)
                        centerHorizontallyTo(parent)
                    },
                text = stringResource(LinkAccountsR.string.revoke_access_button),
                onClick = onRevoke
            )
        }
    }
}

@Composable
fun RevokeLinkedAccountAccessScreen(
    model: LinkedAccountModel,
    viewModel: RevokeLinkedAccountViewModel,
    onBack: () -> Unit = {},
    onAccountRevoked: () -> Unit = {},
    onShowErrors: (List<ServerError>) -> Unit = {},
) {
    // The collected state triggers recomposition on every new value, and each one-shot event below
    // is checked on each such pass.
    val state = viewModel.state.collectAsState()
    // The button only asks the view model to show the dialog. The request comes back as an
    // openDialog event, so the view model decides whether the dialog appears.
    RevokeLayout(model = model, onBack = onBack, onRevoke = { viewModel.showDialog() })

    // The open event is consumed once, so the flag is kept with rememberSaveable to keep the
    // dialog showing after a configuration change.
    var dialogVisible by rememberSaveable { mutableStateOf(false) }
    // The effect is keyed on the event object itself, so each new openDialog instance starts it
    // again even when an earlier one was already consumed.
    LaunchedEffect(state.value.openDialog) {
        state.value.openDialog?.getContentIfNotConsumed()?.let {
            dialogVisible = true
        }
    }
    // Both actions hide the dialog locally before calling the view model, so it closes at once
    // whatever the view model does next.
    if (dialogVisible) {
        RevokeDialog(
            onDismiss = {
                dialogVisible = false
                viewModel.dismissDialog()
            },
            onConfirm = {
                dialogVisible = false
                viewModel.revokeLinkedAccount(model.id)
            }
        )
    }

    // This is read in composition, not in an effect, so the callback fires during composition on
    // the first pass that finds unconsumed content.
    state.value.accountRevoked?.getContentIfNotConsumed()?.let {
        onAccountRevoked()
    }

    // The unconsumed list of server errors is passed to the caller as is, and showing it is left
    // to that callback.
    state.value.showErrors?.getContentIfNotConsumed()?.let {
        onShowErrors(it)
    }
}
