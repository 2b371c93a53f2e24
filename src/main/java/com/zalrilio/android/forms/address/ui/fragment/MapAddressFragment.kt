/*
 * Supplies a place-picker screen whose title and subtitle come from its arguments bundle, and
 * opens the address form bottom sheet over it.
 */
package com.zalrilio.android.forms.address.ui.fragment

import android.os.Bundle
import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.forms.ui.fragments.PlacePickerAuthFragment

class MapAddressFragment : PlacePickerAuthFragment() {

    override val mapTitle: String? get() = arguments?.getString(TITLE)
    override val mapSubtitle: String? get() = arguments?.getString(SUBTITLE)

    override fun showAddressForm() {
        activity?.let {
            // Nothing is shown while the fragment has no activity; the sheet receives the built
            // address and the picked place's address, which may be null.
            AdressFormBottomSheet.newInstance(buildAddress(), place?.address)
                .show(it.supportFragmentManager, AdressFormBottomSheet.getTag())
        }
    }

    companion object {

        private const val TITLE = "TITLE"
        private const val SUBTITLE = "SUBTITLE"

        /**
         * Stores values under the keys that mapTitle and mapSubtitle read back, so a null title or
         * subtitle gives a null property.
         */
        fun newInstance(title: String?, subTitle: String?): MapAddressFragment =
            MapAddressFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(SUBTITLE, subTitle)
                }
            }

    }
}
