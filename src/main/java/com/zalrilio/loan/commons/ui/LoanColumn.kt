/*
 * Shows a rounded card that holds either a loading animation with a message or a list of
 * selectable loan rows, and animates its size when it switches between the two. The selection is
 * kept by the caller: a tap on a row sends that row's index through onItemClick, and the caller
 * passes the chosen index back as selectedIndex. A card recomposed with a new selectedIndex
 * highlights the matching row.
 */
package com.zalrilio.loan.commons.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.loan.R
import com.zalrilio.loan.installments.ui.model.LoanSimulationSelectableOptionModel
import com.zalrilio.loan.installments.ui.view.LoanRowItem

/**
 * selectedIndex is matched by position in loans, so a value outside 0..lastIndex, such as -1,
 * leaves no row highlighted; an empty loans list gives an empty card.
 */
@Composable
fun LoanColumn(
    modifier: Modifier = Modifier,
    loans: List<LoanSimulationSelectableOptionModel>,
    color: Color,
    onItemClick: (Int) -> Unit = {},
    selectedIndex: Int,
    isLoading: Boolean
) {
    // animateContentSize lets the card grow or shrink smoothly when isLoading flips and its
    // content is replaced.
    Card(
        modifier = modifier
            .animateContentSize()
            .fillMaxWidth()
            .padding(2.sdp),
        shape = RoundedCornerShape(12.sdp),
        backgroundColor = colorResource(id = R.color.loan_card_background),
        elevation = 1.sdp
    ) {
        // While loading, loans, color, selectedIndex and onItemClick are not used at all.
        if (isLoading) {
            Column(
                modifier = Modifier.padding(
                    horizontal = 32.sdp,
                    vertical = 16.sdp
                ), horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // The animation is sized to 100.sdp, and the message below it is centred under it
                // by the column's horizontal alignment.
                LoadingAnimation(modifier = Modifier.size(100.sdp))
                Text(
                    modifier = Modifier.padding(horizontal = 16.sdp),
                    text = stringResource(id = R.string.loan_loading_message),
                    color = colorResource(id = R.color.loan_loading_text),
                    fontSize = 13.textSdp,
                    fontWeight = FontWeight.Light,
                    fontFamily = defaultFontFamily,
                    textAlign = TextAlign.Center
                )
            }
        } else {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each row's lambda captures its own index, so tapping the third row calls
                // onItemClick(2), and only the row with index equal to selectedIndex gets
                // isSelected true.
                loans.forEachIndexed { index, loan ->
                    LoanRowItem(
                        loanSimulationModel = loan,
                        color = color,
                        isSelected = selectedIndex == index,
                        onItemSelected = { onItemClick(index) }
                    )

                    // Hide the last divider
                    if (index != loans.lastIndex) {
                        // With three loans, dividers follow rows 0 and 1 only; the divider colour
                        // is drawn at 70% of the resource colour's opacity.
                        Divider(
                            color = colorResource(id = R.color.loan_divider)
                                .copy(alpha = 0.7f),
                            thickness = 0.5.dp,
                            startIndent = 0.dp
                        )
                    }
                }
            }
        }
    }
}
