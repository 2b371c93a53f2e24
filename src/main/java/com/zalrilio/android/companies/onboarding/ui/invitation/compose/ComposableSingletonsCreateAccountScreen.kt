/*
 * Holds shared composable lambdas for the create-account screen, each built once as a field of a
 * singleton object, so every read of a field returns the same lambda instance. The header and
 * notice row read drawable and string resources, and the notice, check icon and hint text take the
 * onboarding theme's error color. The last field renders MainScreenCreateAccount with a fixed
 * PendingInvitationModel. Lambdas with a RowScope or AnimatedVisibilityScope receiver can be
 * invoked only inside that scope.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zalrilio.android.companies.onboarding.model.CongratsModel
import com.zalrilio.android.companies.onboarding.model.InvitationStatus
import com.zalrilio.android.companies.onboarding.model.PendingInvitationModel
import com.zalrilio.android.companies.onboarding.theme.OnBoardingTheme
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

object ComposableSingletonsCreateAccountScreen {
  @JvmField
  val imageLambda: @Composable () -> Unit = @Composable {
    Image(
      painter = painterResource(com.zalrilio.android.companies.onboarding.R.drawable.header_logo),
      contentDescription = stringResource(CoreUiR.string.logo_description),
      modifier = Modifier.padding(6.dp)
    )
  }

  @JvmField
  val rowContentLambda: @Composable RowScope.() -> Unit = @Composable {
    // The notice icon is 15 sdp square and tinted with the error color at 0.33 alpha, so it reads
    // lighter than the text beside it, which uses the full error color.
    Image(
      painter = painterResource(com.zalrilio.android.companies.onboarding.R.drawable.ic_row_notice),
      contentDescription = null,
      modifier = Modifier.size(15.sdp),
      colorFilter =
      ColorFilter.tint(OnBoardingTheme.colorsBase.error.copy(alpha = 0.33f))
    )
    // The 8 sdp spacer separates icon and text. The RowScope receiver means this lambda runs only
    // as the content of a Row.
    Spacer(Modifier.width(8.sdp))
    Text(
      text = stringResource(id = com.zalrilio.android.companies.onboarding.R.string.create_account_notice),
      color = OnBoardingTheme.colorsBase.error,
      fontSize = 14.textSdp
    )
  }

  /**
   * The AnimatedVisibilityScope receiver lets this be passed directly as AnimatedVisibility
   * content. With no content description, accessibility services treat the check as decorative.
   */
  @JvmField
  val checkIconLambda: @Composable AnimatedVisibilityScope.() -> Unit =
      @Composable {
        Icon(
          imageVector = Icons.Filled.Check,
          contentDescription = null,
          modifier = Modifier.padding(2.sdp),
          tint = OnBoardingTheme.colorsBase.error
        )
      }

  @JvmField
  val textLambda: @Composable RowScope.() -> Unit = @Composable {
    Text(
      text = stringResource(id = com.zalrilio.android.companies.onboarding.R.string.create_account_hint),
      color = OnBoardingTheme.colorsBase.error,
      fontSize = 12.textSdp,
      fontWeight = FontWeight.Bold,
      fontFamily = defaultFontFamily
    )
  }

  /**
   * Renders the create-account screen with hardcoded sample data: isCreateAccount is false, the
   * status is pending, and the congrats model carries the creating-company icon and texts.
   */
  @JvmField
  val previewLambda: @Composable () -> Unit = @Composable {
    MainScreenCreateAccount(
      model =
      PendingInvitationModel(
        companyUserId = "1",
        nameCompany = "EMPRESA DEMO",
        urlLogoCompany = "www.logo.com",
        isCreateAccount = false,
        congratsModel =
        CongratsModel(
          icon = com.zalrilio.android.companies.onboarding.R.drawable.ic_creating_company,
          title = "Estamos creando tu empresa",
          subtitle =
          "Ya estamos creando tu empresa, " +
              "en los proximos minutos te va a llegar una notificacion",
          titleButton = "Entiendo"
        ),
        status = InvitationStatus.pending,
        onboardingURL = "www.url.com"
      )
    )
  }
}
