/*
 * Holds one composable lambda that draws the label of the go-to-Gmail action. The string and color
 * resources are resolved at composition time. Size and letter spacing are scaled through textSdp,
 * with normal weight and the default font family. Because the lambda is a val on an object, the
 * same instance is reused wherever it is passed.
 */
package com.zalrilio.android.onboarding.presentation.pre_register.go_email.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.onboarding.R as OnboardingR

// compose lambda: content of the text button on the go-to-Gmail screen
internal object PreRegisterGoGmailScreenLambda1 {

    /**
     * The RowScope receiver means this fits only a content slot typed RowScope.() -> Unit, such as
     * a Material button's content.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(OnboardingR.string.pre_register_go_gmail_action),
            color = colorResource(R.color.go_gmail_action_text),
            fontSize = 13.textSdp,
            fontWeight = FontWeight.Normal,
            fontFamily = defaultFontFamily,
            letterSpacing = 1.textSdp
        )
    }
}
