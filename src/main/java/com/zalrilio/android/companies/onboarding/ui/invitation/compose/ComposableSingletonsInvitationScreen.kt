/*
 * Holds shared composable lambdas for the invitation screen: a header logo, invitation icons at
 * two sizes, and three renderings of InvitationScreenLayout with fixed data. The layout renderings
 * cover three states: the success state with an accepted congrats model, the success state while
 * the company is being created, and the loading state. Each rendering is paired with a default
 * BottomSheetUiModel. Because every field is initialized once on the object, each access returns
 * the same lambda instance.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalrilio.android.companies.onboarding.R
import com.zalrilio.android.companies.onboarding.model.CongratsModel
import com.zalrilio.android.companies.onboarding.model.InvitationStatus
import com.zalrilio.android.companies.onboarding.model.PendingInvitationModel
import com.zalrilio.android.companies.onboarding.ui.invitation.InvitationState
import com.zalrilio.android.companies.onboarding.ui.invitation.bottomsheet.BottomSheetUiModel
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.sdp

object ComposableSingletonsInvitationScreen {
  /**
   * Uses the same logo drawable, content description and 6 dp padding as the header image on the
   * create-account screen.
   */
  @JvmField
  val headerImageLambda: @Composable () -> Unit = @Composable {
    Image(
      painter = painterResource(com.zalrilio.android.companies.onboarding.R.drawable.header_logo),
      contentDescription = stringResource(CoreUiR.string.logo_description),
      modifier = Modifier.padding(6.dp)
    )
  }

  /**
   * The large invitation icon is 38 sdp square and decorative, since it has no content
   * description.
   */
  @JvmField
  val iconLambda: @Composable () -> Unit = @Composable {
    Image(
      painter = painterResource(com.zalrilio.android.companies.onboarding.R.drawable.ic_invitation),
      contentDescription = null,
      modifier = Modifier.size(38.sdp)
    )
  }

  /**
   * Size is applied before padding, so the 8 sdp padding sits inside the 30 sdp box. That leaves
   * 30 − 2 × 8 = 14 sdp for the drawn icon.
   */
  @JvmField
  val smallIconLambda: @Composable () -> Unit = @Composable {
    Image(
      painter =
      painterResource(id = com.zalrilio.android.companies.onboarding.R.drawable.ic_invitation_small),
      contentDescription = null,
      modifier = Modifier.size(30.sdp).padding(8.sdp)
    )
  }

  /**
   * Uses the same drawable and modifiers as smallIconLambda, so both render identically.
   */
  @JvmField
  val smallIconAltLambda: @Composable () -> Unit = @Composable {
    Image(
      painter =
      painterResource(id = com.zalrilio.android.companies.onboarding.R.drawable.ic_invitation_small),
      contentDescription = null,
      modifier = Modifier.size(30.sdp).padding(8.sdp)
    )
  }

  /**
   * Preview of the success state where the congrats model has no subtitle. This covers the
   * null-subtitle path with isCreateAccount set to false.
   */
  @JvmField
  val acceptedSheetLambda: @Composable () -> Unit = @Composable {
    // The congrats model receives its icon positionally, ahead of the named title, subtitle and
    // titleButton arguments.
    InvitationScreenLayout(
      state =
      InvitationState.Success(
        PendingInvitationModel(
          companyUserId = "1",
          nameCompany = "EMPRESA DEMO",
          urlLogoCompany = "www.logo.com",
          isCreateAccount = false,
          congratsModel =
          CongratsModel(
            R.drawable.ic_invitation_accepted,
            title = "¡Invitación aceptada con exito!",
            subtitle = null,
            titleButton = "¡Empezar a usar!"
          ),
          status = InvitationStatus.pending,
          onboardingURL = "www.url.com"
        )
      ),
      bottomSheetState = BottomSheetUiModel()
    )
  }

  /**
   * Preview of the success state with isCreateAccount set to true and a congrats subtitle
   * filled in.
   */
  @JvmField
  val creatingSheetLambda: @Composable () -> Unit = @Composable {
    // Unlike the accepted case, isCreateAccount is true, and the congrats model carries the
    // creating-company icon and a subtitle built from two concatenated strings.
    InvitationScreenLayout(
      state =
      InvitationState.Success(
        PendingInvitationModel(
          companyUserId = "1",
          nameCompany = "EMPRESA DEMO",
          urlLogoCompany = "www.logo.com",
          isCreateAccount = true,
          congratsModel =
          CongratsModel(
            icon =
            com.zalrilio.android.companies.onboarding.R.drawable.ic_creating_company,
            title = "Estamos creando tu empresa",
            subtitle =
            "Ya estamos creando tu empresa, " +
                "en los proximos minutos te va a llegar una notificacion",
            titleButton = "Entiendo"
          ),
          status = InvitationStatus.pending,
          onboardingURL = "www.url.com"
        )
      ),
      bottomSheetState = BottomSheetUiModel()
    )
  }

  /**
   * Loading carries no invitation model, so only the state and a default bottom-sheet model reach
   * the layout.
   */
  @JvmField
  val loadingSheetLambda: @Composable () -> Unit = @Composable {
    InvitationScreenLayout(
      state = InvitationState.Loading,
      bottomSheetState = BottomSheetUiModel()
    )
  }
}
