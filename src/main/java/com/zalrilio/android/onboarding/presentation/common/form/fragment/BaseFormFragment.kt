/*
 * Base fragment for onboarding form steps: it renders a Compose form screen from a form view
 * model's uiState and turns one-shot events in that state into navigation or error display.
 * onViewCreated binds the view model to the form and argument map from the navigation arguments.
 * The composable content then collects uiState, handles pending events, and sends back presses,
 * next clicks and item updates to their handlers. Step changes go through an activity-scoped
 * navigation view model.
 */
package com.zalrilio.android.onboarding.presentation.common.form.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.zalrilio.android.core.ui.fragments.BaseFragment
import com.zalrilio.android.onboarding.navigation.presentation.OnBoardingNavigationViewModel
import com.zalrilio.android.onboarding.presentation.common.form.viewmodel.BaseFormViewModel
import com.zalrilio.android.onboarding.presentation.common.form.viewmodel.OnBoardingFormUiModel
import com.zalrilio.android.onboarding.presentation.common.theme.OBMaterialTheme

abstract class BaseFormFragment<out VM : BaseFormViewModel> : BaseFragment() {
    /**
     * Activity-scoped, so all form step fragments in the same activity share one instance.
     */
    protected val navViewModel: OnBoardingNavigationViewModel by activityViewModels()
    private val navArgs: BaseFormFragmentArgs by navArgs()

    abstract val formViewModel: VM

    private fun onBackPressed() {
        activity?.onBackPressed()
    }

    private fun handleCompletion() {
        navViewModel.fetchPreviousStep()
    }

    private fun navigateWithArguments(arguments: Map<String, String>) {
        navViewModel.fetchNextStep(arguments)
    }

    /**
     * Each event is taken through getContentIfNotConsumed, so a model seen again in later
     * compositions does not repeat errors or navigation; events are checked in order: error, next
     * step, last step.
     */
    private fun handleUiModel(model: OnBoardingFormUiModel) {
        model.showServerError?.getContentIfNotConsumed()?.let { info ->
            showErrors(info)
        }
        model.showNextStep?.getContentIfNotConsumed()?.let { map ->
            navigateWithArguments(map)
        }
        model.showLastStep?.getContentIfNotConsumed()?.let {
            handleCompletion()
        }
    }

    @Composable
    fun OnBoardingFormContent(model: OnBoardingFormUiModel) {
        // Called directly during composition, so it runs again on each recomposition with the
        // current model.
        handleUiModel(model)
        OBMaterialTheme {
            OnBoardingFormScreen(
                model = model.form,
                onBack = ::onBackPressed,
                onNextStepClick = formViewModel::onNextClick,
                onItemUpdate = formViewModel::onItemUpdate
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                // collectAsState recomposes this content whenever uiState emits a new model.
                val uiModel by formViewModel.uiState.collectAsState()
                OnBoardingFormContent(uiModel)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding happens after the view is created, with the form and the wrapped map taken from
        // the navigation arguments.
        formViewModel.bind(navArgs.model, navArgs.wrapper.map)
    }
}
