/*
 * Wraps the shared currency amount input in a rounded, coloured box 70% as wide as its parent,
 * fixes the currency symbol to the dollar sign, and passes the amount, focus flag and callbacks
 * straight through without holding state of its own.
 */
package com.zalrilio.loan.commons.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import com.zalrilio.android.coreui.view.compose.amount_field.AmountFieldWithCurrency
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.loan.R

@Composable
fun LoanAmountField(
    amount: String,
    onAmountChange: (String) -> Unit,
    isFocused: Boolean,
    onDone: () -> Unit
) {
    // Order matters: clip precedes background so the colour gets rounded corners, and padding
    // follows background so the 12 sdp vertical gap sits inside the coloured area.
    val fieldModifier = Modifier
        .fillMaxWidth(0.7f)
        .clip(RoundedCornerShape(16.sdp))
        .background(colorResource(id = R.color.amount_field_background))
        .padding(vertical = 12.sdp)

    Box(
        modifier = fieldModifier
    ) {
        AmountFieldWithCurrency(
            modifier = Modifier.align(Alignment.Center),
            amount = amount,
            isFocused = isFocused,
            currency = "$",
            onAmountChange = onAmountChange,
            onDone = onDone
        )
    }
}
