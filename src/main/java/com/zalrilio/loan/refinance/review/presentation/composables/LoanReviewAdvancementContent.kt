/*
 * Lays out the advancement variant of the loan review: a detail card of firstRows, a bold section
 * title, a detail card of secondRows, then the TNA and CFT row, with spacers between them. The
 * function emits these children straight into the caller's layout and has no container of its own.
 * Their arrangement therefore depends on the layout that calls it.
 */
package com.zalrilio.loan.refinance.review.presentation.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.ui.TnaAndCfteaRow
import com.zalrilio.loan.commons.ui.detailcard.DetailCard
import com.zalrilio.loan.review.ui.view.ReviewContent

@Composable
fun LoanReviewAdvancementContent(uiState: ReviewContent.Advancement) {
    // Both cards and the title start from this plain Modifier, and only the title adds padding.
    val modifier = Modifier
    DetailCard(modifier = modifier, items = uiState.firstRows)
    Spacer(modifier = Modifier.height(12.sdp))
    // TextAlign.Center centres lines only within the text's own width. The title's position in the
    // parent is set by the caller's layout.
    Text(
        modifier = modifier.padding(start = 8.sdp),
        text = stringResource(R.string.advancement_section_title),
        color = colorResource(id = R.color.advancement_section_title_text),
        fontSize = 10.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
    )
    Spacer(modifier = Modifier.height(5.sdp))
    DetailCard(modifier = modifier, items = uiState.secondRows)
    Spacer(modifier = Modifier.height(5.sdp))
    // The state's cft value is passed as the cftea argument.
    TnaAndCfteaRow(tna = uiState.tna, cftea = uiState.cft)
    Spacer(modifier = Modifier.height(12.sdp))
}
