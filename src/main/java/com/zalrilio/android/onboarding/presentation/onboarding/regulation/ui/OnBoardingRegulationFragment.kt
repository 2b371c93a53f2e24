/*
 * Shows the onboarding regulation screen in Compose and forwards each option pick, next tap and
 * back tap to a fragment-scoped view model. That view model answers through one-shot events, which
 * this fragment observes once its view exists. The events move onboarding on through an
 * activity-scoped navigation view model, show errors, or open and dismiss a regulation bottom
 * sheet.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.regulation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.bottomsheets.ComposeBottomSheet
import com.zalrilio.android.core.ui.bottomsheets.launchBottomSheet
import com.zalrilio.android.core.ui.fragments.BaseFragment
import com.zalrilio.android.onboarding.navigation.presentation.OnBoardingNavigationViewModel
import com.zalrilio.android.onboarding.presentation.common.theme.OBMaterialTheme
import com.zalrilio.android.onboarding.presentation.onboarding.regulation.OnBoardingRegulationEvent
import com.zalrilio.android.onboarding.presentation.onboarding.regulation.OnBoardingRegulationViewModel
import com.zalrilio.android.onboarding.presentation.onboarding.regulation.model.OnBoardingRegulation

class OnBoardingRegulationFragment : BaseFragment() {

    /**
     * Scoped to the activity, so this instance is shared with the other fragments of the same
     * activity, unlike the fragment-scoped regulation view model below.
     */
    private val navigationViewModel: OnBoardingNavigationViewModel by activityViewModels()
    private val regulationViewModel: OnBoardingRegulationViewModel by viewModels()

    private val eventObserver = Observer<OnBoardingRegulationEvent> {
        handleEvents(it)
    }

    /**
     * Keeps the most recently launched sheet so a later hide event can dismiss it; stays null
     * until a show event arrives.
     */
    private var bottomSheet: ComposeBottomSheet? = null

    private fun onBackPressed() {
        activity?.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                OBMaterialTheme {
                    // collectAsState recomposes the screen each time uiState emits a new model.
                    val uiState = regulationViewModel.uiState.collectAsState().value
                    OnBoardingRegulationScreen(
                        model = uiState,
                        onOptionSelected = { option ->
                            regulationViewModel.onOptionSelected(option)
                        },
                        onNextClick = {
                            regulationViewModel.onNext()
                        },
                        onBackClick = { onBackPressed() }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so events stop arriving once the view is destroyed.
        regulationViewModel.getLiveEvent().observe(viewLifecycleOwner, eventObserver)
        navigationViewModel.trackScreenName("OB_SET_REGULATIONS")
    }

    /**
     * Each field is consumed at most once, so a re-delivered event does not repeat its action; one
     * event can trigger several actions, run in this order.
     */
    private fun handleEvents(events: OnBoardingRegulationEvent) {
        events.showNextStep.getContentIfNotConsumed()?.let {
            navigateNext()
        }

        events.showErrors.getContentIfNotConsumed()?.let {
            showErrorList(it)
        }

        events.showBottomSheet.getContentIfNotConsumed()?.let {
            showRegulationSheet(it)
        }

        events.hideBottomSheet.getContentIfNotConsumed()?.let {
            // Does nothing if no sheet has been launched yet.
            bottomSheet?.dismiss()
        }
    }

    private fun showRegulationSheet(regulationItem: OnBoardingRegulation) {
        // If launchBottomSheet returns null, show is skipped and the field becomes null; choices
        // made in the sheet are passed to onModalResult.
        bottomSheet = launchBottomSheet(content = { regulationItem.showBottomSheet(regulationViewModel::onModalResult) }).also {
            it?.show(parentFragmentManager, "")
        }
    }

    private fun navigateNext() {
        navigationViewModel.fetchNextStep()
    }

    companion object
}
