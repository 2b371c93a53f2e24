/*
 * Renders the onboarding waiting view from an OnBoardingWaitingState as a vertically centred
 * column on the onboarding brush background. The icon is always shown, then either a shimmer
 * skeleton or the state's texts. OnBoardingWaitingScreen chooses the branch from isIncomplete, and
 * ScreenContent stacks the title, the description, a label chip and a footer with fixed sdp
 * spacers. No state is remembered here, so recomposing with a new model switches the branch.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.waiting.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.zalrilio.android.coreui.R as CoreR
import com.zalrilio.android.coreui.view.compose.Title
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.skeleton.ShimmerAnimation
import com.zalrilio.android.onboarding.R
import com.zalrilio.android.onboarding.presentation.common.theme.onBoardingBrush
import com.zalrilio.android.onboarding.presentation.onboarding.waiting.OnBoardingWaitingState

@Composable
fun OnBoardingWaitingScreen(model: OnBoardingWaitingState) {
    // Background comes before padding, so the brush covers the whole screen while the children are
    // inset 23.sdp on each side.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(brush = onBoardingBrush())
            .padding(horizontal = 23.sdp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PrimaryIcon()
        Spacer(modifier = Modifier.size(16.sdp))
        // A shimmer placeholder is shown until the state has all its texts
        if (model.isIncomplete) {
            SkeletonContent()
        } else {
            // Only reached when isIncomplete is false; ScreenContent reads title, description,
            // label and labelFooter.
            ScreenContent(model)
        }
        // The column centres its whole group, including this spacer, so the visible content sits
        // 12.5.sdp above the true middle.
        Spacer(modifier = Modifier.size(25.sdp))
    }
}

@Composable
private fun PrimaryIcon() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // A null contentDescription leaves the icon unannounced by accessibility services.
        Image(
            painter = painterResource(R.drawable.F),
            contentDescription = null,
            modifier = Modifier.size(70.sdp)
        )
    }
}

@Composable
private fun ScreenContent(state: OnBoardingWaitingState) {
    Title(title = state.title, modifier = Modifier.fillMaxWidth())
    Spacer(modifier = Modifier.size(10.sdp))
    Description(state.description)
    Spacer(modifier = Modifier.size(50.sdp))
    WaitingLabel(state.label)
    Spacer(modifier = Modifier.size(10.sdp))
    // The footer reuses the Description style, so it matches the description text above the chip.
    Description(state.labelFooter)
}

@Composable
private fun SkeletonContent() {
    // Modifier.size sets width and height, so the skeleton content is three square spacers of 200,
    // 50 and 50 sdp, 300.sdp tall in total.
    ShimmerAnimation {
        Spacer(modifier = Modifier.size(200.sdp))
        Spacer(modifier = Modifier.size(50.sdp))
        Spacer(modifier = Modifier.size(50.sdp))
    }
}

@Composable
private fun WaitingLabel(text: String) {
    // The box spans the width minus 32.sdp per side and centres the chip inside it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 32.sdp),
        contentAlignment = Alignment.Center
    ) {
        // wrapContentSize lets the chip hug its text, and the rounded fill is drawn before the
        // inner padding, so it also covers the 14.sdp by 10.sdp margin around the text.
        Text(
            text = text,
            modifier = Modifier
                .wrapContentSize()
                .background(
                    color = colorResource(CoreR.color.k0),
                    shape = RoundedCornerShape(10.sdp)
                )
                .padding(horizontal = 14.sdp, vertical = 10.sdp),
            color = colorResource(CoreR.color.j0),
            fontSize = 14.textSdp,
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun Description(text: String) {
    // fillMaxWidth with centred alignment lets long texts wrap inside the padded column.
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(CoreR.color.K0),
        fontSize = 13.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}
