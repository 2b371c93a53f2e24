/*
 * Models each key a pin pad can show and how that key draws itself in Compose. Every key has a
 * label string and a Content composable that takes a color resource id, so a caller can render any
 * key the same way with one tint. Digits draw their number as text and the biometric key draws a
 * tinted icon. The spinner shows progress while biometrics load, and delete draws an icon with its
 * own accessibility text. Blank draws nothing, which keeps a slot empty while the slot still
 * exists.
 */
package com.zalrilio.android.coreui.view.compose.pinpad

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

sealed class PinPadAction {

    /**
     * For a digit this is the number text, such as "7" or the "," set by withDecimalSeparator.
     * Every other key returns a fixed string.
     */
    abstract val label: String

    /**
     * colorRes is a resource id that each key resolves itself with colorResource, not a ready
     * Color value.
     */
    @Composable
    abstract fun Content(colorRes: Int)

    data class PinPadDigit(val number: String) : PinPadAction() {
        override val label: String get() = number

        @Composable
        override fun Content(colorRes: Int) {
            Text(
                text = number,
                modifier = Modifier.padding(vertical = 6.sdp),
                color = colorResource(colorRes),
                fontSize = 17.textSdp,
                fontWeight = FontWeight.Normal,
                fontFamily = defaultFontFamily,
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * turnedOn picks the tint. When it is true the key uses the caller's colorRes. When it is
     * false it always uses the color resource M0, so a disabled key ignores the caller's color.
     */
    data class PinPadBiometric(val turnedOn: Boolean = false) : PinPadAction() {
        override val label: String get() = "biometric"

        @Composable
        override fun Content(colorRes: Int) {
            Image(
                painter = painterResource(R.drawable.E),
                contentDescription = null,
                modifier = Modifier
                    .padding(vertical = 6.sdp)
                    .size(18.sdp, 18.sdp),
                colorFilter = ColorFilter.tint(
                    colorResource(
                        if (turnedOn) colorRes else com.zalrilio.android.coreui.R.color.M0
                    )
                )
            )
        }
    }

    data object PinPadSpinner : PinPadAction() {
        override val label: String get() = "biometricLoading"

        @Composable
        override fun Content(colorRes: Int) {
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(vertical = 7.sdp)
                    .size(15.sdp, 15.sdp),
                color = colorResource(colorRes),
                strokeWidth = 1.sdp
            )
        }
    }

    data object PinPadDelete : PinPadAction() {
        override val label: String get() = "delete"

        @Composable
        override fun Content(colorRes: Int) {
            // The text is read here during composition because stringResource is composable and
            // cannot be called inside the semantics lambda.
            val clear = stringResource(R.string.p)
            // clearAndSetSemantics drops the node's other semantics, so accessibility services
            // announce only the clear text, while the Image itself passes a null description.
            Image(
                painter = painterResource(R.drawable.b0),
                contentDescription = null,
                modifier = Modifier
                    .clearAndSetSemantics { contentDescription = clear }
                    .padding(vertical = 6.sdp)
                    .size(20.sdp, 20.sdp),
                colorFilter = ColorFilter.tint(colorResource(colorRes))
            )
        }
    }

    data object PinPadBlank : PinPadAction() {
        override val label: String get() = "blankSpace"

        @Composable
        override fun Content(colorRes: Int) {
            // No Image or text - intentionally blank
        }
    }
}
