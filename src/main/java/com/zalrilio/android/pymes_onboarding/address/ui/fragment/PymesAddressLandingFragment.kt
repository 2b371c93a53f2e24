/*
 * Drives the first address step of onboarding: a continue button asks the view model for the
 * user's address, and the resulting UI model decides which address screen comes next. Models are
 * observed only after authentication, and each carries one-shot events for the loading state, a
 * saved address and a choice between map picker and form. A saved address opens the form
 * prefilled, while the map flag opens either the map picker or an empty form, each replacing the
 * fragment in container t of the parent's manager.
 */
package com.zalrilio.android.pymes_onboarding.address.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.pymes_onboarding.R
import com.zalrilio.android.pymes_onboarding.address.model.PymesAddressUiModel
import com.zalrilio.android.pymes_onboarding.address.viewmodel.PymesAddressViewModel
import com.zalrilio.android.pymes_onboarding.databinding.FragmentPymesAddressLandingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PymesAddressLandingFragment :
    Hilt_PymesAddressLandingFragment() {

    private val viewModel: PymesAddressViewModel by viewModels()

    private val binding by viewBinding(FragmentPymesAddressLandingBinding::bind)

    private val modelObserver = Observer<PymesAddressUiModel> { model ->
        handleUiModel(model)
    }

    /**
     * Events are consumed once, so a re-delivered model does not repeat loading or navigation. If
     * both the address and map events are set, the map-or-form transaction is committed last, so
     * its fragment ends up in the container.
     */
    private fun handleUiModel(model: PymesAddressUiModel) {
        model.showLoading.getContentIfNotConsumed()?.let {
            setLoadingState(it)
        }
        model.showUserAddress.getContentIfNotConsumed()?.let {
            showSavedAddress(it)
        }
        model.showMap.getContentIfNotConsumed()?.let {
            showPlacePickerOrForm(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_pymes_address_landing, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener {
            onContinueClicked(it)
        }
    }

    private fun onContinueClicked(view: View) {
        viewModel.fetchUserAddress()
    }

    override fun onAuthenticated() {
        // No model is handled before authentication.
        viewModel.uiModel.observe(this, modelObserver)
    }

    fun setLoadingState(shouldShow: Boolean) {
        if (shouldShow) {
            binding.actionButton.showLoading()
        } else {
            binding.actionButton.restoreState()
        }
    }

    private fun showFragment(fragment: Fragment) {
        // Not added to the back stack, so back does not restore the replaced fragment; commit runs
        // asynchronously.
        parentFragmentManager.beginTransaction()
            .replace(R.id.t, fragment)
            .commit()
    }

    private fun showPlacePickerOrForm(shouldShowPlacePicker: Boolean) {
        if (shouldShowPlacePicker) {
            showFragment(PymesMapAddressFragment.newInstance())
        } else {
            showFragment(PymesAddressFragment.newInstance())
        }
    }

    private fun showSavedAddress(userAddress: Address) {
        showFragment(PymesAddressFragment.newInstance(userAddress))
    }

    companion object {
        fun newInstance() =
            PymesAddressLandingFragment()
    }
}
