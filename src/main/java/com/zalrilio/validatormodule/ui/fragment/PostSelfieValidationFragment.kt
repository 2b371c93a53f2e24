/*
 * Shows a post-validation screen built from a Parcelable UI model that the caller puts in the
 * arguments. Whatever click handlers the model carried are swapped for ones that all call
 * finishWorkflow on the activity-scoped ValidationResultViewModel.
 */
package com.zalrilio.validatormodule.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.zalrilio.android.core.ui.fragments.BaseFragment
import com.zalrilio.validatormodule.ui.uimodel.PostValidationScreenUiModel
import com.zalrilio.validatormodule.ui.viewmodel.ValidationResultViewModel
import com.zalrilio.validatormodule.ui.views.PostValidationScreen

class PostSelfieValidationFragment : BaseFragment() {

	/**
	 * Read from the arguments once, on first access, and cached; it is null when there are no
	 * arguments or no entry under the key.
	 */
	val uiModel: PostValidationScreenUiModel? by lazy { arguments?.getParcelable(BUNDLE_UI_MODEL) }
	val viewModel: ValidationResultViewModel by activityViewModels()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		return ComposeView(requireContext()).apply {
			setContent {
				PostValidationScreen(
					viewModel = uiModel?.copy(
						onSecondaryButtonClick = { viewModel.finishWorkflow() },
						onPrimaryButtonClick = { viewModel.finishWorkflow() },
						onCloseButtonClick = { viewModel.finishWorkflow() },
					)
				)
			}
		}
	}

	companion object {
		private const val BUNDLE_UI_MODEL = "BUNDLE_UI_MODEL"

		/**
		 * Puts the model under BUNDLE_UI_MODEL, the key that uiModel reads.
		 */
		fun newInstance(
			screenUiModel: PostValidationScreenUiModel
		): PostSelfieValidationFragment {
			return PostSelfieValidationFragment().apply {
				arguments = Bundle().apply {
					putParcelable(BUNDLE_UI_MODEL, screenUiModel)
				}
			}
		}
	}
}
