/*
 * Builds the app's dialogs in Jetpack Compose from shared title, message and button pieces.
 * CustomAlertDialog wraps the Material AlertDialog. CustomDialog and both CustomDialogWithIcon
 * overloads put a Card inside a platform Dialog and pass their arguments to a matching internal
 * content composable. The content composables lay out DialogTitle, DialogMessage or
 * TitleSubtitleSection above one or two buttons. No dialog keeps state of its own, so the caller
 * decides when a dialog is shown by composing or dropping it.
 */
package com.zalrilio.android.coreui.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.sections.TitleSubtitleSection
import com.zalrilio.android.coreui.view.compose.sections.TitleSubtitleUiModel

@Composable
fun CustomAlertDialog(
    title: String = "",
    message: String = "",
    positiveText: String = stringResource(R.string.b),
    negativeText: String = stringResource(R.string.n),
    onPositive: () -> Unit = {},
    onNegative: () -> Unit = {},
    onDismiss: () -> Unit= {}
) {
    // Uppercases both labels. The confirm button gets colour K0 and the dismiss button gets colour
    // y. onDismiss runs when the user presses back or taps outside the dialog.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = {
            DialogTitle(title)
        },
        text = {
            DialogMessage(message)
        },
        confirmButton = {
            TextButton(
                onClick = onPositive
            ) {
                Text(
                    text = positiveText.uppercase(),
                    color = colorResource(R.color.K0)
                )
            }
        },
        dismissButton = {
            TextButton(
                onClick = onNegative
            ) {
                Text(
                    text = negativeText.uppercase(),
                    color = colorResource(R.color.y)
                )
            }
        }
    )
}

/**
 * Default texts work as in CustomAlertDialog. All arguments are passed unchanged to
 * CustomDialogContent.
 */
@Composable
fun CustomDialog(
    title: String = "",
    message: String = "",
    negativeText: String = stringResource(R.string.n),
    positiveText: String = stringResource(R.string.b),
    onNegative: () -> Unit = {},
    onPositive: () -> Unit = {}
) {
    // onDismissRequest does nothing, so pressing back or tapping outside leaves the dialog on
    // screen. It closes only when the caller stops composing it, usually from onPositive or
    // onNegative.
    Dialog(
        onDismissRequest = {}
    ) {
        // The Card gives the Dialog its surface. This one uses a small 2.sdp corner radius, while
        // the icon variants use 16.sdp.
        Card(
            shape = RoundedCornerShape(2.sdp),
            backgroundColor = colorResource(R.color.p0),
            elevation = 6.sdp
        ) {
            CustomDialogContent(
                title,
                message,
                positiveText,
                negativeText,
                onPositive,
                onNegative
            )
        }
    }
}

/**
 * Stacks title, message and a right-aligned button row. The negative button takes colour K0 and
 * the positive button takes y, the reverse of the pairing in CustomAlertDialog.
 */
@Composable
internal fun CustomDialogContent(
    title: String,
    message: String,
    positiveText: String,
    negativeText: String,
    onPositive: () -> Unit,
    onNegative: () -> Unit
) {
    // The padding arguments are start, top, end and bottom. Bottom padding is only 6.sdp because
    // the TextButtons below bring their own touch padding.
    Column(
        modifier = Modifier
            .padding(14.sdp, 14.sdp, 14.sdp, 6.sdp)
    ) {
        DialogTitle(title)
        DialogMessage(message)
        // Arrangement.End packs both buttons at the trailing edge in call order, so negative sits
        // left of positive.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 3.sdp),
            horizontalArrangement = Arrangement.End
        ) {
            TextButton(
                onClick = onNegative
            ) {
                Text(
                    text = negativeText.uppercase(),
                    color = colorResource(R.color.K0)
                )
            }
            TextButton(
                onClick = onPositive
            ) {
                Text(
                    text = positiveText.uppercase(),
                    color = colorResource(R.color.y)
                )
            }
        }
    }
}

/**
 * Two-button icon dialog. Passing negativeText or onNegative by name selects this overload,
 * because the single-button overload has neither parameter.
 */
@Composable
fun CustomDialogWithIcon(
    icon: Int = R.drawable.B,
    title: String = "",
    message: String = "",
    negativeText: String = stringResource(R.string.n),
    positiveText: String = stringResource(R.string.b),
    onNegative: () -> Unit = {},
    onPositive: () -> Unit = {}
) {
    // Like CustomDialog, it ignores back presses and outside taps, so only the caller can close
    // it.
    Dialog(
        onDismissRequest = {}
    ) {
        Card(
            shape = RoundedCornerShape(16.sdp),
            backgroundColor = colorResource(R.color.p0),
            elevation = 6.sdp
        ) {
            CustomDialogWithIconContent(
                icon,
                title,
                message,
                positiveText,
                negativeText,
                onPositive,
                onNegative
            )
        }
    }
}

