/*
 * Draws one centered, medium-weight label. It uses the permission settings button string, the
 * shared text button color, the default font family and a scaled size of 13. As a RowScope
 * extension, it can only be called inside a Row. It adds no click handling, so tapping depends on
 * the caller.
 */
package com.zalrilio.android.security.permission.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.security.R
import com.zalrilio.android.coreui.R as CoreR

@Composable
fun RowScope.TextButtonLambda() {
    val text = stringResource(R.string.permission_settings_text_button)
    val color = colorResource(id = CoreR.color.text_button_color)

    Text(
        text = text,
        color = color,
        fontSize = 13.textSdp,
        fontWeight = FontWeight.Medium,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
    )
}
