/*
 * Hosts the start screen of the ATM recovery and sends the user on to each next step. onCreate
 * sets the layout and observes the view model's uiState with one observer. It then either passes a
 * deep-link path to the view model, or starts a fresh recovery and fetches its options. Each
 * emitted ui model can toggle loading, show errors, open the options bottom sheet, set the status
 * text, or launch the next step's screen. Those screens come from the injected intent providers or
 * from other activities' createIntent. Reaching verification opens its screen and finishes this
 * one.
 */
package com.zalrilio.android.recover_atm.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.R.drawable
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.recover_atm.R
import com.zalrilio.android.recover_atm.databinding.RecoverAtmStatusBinding
import com.zalrilio.android.recover_atm.models.RecoverOptionsResponseObject
import com.zalrilio.android.recover_atm.models.RecoverSteps
import com.zalrilio.android.recover_atm.provider.RecoverNewPinIntentProvider
import com.zalrilio.android.recover_atm.provider.RecoverOurTurnIntentProvider
import com.zalrilio.android.recover_atm.provider.RecoverStartSelfieIntentProvider
import com.zalrilio.android.recover_atm.provider.RecoverVerificationIntentProvider
import com.zalrilio.android.recover_atm.ui.fragments.RecoverOptionsBottomSheet
import com.zalrilio.android.recover_atm.ui.viewmodel.RecoverAtmViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RecoverStartConfirmationActivity : Hilt_RecoverStartConfirmationActivity() {

    /**
     * Hilt injects these fields during super.onCreate, so nothing may read them before it; the
     * observer only reads them after onCreate has started observing.
     */
    @Inject
    lateinit var recoverOurTurnIntentProvider: RecoverOurTurnIntentProvider

    @Inject
    lateinit var recoverNewPinIntentProvider: RecoverNewPinIntentProvider

    @Inject
    lateinit var recoverStartSelfieIntentProvider: RecoverStartSelfieIntentProvider

    @Inject
    lateinit var recoverVerificationIntentProvider: RecoverVerificationIntentProvider

    override fun getRootView(): View = binding.root

    override val screenName: String get() = "RECOVER_START"

    override val viewModel: RecoverAtmViewModel by viewModels()

    /**
     * The binding is inflated on first access, which is setContentView in onCreate. Later reads,
     * including getRootView, get the same instance, and it is only touched on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { RecoverAtmStatusBinding.inflate(layoutInflater) }

    /**
     * Null fields are skipped by let, so a ui model changes only the parts of the screen whose
     * values it carries.
     */
    private var modelObserver = Observer<RecoverAtmViewModel.RecoverAtmUiModel> { uiModel ->
        with(uiModel) {
            showLoading?.let { loading -> setLoading(loading) }
            showErrors.getContentIfNotConsumed()?.let { errorsValue -> showErrors(errorsValue) }

            // The "our turn" screen opens only when the content is a NullModel; a null or any
            // other value launches nothing.
            if (showFinalStepRecover.getContentIfNotConsumed() is NullModel) {
                launchActivity(recoverOurTurnIntentProvider.createIntent(this@RecoverStartConfirmationActivity))
            }

            showRecoverOptions?.let { optionsValue -> showOptionsSheet(optionsValue) }
            showRecoverStarted?.let { showStatusValue -> showStatus(showStatusValue) }
            afterSetStepComplete?.let { stepsValue -> handleStep(stepsValue) }

            // This runs last because finishWithResult finishes the activity, so the other updates
            // in the same model are applied first.
            showRecoverVerification.getContentIfNotConsumed()?.let { finishedValue -> finishWithResult(finishedValue) }
        }
    }

    /**
     * This runs on every showStatus call, so each status update makes the button visible again and
     * sets its listener again; a tap asks the view model to start the video selfie.
     */
    private fun setupViews() = binding.apply {
        button.visibility = View.VISIBLE
        val buttonTitle = getString(R.string.recoverText12)
        button.setButtonTitle(buttonTitle)
        icon.setImageResource(drawable.statusIcon)
        button.setOnClickListener { viewModel.startRecoverVideoSelfie() }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        viewModel.uiState.observe(this, modelObserver)

        // Options are fetched only on create and only when no deep link was handled; the recover
        // opened again reports it has started.
        handleDeepLinkData(intent, onNoData = { viewModel.initStartedRecover(); viewModel.fetchRecoverOptions() })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // onNoData keeps its empty default here, so a new intent without a path neither restarts
        // the recovery nor fetches options.
        intent.let { handleDeepLinkData(it) }
    }

    // Runs onNoData when the intent carries no path. A link starts the recover once the view
    // model has cleared the earlier recover's flags, so the next start offers its options.
    private fun handleDeepLinkData(intent: Intent?, onNoData: () -> Unit = {}) {
        val dynamicLink = intent?.data?.path
        // invokeOnCompletion runs initStartedRecover once the returned job ends, whether it
        // finished normally, failed or was cancelled.
        if (dynamicLink == null) onNoData() else viewModel.initFromDeeplink(dynamicLink).invokeOnCompletion { viewModel.initStartedRecover() }
    }

    private fun launchActivity(intent: Intent) {
        startActivity(intent)
    }

    /**
     * A start or a failed token check fetches the options again, while the other listed steps open
     * their screens; any step not listed is ignored.
     */
    private fun handleStep(currentStep: RecoverSteps) {
        when (currentStep) {
            RecoverSteps.START,
            RecoverSteps.ATM_TOKEN_VALIDATION_FAILED -> viewModel.fetchRecoverOptions()

            RecoverSteps.ATM_INSTRUCTIONS -> launchActivity(
                RecoverTokenAtmInstructionsActivity.createIntent(
                    this
                )
            )
            RecoverSteps.ATM_TOKEN_INPUT -> launchActivity(
                RecoverTokenAtmInputActivity.createIntent(
                    this
                )
            )
            RecoverSteps.ATM_TOKEN_VALIDATION_OK -> openTokenValidationStatus()
            RecoverSteps.PIN_RECOVER -> launchActivity(
                recoverNewPinIntentProvider.createIntent(
                    this
                )
            )
            RecoverSteps.VIDEO -> launchActivity(
                recoverStartSelfieIntentProvider.createIntent(
                    this
                )
            )
            else -> Unit
        }
    }

    /**
     * The button's own loading state stands in for a separate progress view; false restores the
     * button.
     */
    override fun setLoading(shouldShowLoading: Boolean) {
        if (shouldShowLoading) {
            binding.button.showLoading()
        } else {
            binding.button.restoreState()
        }
    }

    private fun showOptionsSheet(recoverOptionsResponseObject: RecoverOptionsResponseObject) {
        val fragmentManager = supportFragmentManager
        // The tag check stops a second sheet from stacking when uiState emits options again while
        // the first sheet is still attached.
        if (fragmentManager.findFragmentByTag(RecoverOptionsBottomSheet.TAG) == null) {
            val bottomSheet =
                RecoverOptionsBottomSheet.newInstance(recoverOptionsResponseObject)
            bottomSheet.show(fragmentManager, RecoverOptionsBottomSheet.TAG)
        }
    }

    /**
     * true shows texts 13 and 14, while false shows texts 11 and 15, as title and message.
     */
    private fun showStatus(showRecoverStarted: Boolean) = with(binding) {
        setupViews()

        if (showRecoverStarted) {
            message.text = getString(R.string.recoverText14)
            title.text = getString(R.string.recoverText13)
        } else {
            message.text = getString(R.string.recoverText15)
            title.text = getString(R.string.recoverText11)
        }
    }

    /**
     * The screen is built from fixed string and icon resources, so its content does not depend on
     * the current ui model.
     */
    private fun openTokenValidationStatus() {
        val model = RecoverAtmViewModel.RecoverTokenValidationStatusModel(
            R.string.recoverText20,
            R.string.recoverText21,
            R.string.recoverText19,
            drawable.statusIcon,
            false
        )

        val intent = RecoverTokenValidationStatusActivity.createIntent(this, model)
        startActivity(intent)
    }

    /**
     * The verification screen starts before this activity finishes, so back from it does not
     * return to the start screen.
     */
    private fun finishWithResult(wasSuccess: Boolean) {
        val intent = recoverVerificationIntentProvider.createIntent(this, wasSuccess)

        startActivity(intent)
        finish()
    }

    /**
     * super is never called, so back does not close the screen directly and always goes through
     * the exit dialog.
     */
    override fun onBackPressed() {
        handleBackNavigation()
    }

    private fun handleBackNavigation() {
        showExitDialog()
    }

    /**
     * Other screens open this activity through this intent with no extras, so onCreate finds no
     * path and starts a fresh recovery.
     */
    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, RecoverStartConfirmationActivity::class.java)
    }
}