/**
 * Single-button icon dialog. It has the same Card and dismiss behaviour as the two-button overload
 * and calls the five-argument content function.
 */
@Composable
fun CustomDialogWithIcon(
    icon: Int = R.drawable.B,
    title: String = "",
    message: String = "",
    positiveText: String = stringResource(R.string.b),
    onPositive: () -> Unit = {}
) {
    Dialog(
        onDismissRequest = {}
    ) {
        Card(
            shape = RoundedCornerShape(16.sdp),
            backgroundColor = colorResource(R.color.p0),
            elevation = 6.sdp
        ) {
            CustomDialogWithIconContent(icon, title, message, positiveText, onPositive)
        }
    }
}

/**
 * Centres a TitleSubtitleSection built from title, message and icon above the paired buttons from
 * DialogButtons.
 */
@Composable
internal fun CustomDialogWithIconContent(
    icon: Int,
    title: String,
    message: String,
    positiveText: String,
    negativeText: String,
    onPositive: () -> Unit,
    onNegative: () -> Unit
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TitleSubtitleSection(
            TitleSubtitleUiModel(
                title = title,
                subtitle = message,
                icon = icon
            )
        )
        DialogButtons(positiveText, negativeText, onPositive, onNegative)
    }
}

/**
 * Single-button layout: the same header as the two-button version, followed by one DialogButton
 * that spans the full width.
 */
@Composable
internal fun CustomDialogWithIconContent(
    icon: Int, title: String,
    message: String,
    positiveText: String,
    onPositive: () -> Unit
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TitleSubtitleSection(
            TitleSubtitleUiModel(
                title = title,
                subtitle = message,
                icon = icon
            )
        )
        // fillMaxWidth comes before padding, so the button takes the full width minus 12.sdp on
        // each side. The positive style here is a y background with D1 text.
        DialogButton(
            Modifier
                .fillMaxWidth()
                .padding(12.sdp),
            positiveText,
            colorResource(R.color.y),
            colorResource(R.color.D1),
            onPositive
        )
    }
}

/**
 * Rounded Material Button with an uppercased, bold, centred label. Only the background goes
 * through ButtonDefaults. The content colour is set on the Text directly, so the caller chooses
 * both colours.
 */
@Composable
private fun DialogButton(
    modifier: Modifier,
    text: String,
    backgroundColor: Color,
    contentColor: Color,
    onClick: () -> Unit
) {
    // The corner radius here is a fixed 8.dp, not sdp, so it does not scale the way the rest of
    // the dialog does.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor
        )
    ) {
        Text(
            text = text.uppercase(),
            modifier = Modifier
                .padding(vertical = 4.sdp),
            color = contentColor,
            fontSize = 11.textSdp,
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Places negative and positive buttons side by side. The negative button uses background E with
 * text y, and the positive button inverts this with background y and text D1.
 */
@Composable
private fun DialogButtons(
    positiveText: String,
    negativeText: String,
    onPositive: () -> Unit,
    onNegative: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.sdp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Modifier.weight is only available inside RowScope, which is why the Row builds it and
        // passes it in. Each button has weight 1f, so they split the width left over after the
        // spacer equally.
        DialogButton(
            Modifier.weight(1f),
            negativeText,
            colorResource(R.color.E),
            colorResource(R.color.y),
            onNegative
        )
        // Padding on an empty Spacer becomes its size: 4.sdp on each side gives a horizontal
        // gap of 2 × 4 = 8 sdp between the buttons.
        Spacer(Modifier.padding(4.sdp))
        DialogButton(
            Modifier.weight(1f),
            positiveText,
            colorResource(R.color.y),
            colorResource(R.color.D1),
            onPositive
        )
    }
}

/**
 * Message text with 10.sdp above and below, which keeps it apart from the title and the buttons.
 * The text is start-aligned at 12.textSdp.
 */
@Composable
private fun DialogMessage(message: String) {
    Text(
        text = message,
        modifier = Modifier.padding(vertical = 10.sdp),
        color = colorResource(R.color.L0),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Start
    )
}

/**
 * Public so that CustomAlertDialog and CustomDialogContent share one title style: bold,
 * start-aligned text at 15.textSdp in colour N0, with no padding of its own.
 */
@Composable
fun DialogTitle(title: String) {
    Text(
        text = title,
        color = colorResource(R.color.N0),
        fontSize = 15.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Start
    )
}
