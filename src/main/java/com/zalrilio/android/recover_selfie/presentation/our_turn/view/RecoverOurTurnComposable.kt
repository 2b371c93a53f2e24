/*
 * Builds the Compose screen for the recover-selfie "our turn" state: an icon, title, subtitle,
 * description and help text stacked from the top, with an email label and address pushed to the
 * bottom. It reads only two fields of RecoverOurTurnUiModel, email and showDialog, and keeps no
 * state of its own, so the screen changes only when the caller passes a new model. The confirm and
 * cancel callbacks are passed down unchanged to a go-back dialog that is composed only while
 * showDialog is true. Private helpers group the pieces so the main function follows the on-screen
 * order.
 */
package com.zalrilio.android.recover_selfie.presentation.our_turn.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.Text

import com.zalrilio.android.coreui.view.compose.CustomDialog
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.Label
import com.zalrilio.android.coreui.view.compose.Subtitle
import com.zalrilio.android.coreui.view.compose.Title
import com.zalrilio.android.recover_selfie.R as RecoverR
import com.zalrilio.android.recover_selfie.presentation.our_turn.viewmodel.RecoverOurTurnViewModel

/**
 * Maps the positive button to onConfirm and the negative button to onCancel, so the caller decides
 * what each button does, including whether showDialog is cleared.
 */
@Composable
private fun GoBackDialog(onConfirm: () -> Unit, onCancel: () -> Unit) {
    CustomDialog(
        title = stringResource(id = RecoverR.string.recover_our_turn_go_back_title),
        negativeText = stringResource(id = RecoverR.string.recover_our_turn_go_back_cancel),
        positiveText = stringResource(id = RecoverR.string.recover_our_turn_go_back_confirm),
        onPositive = onConfirm,
        onNegative = onCancel,
        message = stringResource(
            id = RecoverR.string.recover_our_turn_go_back_message
        )
    )
}

@Composable
private fun RecoverOurTurnEmail(email: String) {
    // After email, the arguments are positional: modifier, color, then font size. Reordering them
    // would change their meaning or break compilation. The 27sdp bottom padding keeps the address
    // clear of the screen's lower edge.
    Text(
        email,
        Modifier.padding(
            top = dimensionResource(id = com.intuit.sdp.R.dimen._6sdp),
            bottom = dimensionResource(id = com.intuit.sdp.R.dimen._27sdp)
        ),
        colorResource(com.zalrilio.android.coreui.R.color.text_primary),
        12.textSdp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = defaultFontFamily
    )
}

/**
 * Emits two Text elements with no wrapping layout, so they go straight into the caller's Column
 * and are stacked and centered by it.
 */
@Composable
private fun RecoverOurTurnHelp() {
    Text(
        stringResource(id = RecoverR.string.recover_our_turn_help_title),
        Modifier.padding(top = dimensionResource(id = com.intuit.sdp.R.dimen._22sdp)),
        colorResource(com.zalrilio.android.coreui.R.color.text_secondary),
        10.textSdp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = defaultFontFamily
    )

    Text(
        stringResource(id = RecoverR.string.recover_our_turn_help_description),
        Modifier.padding(top = dimensionResource(id = com.intuit.sdp.R.dimen._3sdp)),
        colorResource(com.zalrilio.android.coreui.R.color.text_primary),
        14.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily
    )
}

@Composable
private fun RecoverOurTurnIcon() {
    // A null contentDescription marks the icon as decorative for accessibility. The tint repaints
    // the drawable in icon_primary, whatever its own colors are.
    Image(
        painterResource(id = com.zalrilio.android.security.R.drawable.ic_recover_our_turn),
        contentDescription = null,
        modifier = Modifier
            .padding(top = 50.sdp)
            .size(28.sdp, 28.sdp),
        colorFilter = ColorFilter.tint(colorResource(id = com.zalrilio.android.coreui.R.color.icon_primary))
    )
}

/**
 * Both callbacks default to empty lambdas, so the screen can be shown with only a state. In that
 * case the dialog buttons do nothing.
 */
@Composable
fun RecoverOurTurnScreen(
    currentState: RecoverOurTurnViewModel.RecoverOurTurnUiModel,
    onConfirm: () -> Unit = {},
    onCancel: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = com.zalrilio.android.coreui.R.color.background))
            .padding(horizontal = 18.sdp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        RecoverOurTurnIcon()

        Title(
            stringResource(id = RecoverR.string.recover_our_turn_title),
            Modifier.padding(top = 16.sdp)
        )

        Subtitle(
            stringResource(id = RecoverR.string.recover_our_turn_subtitle),
            Modifier.padding(top = 6.sdp)
        )

        Label(
            stringResource(id = RecoverR.string.recover_our_turn_description),
            Modifier.padding(top = 18.sdp)
        )

        RecoverOurTurnHelp()

        // The inner Column's fillMaxSize takes the height left after the items above.
        // Arrangement.Bottom then places the email label and address at the bottom of that space.
        Column(
            verticalArrangement = Arrangement.Bottom,
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Subtitle(
                stringResource(id = RecoverR.string.recover_our_turn_email_label),
                Modifier.padding(top = 6.sdp)
            )

            RecoverOurTurnEmail(currentState.email)
        }

        // The dialog is shown while showDialog is true; dismissDialog sets it back to false
        if (currentState.showDialog) {
            // Receives the screen's own onConfirm and onCancel unchanged, so the dialog stays up
            // until the caller supplies a model with showDialog false.
            GoBackDialog(onConfirm, onCancel)
        }
    }
}
