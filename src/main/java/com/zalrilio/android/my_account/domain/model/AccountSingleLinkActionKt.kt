/*
 * Draws an AccountSingleLinkAction as one full-width line of bold, centred link-coloured text
 * showing its description. Tapping anywhere on the line opens the model's action destination as a
 * deep link through IntentUtils, using the Context taken from LocalContext.
 */
package com.zalrilio.android.my_account.domain.model

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zalrilio.android.core.util.IntentUtils
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.rippleSingleClickable

@Composable
fun AccountSingleLinkActionComposable(model: AccountSingleLinkAction) {
    val context = LocalContext.current
    // Read on every composition, so the link follows the current model when it changes for this
    // call site.
    val deepLink = model.action.destination
    Text(
        text = model.description,
        modifier = Modifier
            .fillMaxWidth()
            .rippleSingleClickable {
                // The lambda captures the context and the deepLink value from this composition.
                IntentUtils.openDeepLink(context, deepLink)
            }
            .padding(10.sdp),
        color = colorResource(id = R.color.link_text),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}
