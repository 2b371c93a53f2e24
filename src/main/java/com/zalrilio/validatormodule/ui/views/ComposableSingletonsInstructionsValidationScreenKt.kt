package com.zalrilio.validatormodule.ui.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.zalrilio.android.coreui.view.compose.getDefaultFontFamily
import com.zalrilio.android.coreui.view.compose.getTextSdp
import com.zalrilio.validatormodule.R

/**
 * Keeps the button label in one shared lambda value. The string resource is read each time it is
 * composed.
 */
object ComposableSingletonsInstructionsValidationScreenKt {

  // Content of the instructions screen's button: its bold label
  val buttonLabelLambda: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.instructions_validation_button),
      fontSize = getTextSdp(12),
      fontWeight = FontWeight.Bold,
      fontFamily = getDefaultFontFamily()
    )
  }
}
