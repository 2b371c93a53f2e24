/*
 * Runs one picture-based identity validation screen and reports its outcome to the activity.
 * onCreate passes the try count and validation id from the fragment arguments to a view model
 * scoped to this fragment. Once the view exists, the fragment observes that view model's UI
 * models. It forwards each event it receives to a view model shared with the hosting activity.
 * Create the fragment through newInstance so that the arguments onCreate reads are set.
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
import com.zalrilio.validatormodule.databinding.FragmentWithPictureValidationBinding
import com.zalrilio.validatormodule.ui.uimodel.ValidationUiModel
import com.zalrilio.validatormodule.ui.viewmodel.ValidationResultViewModel
import com.zalrilio.validatormodule.ui.viewmodel.WithPictureValidationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class WithPictureValidationFragment :
  Hilt_WithPictureValidationFragment() {

  private val binding by viewBinding(FragmentWithPictureValidationBinding::bind)
  private val withPictureViewModel: WithPictureValidationViewModel by viewModels()
  /**
   * This view model is scoped to the activity, so results sent to it outlive this fragment and
   * reach anything else using the same instance.
   */
  private val validationResultViewModel: ValidationResultViewModel by activityViewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // If the fragment has no arguments, bind is never called. A missing count key reads as 0, and
    // a missing id reads as null.
    arguments?.let {
      withPictureViewModel.bind(
        attemptNumber = it.getInt(AMOUNT_LOCAL_TRIES_KEY),
        identityId = it.getString(VALIDATION_ID_KEY),
        activity = activity as Activity
      )
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return inflater.inflate(R.layout.fragment_with_picture_validation, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Using viewLifecycleOwner stops updates once the view is destroyed, even if the fragment
    // itself is kept.
    withPictureViewModel.getLiveData().observe(viewLifecycleOwner, uiModelObserver)
  }

  private fun handleUiModel(uiModel: ValidationUiModel) {
    // Each field is checked on its own, so one UI model can lead to several of these calls, in the
    // order written here.
    uiModel.validationFinished?.getContentIfNotConsumed()?.let {
      validationResultViewModel.onValidationResult(it)
    }

    // A local error is reported as a result whose request status is LOCAL_ERROR, with retry
    // allowed as the error's shouldRetry says.
    uiModel.showErrors?.getContentIfNotConsumed()?.let {
      validationResultViewModel.onValidationResult(
        result = IdentityValidationResult(
          request = IdentityValidationRequestResult(status = IdentityValidationStatus.LOCAL_ERROR)
        ),
        canRetry = it.shouldRetry
      )
    }

    uiModel.changeValidationType?.getContentIfNotConsumed()?.let {
      validationResultViewModel.launchChangeValidation()
    }
  }

  companion object {

    const val MAX_TRIES = 8
    private const val AMOUNT_LOCAL_TRIES_KEY = "AMOUNT_LOCAL_TRIES"
    private const val VALIDATION_ID_KEY = "VALIDATION_ID"

    /**
     * onCreate reads these values back and passes amountLocalTries to bind as attemptNumber.
     */
    fun newInstance(amountLocalTries: Int, validationId: String?) = WithPictureValidationFragment().apply {
      arguments = Bundle().apply {
        putInt(AMOUNT_LOCAL_TRIES_KEY, amountLocalTries)
        putString(VALIDATION_ID_KEY, validationId)
      }
    }
  }

  /**
   * This initializer runs when the fragment is constructed, well before onViewCreated, so the
   * observer is set by the time it is registered.
   */
  private val uiModelObserver = Observer<ValidationUiModel> { uiModel -> handleUiModel(uiModel) }

}
