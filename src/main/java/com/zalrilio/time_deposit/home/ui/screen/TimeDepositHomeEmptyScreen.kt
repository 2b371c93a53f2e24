/*
 * Builds an empty-state layout from two stacked parts: a rounded banner card holding a title, an
 * image and a button, and below it a centered icon with a short message. The public composable
 * places the banner and the message block in a top-aligned column with a fixed gap, and passes its
 * click callback only to the banner's button. All dimensions use sdp or textSdp units, and all
 * text, colors and images come from resources.
 */
package com.zalrilio.time_deposit.home.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.time_deposit.R

/**
 * The callback defaults to a no-op, so callers may omit it; it is forwarded unchanged to the
 * banner and reaches nothing else.
 */
@Composable
fun TimeDepositHomeEmptyScreen(onClick: () -> Unit = {}) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        BannerEmptyComponent(onClick = onClick)
        // Inside a column only the vertical extent matters here, giving a 30.sdp gap between the
        // banner and the message block.
        Spacer(modifier = Modifier.size(30.sdp))
        WithoutActiveTimeDeposit()
    }
}

@Composable
private fun BannerEmptyComponent(onClick: () -> Unit) {
    // Padding comes after height, so it sits inside the 180.sdp bound: the card is drawn 160.sdp
    // tall with a 10.sdp inset on each side. No width is set, so the card wraps its content. Zero
    // elevation keeps it flat.
    Card(
        modifier = Modifier
            .height(180.sdp)
            .padding(10.sdp),
        shape = RoundedCornerShape(12.sdp),
        backgroundColor = colorResource(R.color.banner_background),
        elevation = 0.sdp

    ) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // The three references are matched by position to the title, the button and the image
            // below.
            val (startButton, startText, smsImage) = createRefs()
            Text(
                modifier = Modifier
                    .padding(start = 18.sdp)
                    .width(110.sdp)
                    .constrainAs(startText) {
                        top.linkTo(parent.top)
                        // The title's bottom links to the button's top, and the button's top links
                        // back to the title's bottom. This pairs them as a vertical chain spread
                        // between the card's top and bottom edges.
                        bottom.linkTo(startButton.top)
                        start.linkTo(parent.start)
                    },
                text = stringResource(id = R.string.banner_empty_title),
                color = colorResource(id = R.color.banner_accent),
                fontSize = 18.textSdp,
                fontFamily = defaultFontFamily,
                fontWeight = FontWeight.Bold
            )
            Image(
                modifier = Modifier
                    .padding(start = 10.sdp)
                    .constrainAs(smsImage) {
                        // Linking both top and bottom to the parent centers the image vertically
                        // against the card's end edge.
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                painter = painterResource(id = R.drawable.banner_empty_image),
                contentDescription = null
            )
            Button(
                modifier = Modifier
                    .padding(start = 18.sdp)
                    .constrainAs(startButton) {
                        top.linkTo(startText.bottom)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                    },
                onClick = onClick,
                shape = RoundedCornerShape(20.sdp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(R.color.banner_accent)
                ),
            ) {
            }
        }
    }
}

@Composable
private fun WithoutActiveTimeDeposit() {
    // The icon and message are centered horizontally, and the 5.sdp padding separates the text
    // from the 34.sdp icon.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            modifier = Modifier.size(34.sdp),
            painter = painterResource(id = R.drawable.empty_time_deposit_icon),
            contentDescription = null,
        )
        Text(
            modifier = Modifier.padding(5.sdp),
            text = stringResource(id = R.string.without_active_time_deposit),
            color = colorResource(com.zalrilio.android.coreui.R.color.empty_state_text),
            fontSize = 14.textSdp,
            fontFamily = defaultFontFamily,
            fontWeight = FontWeight.Light
        )
    }
}
