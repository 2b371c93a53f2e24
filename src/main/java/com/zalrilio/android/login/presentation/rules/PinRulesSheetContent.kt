/*
 * Builds the bottom-sheet body that shows the PIN rules and an accept button, with every text
 * taken from string resources. PinRulesSheetContent stacks fixed sections top to bottom: a title,
 * a subtitle, four rule rows, a divider, a second subtitle, a highlighted label and the button.
 * The private composables only style one piece each and hold no state. The one input, onAccept,
 * passes straight through to the button, so the caller decides what accepting does.
 */
package com.zalrilio.android.login.presentation.rules

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.StateButton
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.login.R as LoginR

/**
 * The default no-op onAccept lets the sheet render on its own, for example in a preview, with a
 * button that does nothing when tapped.
 */
@Composable
fun PinRulesSheetContent(onAccept: () -> Unit = {}) {
    Column(
        modifier = Modifier
            .padding(horizontal = 24.sdp, vertical = 18.sdp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RuleTitle()
        // Spacing is set only by these spacers and each child's own padding, so moving or removing
        // a section changes the gaps around it.
        Spacer(modifier = Modifier.size(14.sdp))
        RuleSubtitle(stringResource(LoginR.string.pin_rules_subtitle))
        Spacer(modifier = Modifier.size(8.sdp))
        // The four rows are fixed calls in resource order, so adding a rule means adding a string
        // and another call here.
        RuleRow(stringResource(LoginR.string.pin_rules_first_rule))
        RuleRow(stringResource(LoginR.string.pin_rules_second_rule))
        RuleRow(stringResource(LoginR.string.pin_rules_third_rule))
        RuleRow(stringResource(LoginR.string.pin_rules_fourth_rule))
        Spacer(modifier = Modifier.size(12.sdp))
        // The height uses plain dp rather than sdp, so the line stays one pixel-density unit thick
        // while the spacing around it scales.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = colorResource(CoreUiR.color.divider)
        )
        Spacer(modifier = Modifier.size(18.sdp))
        RuleSubtitle(stringResource(LoginR.string.pin_rules_second_subtitle))
        Spacer(modifier = Modifier.size(12.sdp))
        RuleLabel()
        Spacer(modifier = Modifier.size(18.sdp))
        AcceptButton(onAccept)
    }
}

@Composable
private fun AcceptButton(onAccept: () -> Unit) {
    // The testTag exposes the button to Compose test finders as "buttonAccept", so renaming the
    // string changes how it is found.
    StateButton(
        buttonTitle = stringResource(LoginR.string.pin_rules_accept),
        modifier = Modifier.testTag("buttonAccept"),
        primary = true,
        onClick = onAccept
    )
}

@Composable
private fun RuleLabel() {
    // The full-width Box with centred content centres the label, even though the parent Column
    // aligns children to the start.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(LoginR.string.pin_rules_label),
            modifier = Modifier
                .wrapContentSize()
                .background(
                    colorResource(CoreUiR.color.label_background),
                    RoundedCornerShape(10.sdp)
                )
                .padding(horizontal = 12.sdp, vertical = 8.sdp),
            color = colorResource(CoreUiR.color.label_text),
            fontSize = 14.textSdp,
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun RuleRow(text: String) {
    // The 6.sdp vertical padding on each row adds up, leaving 12.sdp between the text of
    // neighbouring rules.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 6.sdp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(LoginR.drawable.pin_rule_icon), contentDescription = "")
        Text(
            text = text,
            modifier = Modifier.padding(start = 8.sdp),
            color = colorResource(CoreUiR.color.text_primary),
            fontSize = 13.textSdp,
            fontWeight = FontWeight.Normal,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Start
        )
    }
}

@Composable
private fun RuleSubtitle(text: String) {
    // fillMaxWidth with centred alignment centres the subtitle inside the start-aligned column. It
    // is used for both subtitles.
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(CoreUiR.color.text_primary),
        fontSize = 14.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun RuleTitle() {
    // The title uses the same centring as the subtitles and differs only by a larger 16 size and
    // bold weight.
    Text(
        text = stringResource(LoginR.string.pin_rules_title),
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(CoreUiR.color.text_primary),
        fontSize = 16.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}
