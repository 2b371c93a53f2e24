package com.zalrilio.android.pymes_onboarding.address.ui.fragment

import com.zalrilio.android.forms.ui.fragments.PlacePickerAuthFragment
import com.zalrilio.android.pymes_onboarding.R

class PymesMapAddressFragment : PlacePickerAuthFragment() {

    override fun getMapTitle(): String = getString(R.string.z)

    override fun getMapSubtitle(): String = getString(R.string.A)

    /**
     * Does nothing if the fragment is detached. Otherwise the sheet goes on the activity's
     * manager, and placeInfo is null when no place was picked.
     */
    override fun showAddressForm() {
        activity?.let {
            PymeAdressFormBottomSheet.newInstance(
                address = buildAddress(),
                placeInfo = place?.address,
            ).show(it.supportFragmentManager, PymeAdressFormBottomSheet.TAG)
        }
    }

    companion object {
        fun newInstance(): PymesMapAddressFragment = PymesMapAddressFragment()
    }
}
