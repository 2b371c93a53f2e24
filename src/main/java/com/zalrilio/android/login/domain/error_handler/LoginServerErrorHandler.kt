/*
 * Turns login server errors into what the login screen should show. resolveErrorModel tests the
 * error list against codes in a fixed priority and returns a LoginServerErrorModel that carries a
 * dialog, a too-many-requests marker, a change-PIN request or the raw errors. The dialog variants
 * come from private factories that read their texts through getString and all funnel into
 * buildErrorModel. Several dialogs attach an unpair action that, when run, calls unPairUseCase and
 * then yields an action holding the landing intent from landingIntentProvider.
 */
package com.zalrilio.android.login.domain.error_handler

import android.content.Context
import com.zalrilio.android.core.extension.containsAnyCode
import com.zalrilio.android.core.extension.findFirstMatching
import com.zalrilio.android.core.extension.requireByCode
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.createEmailChooser
import com.zalrilio.android.core.util.extensions.openPlayStore
import com.zalrilio.android.login.R
import com.zalrilio.android.login.domain.model.DialogErrorModel
import com.zalrilio.android.login.domain.model.LoginDialogErrorAction
import com.zalrilio.android.login.domain.model.LoginServerErrorModel
import com.zalrilio.android.security.pin.usecase.UnPairUseCase
import com.zalrilio.android.security.session.ui.LandingIntentProvider

