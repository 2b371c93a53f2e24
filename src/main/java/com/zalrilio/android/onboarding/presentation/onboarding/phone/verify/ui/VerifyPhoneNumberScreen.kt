/*
 * Draws the phone-number verification step of onboarding as one vertical column inside the
 * onboarding toolbar. The column holds an icon, a title and subtitle, a state-dependent slot, a
 * line naming the phone number, and a numeric pin pad at the bottom. The screen keeps no state of
 * its own: the caller passes the current OnBoardingVerifyPhoneNumberState and the phone string.
 * Every key press goes out unchanged through onPinPadAction, so the caller must update the state
 * for the screen to recompose. The slot shows four code cells while editing and a Lottie animation
 * while loading, on success or on error.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.phone.verify.ui

import androidx.annotation.RawRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.coreui.view.compose.Subtitle
import com.zalrilio.android.coreui.view.compose.Title
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.ssp
import com.zalrilio.android.coreui.view.compose.pinpad.PinPad
import com.zalrilio.android.coreui.view.compose.pinpad.PinPadAction
import com.zalrilio.android.coreui.view.compose.pinpad.PinPadFactory
import com.zalrilio.android.onboarding.R
import com.zalrilio.android.onboarding.presentation.common.theme.OnBoardingToolbar
import com.zalrilio.android.onboarding.presentation.common.theme.onBoardingBrush
import com.zalrilio.android.onboarding.presentation.onboarding.phone.verify.OnBoardingVerifyPhoneNumberState

/**
 * Both callbacks default to no-ops, so a preview can call this with only a phone number and a
 * state.
 */
@Composable
fun OnBoardingVerifyPhoneNumberScreen(
    cellPhone: String,
    state: OnBoardingVerifyPhoneNumberState,
    onPinPadAction: (PinPadAction) -> Unit = {},
    onBack: () -> Unit = {}
) {
    OnBoardingToolbar(onBackClick = onBack) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(onBoardingBrush())
        ) {
            PrimaryIcon()

            VerifyPhoneTitle()

            VerifyPhoneSubtitle()

            // The editing row (21 sdp padding plus 50 sdp cells) and the animation row (10 sdp
            // padding plus 61 sdp animation) are both 71 sdp tall, so the phone line and pin pad
            // stay in place when the state changes; states reaching the else branch add no height.
            HandleVerifyPhoneState(state)

            PhoneDescription(cellPhone = cellPhone)

            // weight(1f) gives the pin pad column all the height left after the fixed rows above
            // it.
            VerificationCodePinPad(
                modifier = Modifier.weight(1f),
                onPinPadAction = onPinPadAction
            )
        }
    }
}

@Composable
private fun HandleVerifyPhoneState(state: OnBoardingVerifyPhoneNumberState) {
    // Only four state kinds draw anything here; any other subtype falls to the else branch and
    // leaves the slot empty.
    when (state) {
        is OnBoardingVerifyPhoneNumberState.Error -> {
            // Error and Success play only the last part of their clip, from 0.76 to 1.0 of its
            // progress, and play it once because iterations keeps its default of 1.
            VerifyPhoneNumberLottie(
                animationResId = R.raw.b,
                animationSpec = LottieClipSpec.Progress(.76f, 1f)
            )
        }
        is OnBoardingVerifyPhoneNumberState.Success -> {
            VerifyPhoneNumberLottie(
                animationResId = R.raw.d,
                animationSpec = LottieClipSpec.Progress(.76f, 1f)
            )
        }
        is OnBoardingVerifyPhoneNumberState.Loading -> {
            // Loading plays the whole clip and repeats it for as long as this branch stays in
            // composition.
            VerifyPhoneNumberLottie(
                animationResId = R.raw.c,
                animationIterations = LottieConstants.IterateForever
            )
        }
        is OnBoardingVerifyPhoneNumberState.Editing -> {
            VerificationCode(state.value)
        }
        else -> {
            // Other states show nothing
        }
    }
}

