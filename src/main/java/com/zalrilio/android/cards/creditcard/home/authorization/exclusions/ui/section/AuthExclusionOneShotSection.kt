/*
 * Shows a section with a title, a switch row and a multi-part description that embeds a date
 * string the caller has already formatted. It keeps no state: the switch's position comes from
 * buttonModel, and a toggle is only reported through onCheckedChange, so the row changes only when
 * the caller passes a new model. The description builder is composable because it reads string
 * resources, so it can only run during composition.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.component.CardRowWithSwitch
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.component.SectionTitle
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.model.CardRowWithSwitchModel
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.util.appendSpace
import androidx.compose.material.Text

@Composable
fun AuthExclusionOneShotSection(
    buttonModel: CardRowWithSwitchModel,
    formattedUntilDate: String,
    onCheckedChange: (Boolean) -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionTitle(title = stringResource(R.string.Q6))

        Spacer(modifier = Modifier.height(5.sdp))

        // buttonModel and onCheckedChange are passed straight through, so this section adds no
        // logic to the switch.
        CardRowWithSwitch(
            model = buttonModel,
            onCheckedChange = onCheckedChange,
        )

        Spacer(modifier = Modifier.height(6.sdp))

        // Font size 10 and line height 11 are both in textSdp units, so they scale together.
        Text(
            text = buildAnnotatedOneShotExclusionDescription(formattedUntilDate = formattedUntilDate),
            fontFamily = defaultFontFamily,
            fontSize = 10.textSdp,
            lineHeight = 11.textSdp,
            style = TextStyle(
                color = colorResource(color.K0),
                textAlign = TextAlign.Start,
            ),
        )
    }
}

@Composable
fun buildAnnotatedOneShotExclusionDescription(formattedUntilDate: String): AnnotatedString {
    // Parts are appended in a fixed order: a plain text, a space, a bold text, a space, the date
    // text, a line break, then a final text.
    return buildAnnotatedString {
        append(stringResource(R.string.M6))
        appendSpace()
        // Only the N6 text is bold, because the spaces on either side are added outside this span.
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(stringResource(R.string.N6))
        }
        appendSpace()
        // formattedUntilDate is used as it is, as the format argument of O6, and is not
        // reformatted here.
        append(stringResource(R.string.O6, formattedUntilDate))
        append('\n')
        append(stringResource(R.string.P6))
    }
}
