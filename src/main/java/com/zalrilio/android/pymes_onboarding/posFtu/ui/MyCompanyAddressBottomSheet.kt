/*
 * Shows a bottom sheet with the company address passed to newInstance and, when confirm is tapped,
 * asks CompanyAddressViewModel to request a terminal for that address. onCreate reads the address
 * back from the arguments, and setupContent then binds it to the views. Once authenticated, the
 * sheet observes the view model's RequestPosUiModel updates. Each update can toggle the confirm
 * button's loading state, replace this sheet with the success sheet, or show errors.
 */
package com.zalrilio.android.pymes_onboarding.posFtu.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.pymes_onboarding.R
import com.zalrilio.android.pymes_onboarding.databinding.LayoutPymesAddressBottomsheetBinding
import com.zalrilio.android.pymes_onboarding.posFtu.model.RequestPosUiModel
import com.zalrilio.android.pymes_onboarding.posFtu.viewmodel.CompanyAddressViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyCompanyAddressBottomSheet : Hilt_MyCompanyAddressBottomSheet() {

    companion object {
        private val tag = MyCompanyAddressBottomSheet::class.java.simpleName
        fun getTag() = tag

        /**
         * The address is stored in the arguments bundle under Address.tag, and onCreate reads
         * it back with that key, so it survives the fragment being recreated.
         */
        fun newInstance(address: Address): MyCompanyAddressBottomSheet {
            val sheet = MyCompanyAddressBottomSheet()
            val bundle = Bundle()
            bundle.putParcelable(Address.tag, address)
            sheet.arguments = bundle
            return sheet
        }
    }

    private val viewModel by viewModels<CompanyAddressViewModel>()

    private val binding by viewBinding(LayoutPymesAddressBottomsheetBinding::bind)

    /**
     * A single observer instance, kept as a field, passes every emitted model to handleUiModel.
     */
    private val modelObserver = Observer<RequestPosUiModel> { handleUiModel(it) }

    /**
     * Set only in onCreate, from the arguments. If the sheet has no arguments, it stays unset, and
     * reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var address: Address

    override fun getLayoutResId(): Int = R.layout.layout_pymes_address_bottomsheet
    override fun getTitle(): String = getString(R.string.pymes_pos_address_title)
    /**
     * Needs address to have been set by onCreate already, because every view here is filled from
     * it.
     */
    override fun setupContent() {
        binding.floorText.text = address.floor
        binding.stateText.text = address.number
        binding.titleText.text = getString(R.string.pymes_pos_address_street_format, address.street, address.apartment)
        binding.streetText.text = address.zipCode
        binding.countryText.text = address.locality
        binding.confirmButton.setOnClickListener(::onSubmitClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the entry is missing, getParcelable returns null and the cast throws, so the address
        // is never left as null.
        arguments?.let { args ->
            address = args.getParcelable<Parcelable>(Address.tag) as Address
        }
    }
    override fun onAuthenticated() {
        // Observation starts only once authentication is reported and is bound to this fragment's
        // lifecycle.
        viewModel.getUiState().observe(this, modelObserver)
    }

    override fun getImageUrl(): String? = null

    private fun handleUiModel(model: RequestPosUiModel) {
        // Each field is read through getContentIfNotConsumed, and a null result skips that branch,
        // so a single model can trigger several of the actions below.
        model.showLoading.getContentIfNotConsumed()?.let { shouldShowLoading -> setLoadingVisible(shouldShowLoading) }
        // On success the confirmation sheet is shown from the parent fragment manager before this
        // sheet is dismissed.
        model.showSuccessBottomSheet.getContentIfNotConsumed()?.let {
            PymesPosSuccessRequestBottomSheet
                .newInstance()
                .show(parentFragmentManager, PymesPosSuccessRequestBottomSheet.TAG)
            dismiss()
        }

        model.showErrors.getContentIfNotConsumed()?.let { errors -> showErrors(errors) }
    }

    /**
     * The unused View parameter lets this function serve as the click listener reference in
     * setupContent.
     */
    private fun onSubmitClick(view: View) {
        viewModel.requestPosTerminal(address)
    }
    private fun setLoadingVisible(shouldShow: Boolean) {
        // true switches the confirm button to its loading state; false calls restoreState to bring
        // it back.
        if (shouldShow) {
            binding.confirmButton.showLoading()
        } else {
            binding.confirmButton.restoreState()
        }
    }
}