/**
 * Loads a raw Lottie file and animates its progress; a null clip spec plays the full animation.
 * Each branch above is a separate call site, so moving from Loading to Success starts a fresh
 * animation from the start of its clip.
 */
@Composable
fun VerifyPhoneNumberLottie(
    @RawRes animationResId: Int,
    animationSpec: LottieClipSpec? = null,
    animationIterations: Int = 1
) {
    val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(animationResId))
    val progress by animateLottieCompositionAsState(
        composition = composition,
        clipSpec = animationSpec,
        iterations = animationIterations
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.sdp),
        horizontalArrangement = Arrangement.Center
    ) {
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier.size(61.sdp)
        )
    }
}

@Composable
private fun VerificationCodePinPad(modifier: Modifier, onPinPadAction: (PinPadAction) -> Unit) {
    // The Bottom arrangement, combined with the weighted modifier from the caller, holds the
    // keypad against the bottom edge of the screen.
    Column(
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        PinPad(
            items = PinPadFactory.createKeypad(),
            modifier = Modifier.padding(5.sdp),
            onClick = onPinPadAction
        )
    }
}

@Composable
private fun VerificationCode(code: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 21.sdp, start = 23.sdp, end = 23.sdp),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        // Always draws exactly four cells: characters past the fourth are not shown, and missing
        // ones become empty cells. For example, "12" gives the cells "1", "2", "", "".
        for (i in 0 until 4) {
            // getOrNull returns null past the end of the code instead of throwing, and the elvis
            // turns that null into an empty string.
            val char = code.getOrNull(i)?.toString() ?: ""
            VerificationCodeCell(text = char)
        }
    }
}

@Composable
private fun VerificationCodeCell(text: String) {
    // An empty cell gets a 1 sdp border in one color and a filled cell gets a 2 sdp border in
    // another, so the typed digits stand out from the open positions.
    val borderColor = if (text.isEmpty()) color.E else color.y
    val borderWidth = if (text.isEmpty()) 1.sdp else 2.sdp

    // The border and the background share the same 10 sdp rounded shape, so the fill follows the
    // outline's corners.
    Box(
        modifier = Modifier
            .size(50.sdp, 50.sdp)
            .border(BorderStroke(width = borderWidth, color = colorResource(borderColor)), RoundedCornerShape(10.sdp))
            .background(colorResource(id = color.a), RoundedCornerShape(10.sdp)),
        contentAlignment = Alignment.Center
    ) {
        // fillMaxWidth followed by wrapContentWidth centers the text horizontally inside the 50
        // sdp cell.
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth(),
            color = colorResource(id = color.q0),
            fontSize = 19.ssp,
            fontFamily = defaultFontFamily,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}

@Composable
private fun PrimaryIcon() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // A null contentDescription marks the image as decorative for accessibility services.
        Image(
            painter = painterResource(id = R.drawable.x),
            contentDescription = null,
            modifier = Modifier.padding(bottom = 12.sdp)
        )
    }
}

@Composable
private fun VerifyPhoneTitle() {
    Title(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 23.sdp),
        title = stringResource(R.string.Q2)
    )
}

@Composable
private fun PhoneDescription(cellPhone: String) {
    // The phone string is passed as the format argument of the string resource, so it is shown
    // exactly as the caller passed it.
    Text(
        text = stringResource(R.string.P2, cellPhone),
        color = colorResource(id = color.K0),
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Normal,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.sdp, start = 23.sdp, end = 23.sdp),
        fontSize = 13.ssp,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun VerifyPhoneSubtitle() {
    // Subtitle takes the color resource id directly, while PhoneDescription resolves the same id
    // itself with colorResource.
    Subtitle(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 6.sdp, start = 23.sdp, end = 23.sdp),
        description = stringResource(R.string.O2),
        color = color.K0
    )
}
