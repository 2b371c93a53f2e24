package com.zalrilio.android.pymes_onboarding.address.ui.fragment

import com.zalrilio.android.forms.ui.fragments.PlacePickerAuthFragment
import com.zalrilio.android.pymes_onboarding.R

class PymesMapAddressFragment : PlacePickerAuthFragment() {

    override val mapTitle: String? get() = getString(R.string.z)

    override val mapSubtitle: String? get() = getString(R.string.A)

    /**
     * Does nothing if the fragment is detached. Otherwise the sheet goes on the activity's
     * manager, and addressLabel is null when no place was picked.
     */
    override fun showAddressForm() {
        activity?.let {
            PymeAdressFormBottomSheet.newInstance(
                address = buildAddress(),
                addressLabel = place?.address,
            ).show(it.supportFragmentManager, PymeAdressFormBottomSheet.getTag())
        }
    }

    companion object {
        fun newInstance(): PymesMapAddressFragment = PymesMapAddressFragment()
    }
}
