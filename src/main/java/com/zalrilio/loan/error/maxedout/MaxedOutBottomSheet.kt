/*
 * Builds the body of a bottom sheet in Compose as a single column: an image, a centered title, a
 * centered subtitle, then two stacked buttons. The public entry point routes its retry callback to
 * the first button and its close callback to the second. Both callbacks default to no-ops, so
 * callers may omit either one. The private helpers read fixed drawable, string and color
 * resources, and sizes go through the sdp and textSdp extensions.
 */
package com.zalrilio.loan.error.maxedout

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.loan.R as LoanR

@Composable
fun MaxedOutBottomSheet(
    onClose: () -> Unit = {},
    onRetry: () -> Unit = {}
) {
    // The 20.sdp padding surrounds every child, and CenterHorizontally centers the image, texts
    // and buttons.
    Column(
        modifier = Modifier.padding(20.sdp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Image()
        // Equal 10.sdp gaps separate the image, title, subtitle and first button; no spacer sits
        // between the two buttons, so only their 5.sdp bottom padding parts them.
        Spacer(modifier = Modifier.height(10.sdp))
        Title()
        Spacer(modifier = Modifier.height(10.sdp))
        Subtitle()
        Spacer(modifier = Modifier.height(10.sdp))
        // Argument order matters here: swapping these two calls would swap which action each
        // button fires.
        PrimaryButton(onRetry)
        SecondaryButton(onClose)
    }
}

/**
 * The no-argument call inside the column resolves to this private Image, while the call below with
 * a painter resolves to the foundation Image overload.
 */
@Composable
private fun Image() {
    Image(
        painter = painterResource(id = LoanR.drawable.C),
        contentDescription = null,
        modifier = Modifier
            .width(60.sdp)
            .height(60.sdp)
    )
}

@Composable
private fun Title() {
    Text(
        text = stringResource(id = LoanR.string.d0),
        color = colorResource(id = com.zalrilio.android.coreui.R.color.N0),
        fontSize = 20.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun Subtitle() {
    Text(
        text = stringResource(id = LoanR.string.c0),
        color = colorResource(id = com.zalrilio.android.coreui.R.color.L0),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}

@Composable
fun PrimaryButton(onRetry: () -> Unit) {
    // Default button colors apply here, unlike the secondary button, and zero elevation draws it
    // flat.
    Button(
        onClick = {
            onRetry.invoke()
        },
        modifier = Modifier
            .padding(bottom = 5.sdp)
            .height(40.sdp)
            .width(200.sdp)
            .fillMaxWidth(),
        content = {},
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        shape = RoundedCornerShape(10.dp)
    )
}

@Composable
fun SecondaryButton(onClose: () -> Unit) {
    // Size, padding, shape and elevation match the primary button, so only the overridden
    // background and content colors tell the two apart.
    Button(
        onClick = {
            onClose.invoke()
        },
        modifier = Modifier
            .padding(bottom = 5.sdp)
            .height(40.sdp)
            .width(200.sdp)
            .fillMaxWidth(),
        content = {},
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(id = com.zalrilio.android.coreui.R.color.E),
            contentColor = colorResource(id = com.zalrilio.android.coreui.R.color.y)
        ),
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        shape = RoundedCornerShape(10.dp)
    )
}
