/*
 * Shows the result of an ATM token validation inside the recover flow and moves the user on to the
 * next step. newInstance packs the texts, the image and an error flag into the arguments, and
 * onCreate reads them back. onViewCreated binds them to the layout, reports an OK or FAILED
 * validation step to the activity-scoped view model and observes its uiState. Tapping the button
 * sets the next step in the view model. When the observed model's afterSetStepComplete is
 * PIN_RECOVER or VIDEO, the matching flow is launched in a fresh task.
 */
package com.zalrilio.android.recover_atm.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.recover_atm.R
import com.zalrilio.android.recover_atm.databinding.RecoverAtmStatusBinding
import com.zalrilio.android.recover_atm.models.RecoverSteps
import com.zalrilio.android.recover_atm.provider.RecoverNewPinIntentProvider
import com.zalrilio.android.recover_atm.provider.RecoverStartSelfieIntentProvider
import com.zalrilio.android.recover_atm.ui.viewmodel.RecoverAtmViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TokenValidationStatusFragment : Hilt_TokenValidationStatusFragment() {

    private var titleResId: Int? = null

    private var bodyResId: Int? = null

    /**
     * Filled only when the arguments lack BODY_RES_EXTRA. newInstance always puts that key, so
     * this stays null for fragments it builds.
     */
    private var bodyText: String? = null

    private var imageResId: Int? = null

    /**
     * Decides both the step reported when the view is created and the step the button sets.
     */
    private var isError = false

    private var buttonTitleResId: Int? = null

    @Inject
    lateinit var recoverNewPinIntentProvider: RecoverNewPinIntentProvider

    @Inject
    lateinit var recoverStartSelfieIntentProvider: RecoverStartSelfieIntentProvider

    /**
     * Scoped to the hosting activity rather than this fragment, so the steps set here go to the
     * activity's shared view model.
     */
    private val viewModel by activityViewModels<RecoverAtmViewModel>()
    private val binding by viewBinding(RecoverAtmStatusBinding::bind)

    private val uiModelObserver = Observer<RecoverAtmViewModel.RecoverAtmUiModel> { handleUiModel(it) }

    private fun launchIntent(intent: Intent) {
        // CLEAR_TASK only acts together with NEW_TASK. Together they clear the current task, so
        // going back cannot return to this screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun launchPinRecover() {
        // context is null once the fragment is detached, and then nothing is launched.
        context?.let {
            launchIntent(recoverNewPinIntentProvider.createIntent(it))
        }
    }

    private fun launchSelfieFlow() {
        context?.let {
            launchIntent(recoverStartSelfieIntentProvider.createIntent(it))
        }
    }

    private fun handleUiModel(uiModel: RecoverAtmViewModel.RecoverAtmUiModel) {
        // Any other step value is ignored by this screen.
        when (uiModel.afterSetStepComplete) {
            RecoverSteps.PIN_RECOVER -> launchPinRecover()
            RecoverSteps.VIDEO -> launchSelfieFlow()
            else -> {
            }
        }
    }

    // A failed validation continues with the selfie video, a successful one with the new PIN
    private fun onActionButtonClicked(view: View) {
        if (isError) {
            viewModel.setRecoverCurrentStep(RecoverSteps.VIDEO)
        } else {
            viewModel.setRecoverCurrentStep(RecoverSteps.PIN_RECOVER)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt yields 0 for a missing key, so these Int fields become non-null whenever
            // arguments exist.
            titleResId = it.getInt("TITLE_EXTRA")
            // The presence of the key chooses between a string resource and literal text for the
            // body.
            if (it.containsKey("BODY_RES_EXTRA")) {
                bodyResId = it.getInt("BODY_RES_EXTRA")
            } else {
                bodyText = it.getString("BODY_STRING_EXTRA")
            }
            imageResId = it.getInt("SRC_EXTRA")
            buttonTitleResId = it.getInt("BUTTON_TITLE_EXTRA")
            isError = it.getBoolean("IS_ERROR_EXTRA", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.recover_atm_status_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so observation stops when this view is destroyed.
        viewModel.uiState.observe(viewLifecycleOwner, uiModelObserver)
        with(binding) {
            if (isError) {
                viewModel.setRecoverCurrentStep(RecoverSteps.ATM_TOKEN_VALIDATION_FAILED)
            } else {
                viewModel.setRecoverCurrentStep(RecoverSteps.ATM_TOKEN_VALIDATION_OK)
            }
            // The title argument is shown in the view named message, and the body goes into the
            // view named title.
            titleResId?.let { message.setText(getString(it)) }
            if (bodyResId != null) {
                bodyResId?.let { title.setText(getString(it)) }
            } else {
                bodyText?.let { title.setText(it) }
            }
            imageResId?.let { icon.setImageResource(it) }
            buttonTitleResId?.let { button.setButtonTitle(getString(it)) }
            button.setOnClickListener { onActionButtonClicked(it) }
        }
    }

    companion object {
        private val simpleName = TokenValidationStatusFragment::class.java.simpleName

        /**
         * For example, newInstance(t, b, btn, img, true) marks the screen as failed, so the button
         * then sets VIDEO and the observer starts the selfie flow.
         */
        fun newInstance(
            titleResId: Int,
            bodyResId: Int,
            actionButtonTitleResId: Int,
            sourceImage: Int,
            isError: Boolean
        ): TokenValidationStatusFragment {
            val fragment = TokenValidationStatusFragment()
            val bundle = Bundle()
            bundle.putInt("TITLE_EXTRA", titleResId)
            bundle.putInt("BODY_RES_EXTRA", bodyResId)
            bundle.putInt("SRC_EXTRA", sourceImage)
            bundle.putInt("BUTTON_TITLE_EXTRA", actionButtonTitleResId)
            bundle.putBoolean("IS_ERROR_EXTRA", isError)
            fragment.arguments = bundle
            return fragment
        }
    }
}
