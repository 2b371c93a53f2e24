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
import com.zalrilio.android.coreui.view.compose.getDefaultFontFamily
import com.zalrilio.android.coreui.view.compose.getSdp
import com.zalrilio.android.coreui.view.compose.getTextSdp
import com.zalrilio.android.linkaccounts.R as LinkAccountsR

/**
 * As an object property, the lambda is built once and reused by every caller rather than recreated
 * on each composition.
 */
internal object ComposableSingletonsLinkAccountTokenScreenKt {
  // Label shown inside the button of the link account token screen
  val buttonContent: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(id = LinkAccountsR.string.e),
      modifier = Modifier
          .padding(vertical = getSdp(5)),
      color = colorResource(id = R.color.y),
      fontSize = getTextSdp(12),
      fontWeight = FontWeight.Companion.g(),
      fontFamily = getDefaultFontFamily(),
      letterSpacing = getTextSdp(0),
      textAlign = TextAlign.Companion.a()
  )
  }
}
