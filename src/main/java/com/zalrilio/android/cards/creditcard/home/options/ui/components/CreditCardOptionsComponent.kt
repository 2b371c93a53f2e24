/*
 * Renders a titled card listing credit card option rows that the user can tap. The column shows a
 * bold title from a string resource, then a rounded, elevated card that draws each row in list
 * order. Each row's click lambda passes that row to onOptionClick. OptionDivider follows every row
 * and draws a 1 sdp line only when its flag is true.
 */
package com.zalrilio.android.cards.creditcard.home.options.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.home.options.model.CreditCardOptionsRow
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

@Composable
fun CreditCardOptionsComponent(
    options: List<CreditCardOptionsRow>,
    onOptionClick: (CreditCardOptionsRow) -> Unit
) {
    Column {
        OptionsTitle(R.string.credit_card_options_title)
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(8.sdp),
            shape = RoundedCornerShape(12.sdp),
            backgroundColor = colorResource(id = CoreUiR.color.card_background),
            elevation = 2.sdp
        ) {
            Column {
                // An empty list leaves an empty card under the title. With three options the
                // divider flag is 0<2 and 1<2 (true) but 2<2 (false) for the last row.
                options.forEachIndexed { index, option ->
                    CreditCardOptionsItem(option) { onOptionClick(option) }
                    // Every row but the last one is followed by a divider
                    OptionDivider(Modifier, index < options.size - 1, color = colorResource(id = CoreUiR.color.divider))
                }
            }
        }
    }
}

@Composable
private fun OptionDivider(
    modifier: Modifier,
    showDivider: Boolean,
    color: Color
) {
    // The false branch draws nothing, so the last row is not followed by a line.
    when (showDivider) {
        true -> {
            Divider(
                modifier = modifier
                    .fillMaxWidth()
                    .height(1.sdp),
                color = color
            )
        }
        false -> {
            // no-op
        }
    }
}

@Composable
fun OptionsTitle(titleRes: Int) {
    // Only start and top padding are set. The 8 sdp start matches the card's 8 sdp padding.
    Text(
        modifier = Modifier.padding(start = 8.sdp, top = 16.sdp),
        text = stringResource(id = titleRes),
        color = colorResource(id = CoreUiR.color.title_text),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily
    )
}
