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
import com.zalrilio.android.coreui.view.compose.getDefaultFontFamily
import com.zalrilio.android.coreui.view.compose.getSdp
import com.zalrilio.android.coreui.view.compose.getTextSdp
import com.zalrilio.time_deposit.R

@Composable
fun TimeDepositHomeEmptyScreen(onClick: () -> Unit = {}) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        BannerEmptyComponent(onClick = onClick)
        Spacer(modifier = Modifier.size(getSdp(30)))
        WithoutActiveTimeDeposit()
    }
}

@Composable
private fun BannerEmptyComponent(onClick: () -> Unit) {
    // Height is applied before padding, so the 180 slot keeps a 10 inset on every side and the
    // visible card is 160 tall.
    Card(
        modifier = Modifier
            .height(getSdp(180))
            .padding(getSdp(10)),
        shape = RoundedCornerShape(getSdp(12)),
        backgroundColor = colorResource(R.color.banner_background),
        elevation = getSdp(0)

    ) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // The title and the button link to each other vertically, which forms a chain that
            // centers the pair as a group within the card's height.
            val (startButton, startText, smsImage) = createRefs()
            Text(
                modifier = Modifier
                    .padding(start = getSdp(18))
                    .width(getSdp(110))
                    .constrainAs(startText) {
                        top.linkTo(parent.top)
                        // Linking the title's bottom to the button's top, together with the
                        // button's top to the title's bottom, is what makes the chain. Dropping
                        // either side breaks the vertical centering.
                        bottom.linkTo(startButton.top)
                        start.linkTo(parent.start)
                    },
                text = stringResource(id = R.string.banner_empty_title),
                color = colorResource(id = R.color.banner_accent),
                fontSize = getTextSdp(18),
                fontFamily = getDefaultFontFamily(),
                fontWeight = FontWeight.Bold
            )
            Image(
                modifier = Modifier
                    .padding(start = getSdp(10))
                    .constrainAs(smsImage) {
                        // The image is pinned to the end and centered vertically. It has no
                        // constraint against the title, so only the title's fixed width keeps them
                        // apart.
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                painter = painterResource(id = R.drawable.banner_empty_image),
                contentDescription = null
            )
            Button(
                modifier = Modifier
                    .padding(start = getSdp(18))
                    .constrainAs(startButton) {
                        top.linkTo(startText.bottom)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                    },
                onClick = onClick,
                shape = RoundedCornerShape(getSdp(20)),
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
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null content description makes screen readers skip this icon.
        Image(
            modifier = Modifier.size(getSdp(34)),
            painter = painterResource(id = R.drawable.empty_time_deposit_icon),
            contentDescription = null,
        )
        Text(
            modifier = Modifier.padding(getSdp(5)),
            text = stringResource(id = R.string.without_active_time_deposit),
            color = colorResource(com.zalrilio.android.coreui.R.color.empty_state_text),
            fontSize = getTextSdp(14),
            fontFamily = getDefaultFontFamily(),
            fontWeight = FontWeight.Light
        )
    }
}
