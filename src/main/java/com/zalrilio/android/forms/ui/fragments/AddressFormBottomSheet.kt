/*
 * Builds a bottom sheet whose argument bundle carries an optional address and label, and relays
 * its form results to a FormViewModel shared with the host activity. A full submission goes to
 * postMap as a key-value map, and each completed item goes to postPair on its own.
 */
package com.zalrilio.android.forms.ui.fragments

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.forms.ui.viewmodel.FormViewModel

class AddressFormBottomSheet : Hilt_AddressFormBottomSheet() {

    companion object {

        private val TAG = AddressFormBottomSheet::class.java.simpleName

        fun getSheetTag(): String {
            return TAG
        }

        fun newInstance(
            address: Address?,
            addressLabel: String?
        ): AddressFormBottomSheet {
            val fragment = AddressFormBottomSheet()
            val args = Bundle()
            // Each extra is put only when its value is non-null, so with both null the fragment
            // gets an empty bundle.
            address?.let { args.putParcelable("ADDRESS_EXTRA", it) }
            addressLabel?.let {
                args.putString(
                    "ADDRESS_LABEL_EXTRA",
                    it
                )
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The view model comes from activityViewModels, so the host activity and its other fragments
     * can read what this sheet posts.
     */
    private val viewModel: FormViewModel by activityViewModels()

    override fun onFormSubmitted(data: Map<String, String>) {
        viewModel.postMap(data)
    }

    override fun onFormItemCompleted(key: String, value: String?) {
        viewModel.postPair(Pair(key, value))
    }
}
