/*
 * Shows the PIN login screen in Compose and turns the one-shot events of PinLoginViewModel into
 * dialogs, biometric prompts and activity navigation. The arguments built by newInstance are read
 * in onCreate and onViewCreated. onViewCreated starts observing events and then calls bind, and
 * each onResume may ask the view model to offer biometrics again. Error modal results are routed
 * back through two fields that showErrorModal sets just before launching the modal. The launcher
 * callback reads those fields, so they always belong to the most recently shown modal.
 */
package com.zalrilio.android.login.presentation.pin.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.R
import com.zalrilio.android.core.companies.provider.CompaniesHomeIntentProvider
import com.zalrilio.android.core.provider.DocumentationIntentProvider
import com.zalrilio.android.core.provider.HomeIntentProvider
import com.zalrilio.android.core.ui.modal.WarningModalActivity
import com.zalrilio.android.core.util.extensions.finishAllCanceled
import com.zalrilio.android.coreui.view.util.equalizeButtonWeights
import com.zalrilio.android.landing.api.provider.RecoverPinActivityIntentProvider
import com.zalrilio.android.login.R as LoginR
import com.zalrilio.android.login.domain.model.ChangePinModel
import com.zalrilio.android.login.domain.model.DialogErrorModel
import com.zalrilio.android.login.domain.model.LoginDialogErrorAction
import com.zalrilio.android.login.domain.model.PinModel
import com.zalrilio.android.login.logout.ui.LoginTooManyRequestActivity
import com.zalrilio.android.login.presentation.pin.PinScreen
import com.zalrilio.android.login.presentation.pin.change_pin.ChangePinActivity
import com.zalrilio.android.login.presentation.pin.register_biometric.RegisterBiometricActivity
import com.zalrilio.android.security.R as SecurityR
import com.zalrilio.android.security.biometric.createPromptInfo
import com.zalrilio.android.security.session.ui.LandingIntentProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import javax.inject.Inject

@AndroidEntryPoint
class LoginPinFragment : Hilt_LoginPinFragment() {
    @Inject
    lateinit var landingIntentProvider: LandingIntentProvider

    @Inject
    lateinit var documentationIntentProvider: DocumentationIntentProvider

    @Inject
    lateinit var recoverPinActivityIntentProvider: RecoverPinActivityIntentProvider

    @Inject
    lateinit var companiesHomeIntentProvider: CompaniesHomeIntentProvider

    @Inject
    lateinit var homeIntentProvider: HomeIntentProvider

    /**
     * Kept so that onDestroyView can cancel an authentication that is still on screen; it stays
     * null until the first prompt is built.
     */
    private var biometricPrompt: BiometricPrompt? = null
    /**
     * Comes from the arguments in onCreate and defaults to false. When it is true, every onResume
     * asks the view model to reconsider showing biometrics.
     */
    private var shouldShowBiometric: Boolean = false
    /**
     * The notification payload passed to bind and to both home intents. It is null when the
     * argument is missing, or on older APIs when the stored value is not a HashMap.
     */
    private var notificationData: HashMap<*, *>? = null

    private val viewModel: PinLoginViewModel by viewModels()
    /**
     * Defaults to true when the argument is missing. It decides whether the close button asks to
     * unpair or simply goes back.
     */
    private var shouldShowLogout: Boolean = true

    /**
     * Both are assigned together in showErrorModal and run only from warningModalLauncher, after
     * the modal returns.
     */
    private var primaryErrorAction: LoginDialogErrorAction? = null
    private var secondaryErrorAction: LoginDialogErrorAction? = null

    // Result codes sent back by the warning modal for its primary and secondary buttons
    private val warningModalLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                // Any other result code, such as a modal dismissed without pressing a button,
                // matches no branch and runs neither action.
                6554 -> {
                    handleErrorAction(primaryErrorAction)
                }

