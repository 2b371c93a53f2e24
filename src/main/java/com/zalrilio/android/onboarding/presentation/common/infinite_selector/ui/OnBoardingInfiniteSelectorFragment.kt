/*
 * An abstract fragment that hosts the infinite selector Compose screen for a subclass-supplied
 * view model and flow name. The screen renders the view model's uiState and sends selection,
 * submit, search and back events to it. One-shot outcomes come back through uiLiveData and drive
 * errors, toasts and step changes through a navigation view model shared by the activity.
 */
package com.zalrilio.android.onboarding.presentation.common.infinite_selector.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.fragments.BaseFragment
import com.zalrilio.android.onboarding.navigation.presentation.OnBoardingNavigationViewModel
import com.zalrilio.android.onboarding.presentation.common.infinite_selector.InfiniteSelectorScreen

abstract class OnBoardingInfiniteSelectorFragment<VM : OnBoardingInfiniteSelectorViewModel> :
	BaseFragment() {

	/***** Properties *************************************************************************************************/

	abstract val viewModel: OnBoardingInfiniteSelectorViewModel
	abstract val flowName: String

	/**
	 * Scoped to the activity, so every onboarding fragment in it talks to the same navigator.
	 */
	private val navigationViewModel by activityViewModels<OnBoardingNavigationViewModel>()

	/***** Methods ****************************************************************************************************/

	private fun onBackPressed() {
		navigationViewModel.fetchPreviousStep()
	}

	/***** Override ***************************************************************************************************/

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		return ComposeView(requireContext()).apply {
			setContent {
				// collectAsState recomposes the screen on every uiState emission.
				InfiniteSelectorScreen(
					viewModel.uiState.collectAsState().value,
					viewModel::selectItem,
					viewModel::submitSelection,
					::onBackPressed,
					viewModel::onSearchTextChanged
				)
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Tied to viewLifecycleOwner, so delivery stops when the view is destroyed and resumes for
		// a recreated view.
		viewModel.uiLiveData.observe(viewLifecycleOwner, uiModelObserver)
		viewModel.createScopeJob()

		navigationViewModel.trackScreenName(flowName)

	}

	/***** Observers **************************************************************************************************/

	private val uiModelObserver = Observer<OnBoardingInfiniteSelectorUiModel> { uiModel ->
		handleUiEvent(uiModel)
	}

	/***** Handlers ***************************************************************************************************/

	private fun handleUiEvent(uiModel: OnBoardingInfiniteSelectorUiModel) {
		uiModel.showErrors.getContentIfNotConsumed()?.let { errors -> showErrors(errors) }
		uiModel.showNextStep.getContentIfNotConsumed()?.let { arguments -> goToNextStep(arguments) }
		// Unlike the two Event fields, this is a plain value, so each delivery of a model carrying
		// it shows the toast again. That includes LiveData replaying its latest value to a new
		// view.
		uiModel.showNoItemSelected?.let { showToast(it) }
	}

	/***** Helpers ****************************************************************************************************/

	private fun goToNextStep(arguments: Map<String, String>) {
		navigationViewModel.fetchNextStep(arguments)
	}

	private fun showToast(message: Int) {
		// context is null once the fragment is detached, and then no toast is shown.
		context?.let {
			Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
		}
	}
}
