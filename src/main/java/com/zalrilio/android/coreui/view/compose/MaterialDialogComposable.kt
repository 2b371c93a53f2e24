/*
 * Builds a Material 3 alert dialog whose body is a rounded, colored column holding a centered
 * title, a centered message and a row of text buttons. MaterialAlertDialog is the only public
 * entry point; it hands its strings and callbacks to private title, message and button
 * composables, which read their colors from resources. The caller's onDismiss is shared by every
 * exit path: it runs on a dismiss request and before each button's own callback. The dialog keeps
 * no state of its own, so the caller holds whether it is shown.
 */
package com.zalrilio.android.coreui.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zalrilio.android.coreui.R

/**
 * To hide the dialog, callers stop composing it from onDismiss; a null negativeButtonTitle shows
 * only the positive button, and onNegativeButtonClick is then never called.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MaterialAlertDialog(
    title: String,
    message: String,
    positiveButtonTitle: String,
    onPositiveButtonClick: () -> Unit,
    onDismiss: () -> Unit,
    negativeButtonTitle: String? = null,
    onNegativeButtonClick: (() -> Unit)? = null,
) {
    // This AlertDialog overload takes a bare content slot, so the Column below supplies the
    // background, corner shape and layout.
    AlertDialog(
        onDismissRequest = {
            onDismiss()
        }
    ) {
        Column(
            modifier = Modifier
                .background(colorResource(id = R.color.dialog_background), RoundedCornerShape(8.sdp))
                .padding(horizontal = 12.sdp, vertical = 2.sdp),
            verticalArrangement = Arrangement.Center
        ) {
            MaterialDialogTitle(title)
            MaterialDialogMessage(message)
            MaterialDialogButtons(
                positiveButtonTitle,
                negativeButtonTitle,
                onPositiveButtonClick,
                onNegativeButtonClick,
                onDismiss
            )
        }
    }
}

@Composable
private fun MaterialDialogButton(
    scope: RowScope,
    text: String,
    onClick: () -> Unit,
    color: Color = colorResource(id = R.color.dialog_button_text),
) {
    // Each button gets weight 1f, so two buttons split the row width left after the spacer
    // equally.
    TextButton(
        onClick = onClick,
        modifier = Modifier.then(with(scope){
            Modifier.weight(1f)
        })
    ) {
        // The label is uppercased without regard to locale, whatever case the caller passes.
        Text(
            text = text.uppercase(),
            color = color,
            fontSize = 11.textSdp,
            fontWeight = FontWeight.Medium,
            fontFamily = defaultFontFamily
        )
    }
}

@Composable
private fun MaterialDialogButtons(
    positiveButtonTitle: String,
    negativeButtonTitle: String?,
    onPositiveButtonClick: () -> Unit,
    onNegativeButtonClick: (() -> Unit)?,
    onDismiss: () -> Unit
) {
    Row(
        Modifier.fillMaxWidth()
    ) {
        // A non-null negative title with a null onNegativeButtonClick still yields a button that
        // just dismisses.
        negativeButtonTitle?.let {
            MaterialDialogButton(
                scope = this,
                text = it,
                onClick = {
                    onDismiss.invoke()
                    onNegativeButtonClick?.invoke()
                }
            )
        }
        // The spacer is always placed, so a lone positive button starts 8.sdp in and fills the
        // rest of the row.
        Spacer(modifier = Modifier.width(8.sdp))
        MaterialDialogButton(
            scope = this,
            text = positiveButtonTitle,
            onClick = {
                onDismiss.invoke()
                onPositiveButtonClick.invoke()
            },
            color = colorResource(id = R.color.dialog_positive_button_text)

        )
    }
}

@Composable
private fun MaterialDialogMessage(message: String) {
    // Vertical padding of 6.sdp separates the message from the title above and the buttons below.
    Text(
        text = message,
        Modifier
            .padding(horizontal = 10.sdp, vertical = 6.sdp)
            .fillMaxWidth(),
        color = colorResource(id = R.color.dialog_message_text),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun MaterialDialogTitle(title: String) {
    // Only the title has top padding, since the column itself adds just 2.sdp vertically.
    Text(
        text = title,
        Modifier
            .padding(start = 10.sdp, end = 10.sdp, top = 10.sdp)
            .fillMaxWidth(),
        color = colorResource(id = R.color.dialog_title_text),
        fontSize = 15.textSdp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}
