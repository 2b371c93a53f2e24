/*
 * Renders a bottom sheet about a date, with a caller-supplied icon, a bold centered title built
 * from the month, a faded description built from the day and month, and a vertical stack of
 * buttons. DateBottomSheetContent is the public entry point and stacks these pieces top to bottom
 * with fixed sdp spacers, passing the work to private helpers. Every button click ends with
 * onCloseModal, and non-primary buttons call onCancel first, so the caller handles both dismissal
 * and the cancel action.
 */
package com.zalrilio.loan.commons.ui.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.StateButton
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.loan.R as LoanR
import com.zalrilio.loan.commons.model.LoanButtonModel

/**
 * onCancel defaults to a no-op, so non-primary buttons only close the sheet unless the caller
 * supplies one.
 */
@Composable
fun DateBottomSheetContent(
    onCancel: () -> Unit = {},
    onCloseModal: () -> Unit,
    dayToSelect: String,
    monthToSelect: String,
    buttons: List<LoanButtonModel>,
    icon: @Composable () -> Unit
) {
    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.bottom_sheet_background))
            .padding(16.sdp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(24.sdp))
        icon.invoke()
        Spacer(modifier = Modifier.height(12.sdp))
        // The title resource receives the month as its format argument, while the description
        // receives the day and then the month, so argument order must match each resource's
        // placeholders.
        BottomSheetTitle(text = stringResource(id = LoanR.string.date_bottom_sheet_title, monthToSelect))
        Spacer(modifier = Modifier.height(12.sdp))
        BottomSheetDescription(
            text = stringResource(id = LoanR.string.date_bottom_sheet_description, dayToSelect, monthToSelect)
        )
        Spacer(modifier = Modifier.height(20.sdp))
        BottomSheetButtons(onCancel, onCloseModal, buttons)
        Spacer(modifier = Modifier.height(12.sdp))
    }
}

/**
 * A null list renders no buttons at all.
 */
@Composable
private fun BottomSheetButtons(
    onCancel: () -> Unit,
    onCloseModal: () -> Unit,
    buttons: List<LoanButtonModel>?
) {
    buttons?.forEachIndexed { idx, model ->
        StateButton(
            stringResource(model.title),
            modifier = Modifier.fillMaxWidth(),
            primary = model.isPrimary,
            onClick = {
                // Non-primary buttons also run the cancel action before closing
                if (!model.isPrimary)
                    onCancel.invoke()
                onCloseModal.invoke()
            })

        // Gaps go only between buttons: with three buttons, indexes 0 and 1 get an 8 sdp gap after
        // them and index 2 does not, so no extra gap sits above the closing 12 sdp spacer.
        if (idx != buttons.lastIndex)
            Spacer(modifier = Modifier.height(8.sdp))
    }

}

@Composable
private fun BottomSheetDescription(
    modifier: Modifier = Modifier,
    text: String
) {
    // Primary text color at half alpha and 12 textSdp keeps the description visually below the 21
    // textSdp bold title.
    Text(
        text,
        modifier = modifier,
        color = colorResource(id = R.color.text_primary).copy(alpha = 0.5f),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )

}

@Composable
private fun BottomSheetTitle(
    modifier: Modifier = Modifier,
    text: String
) {
    Text(
        text,
        modifier = modifier,
        color = colorResource(id = R.color.text_primary),
        fontSize = 21.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}
