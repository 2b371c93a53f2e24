package com.zalrilio.android.companies.onboarding.ui.invitation

import com.zalrilio.android.companies.onboarding.model.PendingInvitationModel
import com.zalrilio.android.core.models.ServerError

/**
 * Represents the different states of the invitation data loading process.
 *
 * This sealed class defines the possible states that the UI can be in while loading invitation details:
 * - [Loading]: Indicates that the data is currently being loaded.
 * - [Success]: Represents a successful data load, containing the loaded pending invitation.
 * - [Error]: Represents a failure during data loading.
 */
sealed class InvitationState {

  /**
   * Represents the state where the invitation data is currently being loaded.
   */
  data object Loading : InvitationState()

  /**
   * Represents the state where invitation data has been loaded successfully.
   *
   * @property pendingInvitationModel The successfully loaded invitation details.
   */
  data class Success(val pendingInvitationModel: PendingInvitationModel) : InvitationState()

  /**
   * Represents the state where an error occurred during invitation data loading.
   *
   * This sealed class groups different types of errors that might occur during data loading.
   */
  sealed class Error : InvitationState() {

    /**
     * Represents an unknown error occurred during data loading.
     *
     * @property errors The list of errors that occurred during data loading.
     */
    class Unknown(val errors: List<ServerError>) : Error()

    /**
     * Represents an invitation expiration error.
     *
     * @property pendingInvitationModel The invitation that has expired.
     */
    class InvitationExpired(val pendingInvitationModel: PendingInvitationModel) : Error()

  }

}
