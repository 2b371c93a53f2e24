/*
 * Renders a list of time deposit models as a horizontal strip of cards that share the width
 * equally and stretch to a common height. RowTimeDepositContainer walks the models in order and
 * hands each one to TimeDepositItem. That card replaces its accessibility content with the model's
 * contentDescription, then stacks a one-line title over a description.
 */
package com.zalrilio.time_deposit.common.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.FontSizeRange
import com.zalrilio.android.coreui.view.compose.AutoSizeText
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.ssp
import com.zalrilio.time_deposit.common.model.TimeDepositContainerModel

/**
 * Shows the given models as equally wide cards in a single row.
 */
@Composable
fun RowTimeDepositContainer(
    modifier: Modifier = Modifier,
    model: List<TimeDepositContainerModel>
) {
    // Arrangement.spacedBy puts 8.sdp only between cards, so three cards get two gaps and the
    // weights split what remains.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min), //Height adjusts to the tallest item
        horizontalArrangement = Arrangement.spacedBy(8.sdp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An empty list yields an empty full-width row, and each model becomes exactly one card.
        model.forEach {
            // weight(1f) with fillMaxHeight, inside the intrinsic-min row height, gives every card
            // the same width and the height of the tallest one.
            TimeDepositItem(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                model = it
            )
        }
    }
}

@Composable
private fun TimeDepositItem(
    modifier: Modifier,
    model: TimeDepositContainerModel
) {
    // clearAndSetSemantics drops the title and description texts from the semantics tree, so
    // screen readers announce only the contentDescription.
    val cardModifier = modifier.clearAndSetSemantics {
        contentDescription = model.contentDescription
    }
    Card(
        modifier = cardModifier,
        shape = RoundedCornerShape(12.sdp),
        backgroundColor = colorResource(id = R.color.card_background),
        elevation = 2.sdp
    ) {
        // The Column takes the card's modifier chain plus 16.sdp padding, so it fills the card's
        // height and Arrangement.Center can centre the texts vertically.
        Column(
            modifier = modifier.padding(16.sdp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Title(model.title)
            // Padding of 2.sdp on every side of an empty Spacer gives a 4.sdp vertical gap.
            Spacer(modifier = Modifier.padding(2.sdp))
            Description(model.description)
        }
    }
}

@Composable
private fun Title(text: String) {
    // The title is held to one line and given a font range of 8.ssp to 24.ssp.
    AutoSizeText(
        text = text,
        fontSizeRange = FontSizeRange(
            min = 8.ssp,
            max = 24.ssp,
        ),
        maxLines = 1,
        color = colorResource(R.color.title_text),
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Start
    )
}

@Composable
private fun Description(text: String) {
    // No line limit is set here, so a long description wraps and can make its card, and through it
    // the whole row, taller.
    Text(
        text = text,
        color = colorResource(R.color.description_text),
        fontSize = 12.ssp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Start,
    )
}
