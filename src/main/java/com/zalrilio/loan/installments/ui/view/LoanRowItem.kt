/*
 * Draws one selectable row of a loan simulation list. The row shows a check icon, the
 * installments-or-days label with an optional payment date, and the amount with its description at
 * the row's right edge. The caller owns the selection state and passes isSelected and a tap
 * callback, so the row keeps no state of its own. A single color drives all selected styling: the
 * 10% alpha background, the text colors and the check tint. Unselected parts fall back to the
 * shared unselected text color or the check default color.
 */
package com.zalrilio.loan.installments.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.conditional
import com.zalrilio.loan.installments.ui.model.LoanSimulationSelectableOptionModel
import com.zalrilio.loan.R as LoanR

/**
 * A tap anywhere in the Box calls onItemSelected, and the default no-op leaves the row inert.
 * Selection only changes how the row looks, so the caller must pass a new isSelected for the
 * change to show after recomposition.
 */
@Composable
fun LoanRowItem(loanSimulationModel: LoanSimulationSelectableOptionModel, color: Color, isSelected: Boolean, onItemSelected: () -> Unit = {}) {
    Box(
            modifier = Modifier.clickable(onClick = onItemSelected)
                // Tint the background of the selected row
                .conditional(condition = isSelected, ifTrue = {
                    background(color = color.copy(alpha = .1f))
                })
    ) {
        Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
                        .padding(start = 12.sdp, top = 8.sdp, end = 12.sdp, bottom = 6.sdp)
        ) {

            Check(isSelected = isSelected, color = color)
            Spacer(modifier = Modifier.width(12.sdp))
            PaymentDatesTextColumn(model = loanSimulationModel, color = color, isSelected = isSelected)
            // The weighted spacer takes all width left over after the two text columns, which
            // pushes the amount column to the row's end. This works because the Row fills the
            // width; without that there would be no leftover space to take.
            Spacer(modifier = Modifier.weight(1f))
            AmountTextColumn(model = loanSimulationModel, color = color, isSelected = isSelected)

        }
    }
}

@Composable
private fun PaymentDatesTextColumn(model: LoanSimulationSelectableOptionModel, color: Color, isSelected: Boolean) {
    Column {
        // When unselected, this label uses unselected_text at full alpha, while the date, amount
        // and description texts use the same color at half alpha.
        val installmentsOrDays = model.installmentsOrDays
        Text(
                text = installmentsOrDays,
                color = if (isSelected) color else colorResource(R.color.unselected_text),
                fontSize = 13.textSdp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = defaultFontFamily,
                textAlign = TextAlign.Start
        )

        // The date line is drawn only when dateOfPayment is non-null; a null date leaves the label
        // alone in the column.
        model.dateOfPayment?.let { dateOfPayment ->
            Box(
                    modifier = Modifier.offset(y = -2.sdp)
            ) {

                Text(
                        text = dateOfPayment,
                        color = if (isSelected) color else colorResource(R.color.unselected_text).copy(alpha = 0.5f),
                        fontSize = 9.textSdp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = defaultFontFamily,
                        textAlign = TextAlign.Start
                )
            }

        }
    }
}

@Composable
private fun AmountTextColumn(model: LoanSimulationSelectableOptionModel, color: Color, isSelected: Boolean) {
    Column {
        // A dollar sign is prefixed to the amount string exactly as the model gives it, with no
        // formatting done here.
        Text(
                text = "$" + model.amount,
                color = if (isSelected) color else colorResource(R.color.unselected_text).copy(alpha = 0.5f),
                fontSize = 13.textSdp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = defaultFontFamily
        )
        // Aligning to End inside the Column right-aligns the description under the amount when the
        // description is the narrower text. amountDescription is a string resource id that is
        // resolved during composition.
        Box(modifier = Modifier.align(alignment = Alignment.End)){
            Text(
                    text = stringResource(model.amountDescription),
                    color = if (isSelected) color else colorResource(R.color.unselected_text).copy(alpha = 0.5f),
                    fontSize = 10.textSdp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = defaultFontFamily
            )

        }
    }
}

/**
 * The color parameter only matters when isSelected is true. When unselected, the icon is always
 * tinted with check_default, whatever color is passed, and the drawable switches from the selected
 * to the unselected check.
 */
@Composable
fun Check(isSelected: Boolean, color: Color = colorResource(LoanR.color.check_default)) {
    Box(modifier = Modifier.size(18.sdp), contentAlignment = Alignment.Center) {
        // ContentScale.None draws the drawable at its own size, centered by the Box's content
        // alignment. The null contentDescription leaves the icon unannounced by accessibility
        // services.
        Image(
                painter = painterResource(id = if (isSelected) LoanR.drawable.ic_check_selected else LoanR.drawable.ic_check_unselected),
                contentDescription = null,
                contentScale = ContentScale.None,
                colorFilter = if (isSelected) ColorFilter.tint(color) else ColorFilter.tint(colorResource(LoanR.color.check_default))
        )
    }
}
