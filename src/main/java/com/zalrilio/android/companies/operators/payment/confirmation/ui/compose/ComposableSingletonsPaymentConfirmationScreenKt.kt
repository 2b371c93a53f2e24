/*
 * Holds three fixed composable lambdas for the payment confirmation screen. Two are text contents
 * with a RowScope receiver, so they can fill row-based slots such as button content. The third
 * passes core UI string, size and color values to SlideToConfirmPayment. Every resource is read
 * during composition, so the values follow the current locale and theme.
 */
package com.zalrilio.android.companies.operators.payment.confirmation.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zalrilio.android.companies.operators.R
import com.zalrilio.android.coreui.R as CoreR
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

// Button contents and texts shared by the payment confirmation screen.
object ComposableSingletonsPaymentConfirmationScreenKt {

    /**
     * This label is bold, centered and taken from this module's own R. Setting letterSpacing to 0
     * replaces whatever letter spacing the inherited text style would give.
     */
    val lambda1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.payment_confirmation_button),
            fontSize = 14.textSdp,
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily,
            letterSpacing = 0.textSdp,
            textAlign = TextAlign.Center
        )
    }

    /**
     * The arguments are positional: the confirmation_title string, a 16 text size, then the
     * confirmation_background color.
     */
    val lambda2: @Composable () -> Unit = {
        SlideToConfirmPayment(
            stringResource(CoreR.string.confirmation_title),
            16.textSdp,
            colorResource(CoreR.color.confirmation_background)
        )
    }

    /**
     * This uses the same 14 size and zero spacing as lambda1, but with Normal weight and start
     * alignment. Its string comes from the core UI module's R.
     */
    val lambda3: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(CoreR.string.button_text),
            fontSize = 14.textSdp,
            fontWeight = FontWeight.Normal,
            fontFamily = defaultFontFamily,
            letterSpacing = 0.textSdp,
            textAlign = TextAlign.Start
        )
    }
}
