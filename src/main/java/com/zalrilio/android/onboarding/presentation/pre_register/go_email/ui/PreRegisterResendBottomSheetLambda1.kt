/*
 * Holds one composable lambda that draws the label of the resend action in the bottom sheet. The
 * string and color resources are resolved at composition time. Text is 15 scaled units with 1 unit
 * of letter spacing, normal weight and the default font family. Unlike the Gmail label, it is
 * centered horizontally.
 */
package com.zalrilio.android.onboarding.presentation.pre_register.go_email.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.onboarding.R as OnboardingR

// compose lambda: content of the text button in the resend bottom sheet
internal object PreRegisterResendBottomSheetLambda1 {

    /**
     * TextAlign.Center only centers lines within the Text's own width. Placement inside the row is
     * left to the caller.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(OnboardingR.string.pre_register_resend_action),
            color = colorResource(R.color.resend_action_text),
            fontSize = 15.textSdp,
            fontWeight = FontWeight.Normal,
            fontFamily = defaultFontFamily,
            letterSpacing = 1.textSdp,
            textAlign = TextAlign.Center
        )
    }
}
