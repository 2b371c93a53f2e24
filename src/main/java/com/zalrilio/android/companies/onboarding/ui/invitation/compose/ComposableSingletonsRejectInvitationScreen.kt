/*
 * Holds a single shared composable that draws the reject-invitation label in bold, at 12 textSdp,
 * in the default font family.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.textSdp

object ComposableSingletonsRejectInvitationScreen {
  @JvmField
  val rejectTextLambda: @Composable () -> Unit = @Composable {
    // The label color is the text_label resource at half opacity. This Text comes from Material 3,
    // whereas the create-account file uses the Material Text.
    Text(
      text = stringResource(id = com.zalrilio.android.companies.onboarding.R.string.reject_invitation_label),
      color = colorResource(id = com.zalrilio.android.coreui.R.color.text_label).copy(alpha = 0.5f),
      fontWeight = FontWeight.Bold,
      fontSize = 12.textSdp,
      fontFamily = defaultFontFamily
    )
  }
}
