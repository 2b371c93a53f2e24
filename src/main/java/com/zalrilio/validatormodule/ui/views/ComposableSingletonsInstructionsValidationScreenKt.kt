/*
 * Defines once a composable row-content lambda that shows the instructions screen's button label.
 * Keeping it in an object lets every composition reuse the same lambda instance instead of
 * building a new one.
 */
package com.zalrilio.validatormodule.ui.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.validatormodule.R

object ComposableSingletonsInstructionsValidationScreenKt {

  // Content of the instructions screen's button: its bold label
  val buttonLabelLambda: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.instructions_validation_button),
      fontSize = 12.textSdp,
      fontWeight = FontWeight.Bold,
      fontFamily = defaultFontFamily
    )
  }
}
