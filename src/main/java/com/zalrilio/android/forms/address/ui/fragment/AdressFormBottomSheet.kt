/*
 * Bottom-sheet form for an address that sends its result to the activity-scoped AddressViewModel.
 * newInstance stores an optional address and label in arguments. On submit,
 * AddressUtils.buildAddress turns the form map into an Address, and the keyboard is hidden before
 * it is passed on.
 */
package com.zalrilio.android.forms.address.ui.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.core.util.extensions.hideFragmentKeyboard
import com.zalrilio.android.forms.address.viewmodel.AddressViewModel
import com.zalrilio.android.forms.utils.AddressUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AdressFormBottomSheet : Hilt_AdressFormBottomSheet() {
    private val addressViewModel: AddressViewModel by activityViewModels()

    companion object {
        // Built from the class's simple name, which is why getTag returns a nullable String.
        private val TAG = AdressFormBottomSheet::class.simpleName

        fun getTag(): String? {
            return TAG
        }

        fun newInstance(
            address: Address?,
            addressLabel: String?
        ): AdressFormBottomSheet {
            val fragment = AdressFormBottomSheet()
            val args = Bundle()
            // Each key is written only for a non-null value, so a missing key stands for null.
            if (address != null) {
                args.putParcelable("ADDRESS_EXTRA", address)
            }
            if (addressLabel != null) {
                args.putString("ADDRESS_LABEL_EXTRA", addressLabel)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private fun submitAddress(address: Address) =
        activity?.let {
            hideFragmentKeyboard()
            addressViewModel.onComplete(address)
        }

    override fun onFormSubmitted(data: Map<String, String>) {
        submitAddress(AddressUtils.buildAddress(data))
    }

    /**
     * Field completions are ignored here, unlike the province handling in AddressFragment.
     */
    override fun onFormItemCompleted(key: String, value: String?) {}
}