class LoginServerErrorHandler(
    private val context: Context,
    private val getString: GetStringUtil,
    private val landingIntentProvider: LandingIntentProvider,
    private val unPairUseCase: UnPairUseCase
) {

    /**
     * The email chooser intent is created when this model is built, not when the button is
     * pressed.
     */
    private fun createUserAccountBlockedError(): LoginServerErrorModel =
        buildErrorModel(
            title = getString.getStringWithOptionalParam(R.string.login_user_account_blocked_title),
            subtitle = getString.getStringWithOptionalParam(R.string.login_user_account_blocked_message),
            primaryButton = getString.getStringWithOptionalParam(R.string.login_user_account_blocked_button),
            primaryAction = LoginDialogErrorAction(
                intent = context.createEmailChooser()
            )
        )

    private fun createAccountNotReadyError(): LoginServerErrorModel =
        buildErrorModel(
            title = getString.getStringWithOptionalParam(R.string.login_account_not_ready_title),
            subtitle = getString.getStringWithOptionalParam(R.string.login_account_not_ready_message),
            primaryButton = getString.getStringWithOptionalParam(R.string.login_account_not_ready_button)
        )

    /**
     * The button action opens the store listing through the activity passed in when it runs; with
     * a null activity the safe call does nothing.
     */
    private fun createCertPinningError() =
        buildErrorModel(
            title = getString.getStringWithOptionalParam(R.string.login_cert_pinning_error_title),
            subtitle = getString.getStringWithOptionalParam(R.string.login_cert_pinning_error_message),
            primaryButton = getString.getStringWithOptionalParam(R.string.login_cert_pinning_error_button),
            primaryAction = LoginDialogErrorAction(
                startFunc = { activity ->
                    activity?.openPlayStore()
                }
            )
        )

    /**
     * Uses the server's own message as the subtitle and falls back to the bundled text only when
     * that message is empty.
     */
    private fun createConnectionError(error: ServerError): LoginServerErrorModel =
        buildErrorModel(
            title = getString.getStringWithOptionalParam(R.string.login_connection_error_title),
            subtitle = error.message.ifEmpty {
                getString.getStringWithOptionalParam(R.string.login_connection_error_message)
            },
            primaryButton = getString.getStringWithOptionalParam(R.string.login_connection_error_button)
        )

    /**
     * Every dialog factory goes through here, so each result sets only showDialog. By default
     * there is no secondary button or action, and the dialog is cancelable.
     */
    private fun buildErrorModel(
        title: String,
        subtitle: String,
        primaryButton: String,
        primaryAction: LoginDialogErrorAction? = null,
        secondaryButton: String? = null,
        secondaryAction: LoginDialogErrorAction? = null,
        isCancelable: Boolean = true
    ) = LoginServerErrorModel(
        showDialog = DialogErrorModel(
            title = title,
            subtitle = subtitle,
            primaryButton = primaryButton,
            secondaryButton = secondaryButton,
            primaryAction = primaryAction,
            secondaryAction = secondaryAction,
            isCancelable = isCancelable
        )
    )

    /**
     * Same fallback rule as the connection error: the matched error's message, or the
     * invalid-credentials text when it is empty.
     */
    private fun createServerMessageError(error: ServerError): LoginServerErrorModel =
        buildErrorModel(
            title = getString.getStringWithOptionalParam(R.string.login_invalid_credentials_title),
            subtitle = error.message.ifEmpty {
                getString.getStringWithOptionalParam(R.string.login_invalid_credentials_message)
            },
            primaryButton = getString.getStringWithOptionalParam(R.string.login_invalid_credentials_button)
        )

    /**
     * Marked not cancelable and given the unpair action, as is the invalid user status dialog
     * below.
     */
    private fun createInvalidOtpError(): LoginServerErrorModel =
        buildErrorModel(
            title = getString.getStringWithOptionalParam(R.string.login_invalid_otp_title),
            subtitle = getString.getStringWithOptionalParam(R.string.login_invalid_otp_message),
            primaryButton = getString.getStringWithOptionalParam(R.string.login_invalid_otp_button),
            primaryAction = createUnPairAction(),
            isCancelable = false
        )

    private fun createInvalidUserStatusError(): LoginServerErrorModel =
        buildErrorModel(
            title = getString.getStringWithOptionalParam(R.string.login_invalid_user_status_title),
            subtitle = getString.getStringWithOptionalParam(R.string.login_invalid_user_status_message),
            primaryButton = getString.getStringWithOptionalParam(R.string.login_invalid_user_status_button),
            primaryAction = createUnPairAction(),
            isCancelable = false
        )

    private fun createUserRejectedError(): LoginServerErrorModel =
        buildErrorModel(
            title = getString.getStringWithOptionalParam(R.string.login_user_rejected_title),
            subtitle = getString.getStringWithOptionalParam(R.string.login_user_rejected_message),
            primaryButton = getString.getStringWithOptionalParam(R.string.login_user_rejected_button)
        )

    /**
     * Unpairing is deferred: unPairUseCase runs only when applyFunc is called, and the action it
     * returns carries the landing intent as the next step. Each call makes a new action, so no two
     * dialogs share one.
     */
    private fun createUnPairAction(): LoginDialogErrorAction =
        LoginDialogErrorAction(
            applyFunc = {
                unPairUseCase.invoke()
                LoginDialogErrorAction(
                    intent = landingIntentProvider.createIntent(context)
                )
            }
        )

    /**
     * Public entry that returns a bare DialogErrorModel, not wrapped in LoginServerErrorModel,
     * with the same unpair action, no secondary button and no cancel.
     */
    fun buildUnPairDialog(): DialogErrorModel {
        return DialogErrorModel(
            title = getString.getStringWithOptionalParam(R.string.login_unpair_title),
            subtitle = getString.getStringWithOptionalParam(R.string.login_unpair_message),
            primaryButton = getString.getStringWithOptionalParam(R.string.login_unpair_button),
            secondaryButton = null,
            primaryAction = createUnPairAction(),
            secondaryAction = null,
            isCancelable = false
        )
    }

    /**
     * enteredPin is used only in the NeedsNewPIN branch, where it is passed back unchanged.
     */
    fun resolveErrorModel(
        errors: List<ServerError>,
        enteredPin: String
    ): LoginServerErrorModel {
        // Branches are tested top to bottom and the first that holds wins, so their order sets
        // priority. For example, a list that passes both the TooManyRequest and InvalidPIN checks
        // gets the too-many-requests model, not the credentials dialog.
        return when {
            errors.containsAnyCode(ServerErrorCode.UnverifiedSslError) -> {
                createCertPinningError()
            }

            // Carries only a NullModel marker; no dialog text is built for this case.
            errors.containsAnyCode(ServerErrorCode.TooManyRequest) -> {
                LoginServerErrorModel(
                    showTooManyRequest = NullModel()
                )
            }

            // Hands back the PIN the user typed instead of building a dialog.
            errors.containsAnyCode(ServerErrorCode.NeedsNewPIN) -> {
                LoginServerErrorModel(
                    changePinRequest = enteredPin
                )
            }

            errors.containsAnyCode(ServerErrorCode.InvalidUserStatus) -> {
                createInvalidUserStatusError()
            }

            errors.containsAnyCode(ServerErrorCode.InvalidOtp) -> {
                createInvalidOtpError()
            }

            errors.containsAnyCode(ServerErrorCode.UserRejected) -> {
                createUserRejectedError()
            }

            errors.containsAnyCode(
                ServerErrorCode.InvalidCredentials,
                ServerErrorCode.InvalidPIN,
                ServerErrorCode.InvalidEmailAddress
            ) -> {
                // The three codes share one dialog; its subtitle comes from whichever error
                // findFirstMatching returns.
                createServerMessageError(
                    errors.findFirstMatching(
                        ServerErrorCode.InvalidCredentials,
                        ServerErrorCode.InvalidPIN,
                        ServerErrorCode.InvalidEmailAddress
                    )
                )
            }

            errors.containsAnyCode(
                ServerErrorCode.ConnectionError
            ) -> {
                // requireByCode runs only after containsAnyCode has accepted the ConnectionError
                // code.
                createConnectionError(errors.requireByCode(ServerErrorCode.ConnectionError))
            }

            errors.containsAnyCode(ServerErrorCode.UserAccountBlocked) -> {
                createUserAccountBlockedError()
            }

            // A list that passes none of the checks down to this one is passed through unchanged
            // as showServerErrors.
            errors.containsAnyCode(ServerErrorCode.AccountNotReady) -> {
                createAccountNotReadyError()
            }

            else -> LoginServerErrorModel(showServerErrors = errors)
        }
    }
}
