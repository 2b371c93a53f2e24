/*
 * Holds one composable lambda for the label in the link account token screen's button. It draws
 * centered W700 text from a string resource at 12 textSdp, colored from core UI resources.
 */
package com.zalrilio.android.linkaccounts.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.linkaccounts.R as LinkAccountsR

/**
 * As an object, its lambda is built once and shared by every composition of the button.
 */
internal object ComposableSingletonsLinkAccountTokenScreenKt {
  // Label shown inside the button of the link account token screen
  val buttonContent: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(id = LinkAccountsR.string.e),
      modifier = Modifier
          .padding(vertical = 5.sdp),
      color = colorResource(id = R.color.y),
      fontSize = 12.textSdp,
      fontWeight = FontWeight.W700,
      fontFamily = defaultFontFamily,
      letterSpacing = 0.textSdp,
      textAlign = TextAlign.Center
  )
  }
}
