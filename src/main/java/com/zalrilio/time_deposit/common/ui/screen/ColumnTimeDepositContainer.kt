/*
 * Renders a list of TimeDepositContainerModel entries as rows inside one rounded, elevated card.
 * The container walks the list in order, builds one row per entry, and asks the divider helper to
 * draw a line only between rows. Each row shows its title at the start and its description at the
 * end. An empty list gives an empty card.
 */
package com.zalrilio.time_deposit.common.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.time_deposit.common.model.TimeDepositContainerModel

@Composable
fun ColumnTimeDepositContainer(modifier: Modifier = Modifier, model: List<TimeDepositContainerModel>) {

    // fillMaxWidth is added to the caller's modifier, which only the card takes.
    Card(
        shape = RoundedCornerShape(12.sdp),
        backgroundColor = colorResource(id = com.zalrilio.android.coreui.R.color.a),
        modifier = modifier.fillMaxWidth(),
        elevation = 2.sdp
    ) {
        // Rows stack from the top and align to the start edge, and each row fills the card's width
        // on its own.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // For example, with three entries lastIndex is 2, so dividers follow only indices 0
            // and 1. With a single entry, no divider is drawn.
            model.forEachIndexed { index, data ->
                TimeDepositItem(data)
                // no divider after the last item
                TimeDepositDivider(Modifier, index < model.lastIndex)
            }
        }
    }
}

@Composable
private fun TimeDepositItem(model: TimeDepositContainerModel) {
    // SpaceBetween pushes the title to the start edge and the description to the end edge, with
    // 12.sdp of padding on every side of the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.sdp)
            .clearAndSetSemantics {
                // clearAndSetSemantics removes the semantics of the two Text children, so screen
                // readers announce only this single string for the whole row.
                this.contentDescription = model.contentDescription
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Title(model.title)
        Description(model.description)
    }
}

/**
 * Title and Description differ only in their color resource. Center alignment applies within each
 * text's own width, not across the row.
 */
@Composable
private fun Title(title: String) {
    Text(
        text = title,
        color = colorResource(id = (com.zalrilio.android.coreui.R.color.K0)),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun Description(description: String) {
    Text(
        text = description,
        color = colorResource(id = com.zalrilio.android.coreui.R.color.E0),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun TimeDepositDivider(modifier: Modifier, show: Boolean) {
    // When show is false, nothing is emitted, so the missing divider takes no space.
    if (show) {
        Divider(
            modifier = modifier
                .fillMaxWidth()
                .height(height = 1.sdp),
            color = colorResource(id = com.zalrilio.android.coreui.R.color.p0)
        )
    }
}
