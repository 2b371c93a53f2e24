/*
 * Lays out one FTU page: a drawable from the model's icon id, a title and subtitle from its string
 * ids, and a button at the bottom. CedearsFtuContent stacks these in a full-width column with
 * 24.dp padding. The private helpers set each text's style and the button label. The button click
 * is forwarded to the caller's onStartInvestmentClick.
 */
package com.zalrilio.android.cedears.ftu.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zalrilio.android.cedears.R
import com.zalrilio.android.cedears.ftu.model.CedearsFtuModel
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.LoadingButton
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

@Composable
fun CedearsFtuContent(
    modifier: Modifier = Modifier,
    storyModel: CedearsFtuModel,
    onStartInvestmentClick: () -> Unit
) {
    Column(
        modifier
            .fillMaxWidth()
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(storyModel.icon),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 42.dp, bottom = 24.dp)
                .size(270.sdp),
        )

        CedearsFtuTitle(title = storyModel.title)
        CedearsFtuSubtitle(subtitle = storyModel.subtitle)

        // The weighted spacer takes the height left over by the other children, which pushes the
        // button to the bottom of the column.
        Spacer(modifier = Modifier.weight(1f))

        CedearsFtuButton(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            onClick = onStartInvestmentClick
        )
    }
}

@Composable
private fun CedearsFtuButton(modifier: Modifier, onClick: () -> Unit) {
    LoadingButton(
        modifier = modifier,
        buttonTitle = stringResource(id = R.string.cedears_ftu_button_text),
        onClick = { onClick() }
    )
}

@Composable
private fun CedearsFtuSubtitle(subtitle: Int) {
    // The subtitle has no padding or width of its own, so it wraps within the column's 24.dp
    // padding.
    Text(
        text = stringResource(id = subtitle),
        color = colorResource(id = CoreUiR.color.text_secondary),
        fontSize = 13.textSdp,
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun CedearsFtuTitle(title: Int) {
    // The title uses the primary text color, Medium weight and size 18, against the subtitle's
    // secondary color, Normal weight and size 13. Its 16.sdp bottom padding is the only gap
    // between title and subtitle.
    Text(
        text = stringResource(id = title),
        Modifier.padding(bottom = 16.sdp),
        color = colorResource(id = CoreUiR.color.text_primary),
        fontSize = 18.textSdp,
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center
    )
}