                7953 -> {
                    handleErrorAction(secondaryErrorAction)
                }
            }
        }

    /**
     * Only RESULT_OK is reported. A change-PIN screen that was cancelled leaves the view model
     * untouched.
     */
    private val changePinLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.onPinChangeSuccess()
            }
        }

    /**
     * Final errors and successes are forwarded to the view model. onAuthenticationFailed is left
     * empty, so a single unrecognised attempt is not reported while the prompt stays open.
     */
    private val biometricCallback =
        object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(
                errorCode: Int,
                errString: CharSequence,
            ) {
                viewModel.onBiometricAuthenticationError(errorCode)
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                viewModel.loginUserWithBiometric()
            }

            override fun onAuthenticationFailed() {}
        }

    /**
     * Each field is consumed at most once through getContentIfNotConsumed, so a new view's observer
     * does not replay handled events. When several are set, they run in this order.
     */
    private val eventObserver =
        Observer<PinLoginEvent> { event ->
            event.showHome.getContentIfNotConsumed()?.let {
                navigateToHome()
            }
            event.showHomeCompanies.getContentIfNotConsumed()?.let {
                navigateToCompaniesHome()
            }
            event.showLanding.getContentIfNotConsumed()?.let {
                navigateToLanding()
            }
            event.identifiedUser.getContentIfNotConsumed()?.let {
                finishWithResult()
            }
            event.showToManyRequest.getContentIfNotConsumed()?.let {
                openTooManyRequests()
            }
            event.showErrors.getContentIfNotConsumed()?.let { errors ->
                showErrors(errors)
            }
            event.showBiometricPrompt.getContentIfNotConsumed()?.let {
                authenticateBiometric()
            }
            event.showBiometricChangeModal.getContentIfNotConsumed()?.let {
                showBiometricChangeModal()
            }
            event.showBiometricRegistrationModal.getContentIfNotConsumed()?.let {
                showBiometricRegistrationModal()
            }
            event.showErrorDialog.getContentIfNotConsumed()?.let { errorModel ->
                showErrorModal(errorModel)
            }
            event.showErrorAction.getContentIfNotConsumed()?.let { action ->
                handleErrorAction(action)
            }
            event.showChangePin.getContentIfNotConsumed()?.let { changePinModel ->
                openChangePin(changePinModel)
            }
            event.showDocumentationScreen.getContentIfNotConsumed()?.let {
                openDocumentation()
            }
            event.showRecoverPin.getContentIfNotConsumed()?.let { email ->
                navigateToRecoverPin(email)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key falls back to false for biometrics and true for logout, matching
        // the field defaults.
        shouldShowBiometric = arguments?.getBoolean(SHOULD_SHOW_BIOMETRIC_ARG) ?: false
        shouldShowLogout = arguments?.getBoolean(SHOULD_SHOW_LOGOUT_ARG) ?: true
        // From API 33 the typed getSerializable is used. Older APIs use the untyped overload with
        // a safe cast, so a value of another type becomes null.
        notificationData =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(NOTIFICATION_DATA, HashMap::class.java)
            } else {
                (arguments?.getSerializable(NOTIFICATION_DATA) as? HashMap<*, *>)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                // collectAsState recomposes PinScreen on every uiState emission. The state is cast
                // to PinModel before it is passed in.
                val uiState by viewModel.uiState.collectAsState()
                PinScreen(
                    uiState as PinModel,
                    viewModel::currentPin,
                    shouldShowLogout,
                    viewModel::onPinPadAction,
                    viewModel::initRecoverPin,
                    ::onCloseClick,
                )
            }
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels a prompt that may still be showing, so it does not outlive the view it was
        // started from.
        biometricPrompt?.cancelAuthentication()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from the biometric registration screen,
        // so the view model can re-evaluate biometrics each time.
        if (shouldShowBiometric) {
            viewModel.updateBiometricIfShould(true)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A missing email is passed to bind as an empty string.
        val userEmail = arguments?.getString(USER_EMAIL) ?: ""
        val goHome = isGoHome()
        // The observer is tied to viewLifecycleOwner, so it is removed with the view and
        // registered again for a new one.
        viewModel.getEvents().observe(viewLifecycleOwner, eventObserver)
        viewModel.bind(userEmail, shouldShowBiometric, goHome, notificationData as HashMap<String, String>?)
        finishOnBackPressIfShould()
    }

    /**
     * True when the caller forced it or when this activity is the task root, meaning no earlier
     * screen is left to return to.
     */
    private fun isGoHome(): Boolean =
        arguments?.getBoolean(FORCE_GO_HOME) == true ||
            (
                activity?.isTaskRoot == true
            )

    private fun authenticateBiometric() {
        // With no activity attached, nothing is shown and the view model is not told.
        activity?.let {
            try {
                val prompt =
                    BiometricPrompt(
                        it,
                        ContextCompat.getMainExecutor(it),
                        biometricCallback,
                    )
                biometricPrompt = prompt
                prompt.authenticate(it.createPromptInfo())
            } catch (e: Exception) {
                viewModel.unsupportedBiometric()
            }
        }
    }

    /**
     * This dialog and the registration dialog below differ only in their message; both open the
     * biometric registration screen.
     */
    private fun showBiometricChangeModal() {
        showDialog(
            SecurityR.string.f0,
            SecurityR.string.c,
        ) { context ->
            openRegisterBiometric(context)
        }
    }

    private fun showBiometricRegistrationModal() {
        showDialog(
            SecurityR.string.f0,
            SecurityR.string.d,
        ) { context: Context ->
            openRegisterBiometric(context)
        }
    }

    private fun openRegisterBiometric(context: Context) {
        startActivity(
            RegisterBiometricActivity.createIntent(context),
        )
    }

    /**
     * Only the first non-null field runs, in the order applyFunc, intent, startFunc. For example,
     * an action that has both an intent and a startFunc only starts the intent, and a null action
     * does nothing.
     */
    private fun handleErrorAction(action: LoginDialogErrorAction?) {
        action?.let {
            val applyFunc = action.applyFunc
            val intent = action.intent
            val startFunc = action.startFunc

            when {
                applyFunc != null -> viewModel.applyAction(applyFunc)
                intent != null -> startActivity(intent)
                // startFunc receives the activity as it is at this moment, which is null if the
                // fragment has been detached.
                startFunc != null -> startFunc(activity)
            }
        }
    }

    private fun openTooManyRequests() {
        context?.let { context ->
            val intent = LoginTooManyRequestActivity.createIntent(context)
            startActivity(intent)
        }
    }

    private fun navigateToRecoverPin(userEmail: String) {
        activity?.let { context ->
            startActivity(
                recoverPinActivityIntentProvider.createIntent(context, userEmail),
            )
            // The activity is finished after the recovery screen starts, so Back does not return
            // to the PIN screen.
            context.finish()
        }
    }

    private fun showErrorModal(errorModel: DialogErrorModel) {
        activity?.let { context ->
            val modalIntent =
                WarningModalActivity.createIntent(
                    context = context,
                    primaryButtonTitle = errorModel.primaryButton,
                    secondaryButtonTitle = errorModel.secondaryButton,
                    description = errorModel.subtitle,
                    title = errorModel.title,
                    isCancelable = errorModel.isCancelable,
                )

            // These are stored before the launch so that the result callback finds the actions
            // matching this modal.
            primaryErrorAction = errorModel.primaryAction
            secondaryErrorAction = errorModel.secondaryAction

            warningModalLauncher.launch(modalIntent)
        }
    }

    private fun openChangePin(changePinModel: ChangePinModel) {
        context?.let { context ->
            changePinLauncher.launch(
                ChangePinActivity.createIntent(
                    context,
                    changePinModel.userEmail,
                    changePinModel.pin,
                    changePinModel.token,
                    changePinModel.otp,
                ),
            )
        }
    }

    private fun navigateToHome() {
        activity?.let { context ->
            val newIntent = homeIntentProvider.createHomeIntent(context, notificationData)
            // CLEAR_TASK with NEW_TASK makes home the only activity in a fresh task. The explicit
            // finish also closes this activity.
            newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            val options =
                ActivityOptionsCompat.makeCustomAnimation(
                    context,
                    R.anim.c,
                    R.anim.d,
                )
            context.startActivity(newIntent, options.toBundle())
            context.finish()
        }
    }

    private fun navigateToCompaniesHome() {
        activity?.let { context ->
            val newIntent = companiesHomeIntentProvider.newIntent(context, notificationData)
            newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            val options =
                ActivityOptionsCompat.makeCustomAnimation(
                    context,
                    android.R.anim.fade_in,
                    android.R.anim.fade_out,
                )
            // Unlike navigateToHome, this starts the activity through the fragment rather than the
            // activity, using the system fade animations.
            startActivity(newIntent, options.toBundle())
            context.finish()
        }
    }

    private fun navigateToLanding() {
        activity?.let { context ->
            context.finishAllCanceled()
            startActivity(landingIntentProvider.createIntent(context))
        }
    }

    private fun finishWithResult() {
        // Reports RESULT_OK to whichever caller started this activity for a result, then closes
        // it.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    /**
     * Returns the dialog, or the result of the back press, or null when there is no context;
     * callers can ignore the value.
     */
    private fun onCloseClick(): Any? =
        context?.let {
            if (shouldShowLogout) {
                showDialog(
                    title = R.string.Y,
                    message = R.string.F,
                    actionTitle = R.string.Y1,
                ) {
                    viewModel.applyUnPair()
                }
            } else {
                // Goes through the dispatcher, so the callback added in finishOnBackPressIfShould
                // handles this press when it is registered.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }

    private fun openDocumentation() {
        activity?.let {
            startActivity(
                documentationIntentProvider.createDocumentationIntent(it),
            )
        }
    }

    /**
     * The positive button runs the action with the builder's context, and the negative button only
     * dismisses. The result is null when the fragment has no context.
     */
    private fun showDialog(
        @StringRes title: Int,
        @StringRes message: Int,
        @StringRes actionTitle: Int = R.string.a,
        action: (context: Context) -> Unit,
    ): AlertDialog? =
        context?.let { context ->
            MaterialAlertDialogBuilder(context, LoginR.style.a)
                .setTitle(resources.getString(title))
                .setMessage(resources.getString(message))
                .setPositiveButton(resources.getString(actionTitle)) { _, _ ->
                    action(context)
                }.setNegativeButton(resources.getString(R.string.l)) { _, _ -> }
                .show()
                .equalizeButtonWeights()
        }

    private fun finishOnBackPressIfShould() {
        // An absent activity gives null rather than false, so no callback is added. Because the
        // callback is bound to this fragment's lifecycle, it is removed when the fragment is
        // destroyed.
        if (activity?.isTaskRoot == false) {
            activity
                ?.onBackPressedDispatcher
                ?.addCallback(this) {
                    activity?.finishAllCanceled()
                }
        }
    }

    /**
     * Argument keys written by newInstance and read back in onCreate, onViewCreated and isGoHome.
     */
    companion object {
        private const val USER_EMAIL = "USER_EMAIL"
        private const val SHOULD_SHOW_BIOMETRIC_ARG = "SHOULD_SHOW_BIOMETRIC"
        private const val SHOULD_SHOW_LOGOUT_ARG = "SHOULD_SHOW_LOGOUT"
        private const val FORCE_GO_HOME = "FORCE_GO_HOME"
        private const val NOTIFICATION_DATA = "NOTIFICATION_DATA"

        /**
         * By default forceGoHome is false and notificationData is null. A null payload is stored
         * as null and reads back as null in onCreate.
         */
        fun newInstance(
            userEmail: String,
            shouldShowBiometric: Boolean,
            shouldShowLogout: Boolean,
            forceGoHome: Boolean = false,
            notificationData: HashMap<*, *>? = null,
        ) = LoginPinFragment().apply {
            arguments =
                Bundle().apply {
                    putString(USER_EMAIL, userEmail)
                    putBoolean(SHOULD_SHOW_BIOMETRIC_ARG, shouldShowBiometric)
                    putBoolean(SHOULD_SHOW_LOGOUT_ARG, shouldShowLogout)
                    putBoolean(FORCE_GO_HOME, forceGoHome)
                    putSerializable(NOTIFICATION_DATA, notificationData)
                }
        }
    }
}
