/*
 * Shows the selfie-validation error screen as a Compose view, with every button reporting to the
 * activity-scoped ValidationResultViewModel. The retry flag is read from the fragment arguments in
 * onCreate, before onCreateView builds the screen from it. Build the fragment with newInstance so
 * the flag is set; otherwise it stays at its default of true.
 */
package com.zalrilio.validatormodule.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.zalrilio.android.core.ui.fragments.BaseFragment
import com.zalrilio.validatormodule.R
import com.zalrilio.validatormodule.ui.uimodel.PostValidationScreenUiModel
import com.zalrilio.validatormodule.ui.viewmodel.ValidationResultViewModel
import com.zalrilio.validatormodule.ui.views.PostValidationScreen

class PostSelfieValidationErrorFragment : BaseFragment() {

    val viewModel: ValidationResultViewModel by activityViewModels()
    /**
     * Defaults to true, so retry is offered when the fragment has no arguments; only onCreate
     * changes it.
     */
    var canRetry: Boolean = true
        private set


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If a Bundle exists but lacks the key, getBoolean returns false, which hides the retry
        // option.
        arguments?.let {
            canRetry = it.getBoolean(BUNDLE_CAN_RETRY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                PostValidationScreen(
                    PostValidationScreenUiModel(
                        imageRes = R.drawable.img_selfie_validation_error,
                        titleString = getString(R.string.selfie_validation_error_title),
                        subtitleString = getString(R.string.selfie_validation_error_subtitle),
                        secondaryButtonText = if (canRetry) getString(R.string.selfie_validation_error_retry) else null,
                        onSecondaryButtonClick = { viewModel.retryWorkflow() },
                        primaryButtonText = getString(R.string.selfie_validation_error_finish),
                        onPrimaryButtonClick = { viewModel.finishWorkflow() },
                        onCloseButtonClick = { viewModel.finishWorkflow() }
                    )
                )
            }
        }
    }

    companion object {
        private const val BUNDLE_CAN_RETRY = "BUNDLE_CAN_RETRY"

        /**
         * Stores the flag under BUNDLE_CAN_RETRY so that onCreate can read it back; passing false
         * removes the retry label.
         */
        fun newInstance(canRetry: Boolean): PostSelfieValidationErrorFragment {
            return PostSelfieValidationErrorFragment().apply {
                arguments = Bundle().apply { putBoolean(BUNDLE_CAN_RETRY, canRetry) }
            }
        }
    }
}
