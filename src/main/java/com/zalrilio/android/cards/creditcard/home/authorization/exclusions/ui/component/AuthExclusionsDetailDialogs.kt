/*
 * Shows four one-shot activation dialogs for a card, each a MaterialAlertDialog filled from string
 * resources. The two activation dialogs take the card id as a plain String and wrap it in CardId
 * only when the positive button is pressed. The two cant-deactivate dialogs only inform the user
 * and offer no action beyond closing. Each Today/Tomorrow pair differs only in its message
 * resource, while the title and button labels are shared.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.model.CardId
import com.zalrilio.android.coreui.view.compose.MaterialAlertDialog

/**
 * The positive button calls onActivate before onDismiss, so the caller receives the activation
 * request before the dialog closes; the negative button and an outside dismissal only call
 * onDismiss.
 */
@Composable
internal fun OneShotActivationUntilTodayDialog(
    cardId: String,
    onDismiss: () -> Unit,
    onActivate: (CardId) -> Unit,
) {
    MaterialAlertDialog(
        title = stringResource(R.string.one_shot_activation_dialog_title),
        message = stringResource(R.string.one_shot_activation_until_today_dialog_message),
        positiveButtonTitle = stringResource(R.string.one_shot_activation_dialog_positive_button),
        onPositiveButtonClick = {
            onActivate(CardId(cardId))
            onDismiss()
        },
        onNegativeButtonClick = onDismiss,
        negativeButtonTitle = stringResource(R.string.one_shot_activation_dialog_negative_button),
        onDismiss = onDismiss,
    )
}

/**
 * Uses the same callback order as the until-today dialog; only the message resource differs.
 */
@Composable
internal fun OneShotActivationUntilTomorrowDialog(
    cardId: String,
    onDismiss: () -> Unit,
    onActivate: (CardId) -> Unit,
) {
    MaterialAlertDialog(
        title = stringResource(R.string.one_shot_activation_dialog_title),
        message = stringResource(R.string.one_shot_activation_until_tomorrow_dialog_message),
        positiveButtonTitle = stringResource(R.string.one_shot_activation_dialog_positive_button),
        onPositiveButtonClick = {
            onActivate(CardId(cardId))
            onDismiss()
        },
        onNegativeButtonClick = onDismiss,
        negativeButtonTitle = stringResource(R.string.one_shot_activation_dialog_negative_button),
        onDismiss = onDismiss,
    )
}

/**
 * The positive button, the negative button and an outside dismissal all call onDismiss, so this
 * dialog can only close and starts no action; no negative button title is passed here.
 */
@Composable
internal fun OneShotCantDeactivateUntilTodayDialog(onDismiss: () -> Unit) {
    MaterialAlertDialog(
        title = stringResource(R.string.one_shot_cant_deactivate_dialog_title),
        message = stringResource(R.string.one_shot_cant_deactivate_until_today_dialog_message),
        positiveButtonTitle = stringResource(R.string.one_shot_cant_deactivate_dialog_button),
        onPositiveButtonClick = onDismiss,
        onNegativeButtonClick = onDismiss,
        onDismiss = onDismiss,
    )
}

@Composable
internal fun OneShotCantDeactivateUntilTomorrowDialog(onDismiss: () -> Unit) {
    MaterialAlertDialog(
        title = stringResource(R.string.one_shot_cant_deactivate_dialog_title),
        message = stringResource(R.string.one_shot_cant_deactivate_until_tomorrow_dialog_message),
        positiveButtonTitle = stringResource(R.string.one_shot_cant_deactivate_dialog_button),
        onPositiveButtonClick = onDismiss,
        onNegativeButtonClick = onDismiss,
        onDismiss = onDismiss,
    )
}
