/*
 * Runs a liveness check and reports its outcome to the host. The factory stores a validation id
 * and a local try count in the arguments, and onCreate passes them, with the host activity, to a
 * fragment-scoped view model that starts the validation. Once the view exists, the fragment
 * observes that view model. Each emitted model is forwarded to an activity-scoped result view
 * model, either as the finished result or as a local-error result with a retry flag.
 */
package com.zalrilio.validatormodule.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.models.selfieverification.IdentityValidationRequestResult
import com.zalrilio.android.core.models.selfieverification.IdentityValidationResult
import com.zalrilio.android.core.models.selfieverification.IdentityValidationStatus
import com.zalrilio.android.core.ui.fragments.BaseFragment
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.validatormodule.R
import com.zalrilio.validatormodule.databinding.FragmentLivenessValidationBinding
import com.zalrilio.validatormodule.ui.uimodel.ShowErrorModelLiveness
import com.zalrilio.validatormodule.ui.uimodel.ValidationUiModel
import com.zalrilio.validatormodule.ui.viewmodel.LivenessValidationViewModel
import com.zalrilio.validatormodule.ui.viewmodel.ValidationResultViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class LivenessValidationFragment : Hilt_LivenessValidationFragment() {

    companion object {
        /**
         * These keys are written by newInstance and read back in onCreate, so both sides must use
         * the same constants.
         */
        private const val VALIDATION_ID_KEY = "VALIDATION_ID"
        private const val AMOUNT_LOCAL_TRIES_KEY = "AMOUNT_LOCAL_TRIES"

        fun newInstance(
            validationId: String?,
            amountLocalTries: Int,
        ): LivenessValidationFragment {
            return LivenessValidationFragment().apply {
                arguments = Bundle().apply {
                    putString(VALIDATION_ID_KEY, validationId)
                    putInt(AMOUNT_LOCAL_TRIES_KEY, amountLocalTries)
                }
            }
        }

        /**
         * A single model can carry both events, in which case the result view model is called
         * twice; a null from getContentIfNotConsumed skips that branch.
         */
        private fun handleValidationUiModel(
            fragment: LivenessValidationFragment,
            model: ValidationUiModel,
        ) {
            model.validationFinished?.getContentIfNotConsumed()?.let {
                fragment.resultViewModel.onValidationResult(it)
            }

            // An error is reported as a LOCAL_ERROR status, with the error model's shouldRetry
            // passed alongside.
            model.showErrors?.getContentIfNotConsumed()?.let {
                fragment.resultViewModel.onValidationResult(
                    IdentityValidationResult(
                        IdentityValidationRequestResult(
                            IdentityValidationStatus.LOCAL_ERROR,
                        ),
                    ),
                    it.shouldRetry,
                )
            }
        }
    }

    /**
     * Kept in a field, so the same observer instance is registered each time the view is
     * recreated.
     */
    private val validationObserver =
        Observer<ValidationUiModel> { model -> handleValidationUiModel(this@LivenessValidationFragment, model) }

    private val binding: FragmentLivenessValidationBinding by viewBinding(FragmentLivenessValidationBinding::bind)

    private val livenessViewModel: LivenessValidationViewModel by viewModels()
    /**
     * Scoped to the host activity, so the reported result reaches observers outside this fragment.
     */
    private val resultViewModel: ValidationResultViewModel by activityViewModels()

    override fun inject() {
        // No need to inject anything in this fragment.
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments, validation never starts; a missing try count is read as 0.
        arguments?.let {
            livenessViewModel.startValidation(
                it.getString(VALIDATION_ID_KEY),
                it.getInt(AMOUNT_LOCAL_TRIES_KEY),
                activity as Activity,
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_liveness_validation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        livenessViewModel.getLiveData().observe(viewLifecycleOwner, validationObserver)
    }
}
