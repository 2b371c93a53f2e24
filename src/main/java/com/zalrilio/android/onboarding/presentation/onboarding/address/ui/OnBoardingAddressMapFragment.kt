/*
 * Drives the address-on-map onboarding step: a Compose map screen for searching and picking an
 * address, plus bottom sheets for the address form and the no-provinces case. User actions go to
 * the fragment-scoped map view model, which answers through one event stream that the observer
 * turns into sheets, a toast or navigation. Pressing next asks the view model to show the form;
 * the resulting event opens the form sheet, and its completion comes back as a next-step event
 * that closes the sheet and asks the activity-scoped navigation model for the next step.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.address.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.bottomsheets.ComposeBottomSheet
import com.zalrilio.android.core.ui.bottomsheets.launchBottomSheet
import com.zalrilio.android.core.ui.fragments.BaseFragment
import com.zalrilio.android.onboarding.R
import com.zalrilio.android.onboarding.navigation.presentation.OnBoardingNavigationViewModel
import com.zalrilio.android.onboarding.presentation.common.form.fragment.OnBoardingFormBottomSheet
import com.zalrilio.android.onboarding.presentation.common.theme.OBMaterialTheme
import com.zalrilio.android.onboarding.presentation.onboarding.address.OnBoardingAddressEvent
import com.zalrilio.android.onboarding.presentation.onboarding.address.OnBoardingAddressMapViewModel

class OnBoardingAddressMapFragment : BaseFragment() {

    private val mapViewModel: OnBoardingAddressMapViewModel by viewModels()

    /**
     * Scoped to the host activity, so this instance is shared with other fragments of the same
     * activity.
     */
    private val navigationViewModel: OnBoardingNavigationViewModel by activityViewModels()

    /**
     * Kept so the next-step event can dismiss the form sheet; null until a sheet is launched, or
     * when launchBottomSheet returns null.
     */
    private var addressSheet: ComposeBottomSheet? = null

    /**
     * Tracked separately so a new no-provinces sheet can replace the old one and the hide event
     * can close it.
     */
    private var noProvincesSheet: ComposeBottomSheet? = null

    /**
     * Each event field is checked on its own, so one emission can trigger several actions in the
     * order written here.
     */
    private val eventObserver = Observer<OnBoardingAddressEvent> { event ->
        event.showServerError.getContentIfNotConsumed()?.let { errors ->
            showErrors(errors)
        }
        if (event.showAddressForm.getContentIfNotConsumed() != null) {
            showAddressForm()
        }
        if (event.showNextStep.getContentIfNotConsumed() != null) {
            dismissAddressSheetAndNavigate()
        }
        val errorMessage = event.showFormIncompleteMessage.getContentIfNotConsumed()
        errorMessage?.let {
            showErrorToast()
        }
        // These two fields are only tested for null, so every event that carries them shows or
        // hides the sheet again.
        if (event.showNoProvincesError != null) {
            showNoProvincesSheet()
        }
        if (event.hideNoProvinceError != null) {
            dismissNoProvincesSheet()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            OBMaterialTheme {
                // The screen recomposes from uiState as it changes; search, result taps and the
                // not-found action go straight to the map view model.
                OnBoardingAddressMapScreen(
                    model = mapViewModel.uiState.collectAsState().value,
                    onBackClick = ::onBackPressed,
                    onSearch = mapViewModel::findAddress,
                    onResultClick = { mapViewModel.updateMarker(it) },
                    onNext = ::onNextClick,
                    onNotFindMyAddressClick = mapViewModel::resetAddress,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so delivery stops when the view is destroyed; it is
        // registered before the fetch below starts.
        mapViewModel.events.observe(viewLifecycleOwner, eventObserver)
        mapViewModel.fetchUserAddress()
        navigationViewModel.trackScreenName("OB_SET_ADDRESS")
    }

    private fun onBackPressed() {
        activity?.onBackPressed()
    }

    private fun onNextClick() {
        mapViewModel.showAddressForm()
    }

    private fun showAddressForm() {
        // The form sheet reads formState itself, so field updates redraw it without reopening;
        // each call replaces the stored reference.
        addressSheet = launchBottomSheet {
            val form by mapViewModel.formState.collectAsState()
            OnBoardingFormBottomSheet(
                model = form,
                onNextStepClick = { mapViewModel.onFormComplete(it) },
                onItemUpdate = { mapViewModel.onFormUpdate(it) },
            )
        }?.also { sheet -> sheet.show(parentFragmentManager, "") }
    }

    private fun showErrorToast() {
        context?.let {
            Toast.makeText(
                it,
                getString(R.string.l0),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun dismissAddressSheetAndNavigate() {
        // Closes the form first, then hands control to navigation.
        addressSheet?.dismiss()
        navigationViewModel.fetchNextStep()
    }

    private fun showNoProvincesSheet() {
        // Closes any earlier no-provinces sheet so at most one tracked copy is open.
        noProvincesSheet?.dismiss()
        noProvincesSheet = launchBottomSheet {
            OnBoardingNoProvincesBottomSheet(
                enabled = mapViewModel.loadingState.collectAsState().value,
                onRetry = { mapViewModel.startLoading() },
            )
        }?.also { sheet -> sheet.show(parentFragmentManager, "") }
    }

    private fun dismissNoProvincesSheet() {
        noProvincesSheet?.dismiss()
    }

    companion object
}
