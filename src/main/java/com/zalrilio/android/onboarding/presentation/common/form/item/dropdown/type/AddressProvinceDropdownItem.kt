/*
 * Binds a user's address province into a dropdown form item, chooses its error text and lets the
 * item pass through a Parcel. bindUser writes into the model's selectedValue, and onError later
 * reads that same value to pick between the required and invalid messages.
 */
package com.zalrilio.android.onboarding.presentation.common.form.item.dropdown.type

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalrilio.android.onboarding.R
import com.zalrilio.android.onboarding.domain.model.user.OnBoardingUser
import com.zalrilio.android.onboarding.presentation.common.form.item.dropdown.DropdownFormItem
import com.zalrilio.android.onboarding.presentation.common.form.item.dropdown.model.DropdownFormModel

class AddressProvinceDropdownItem(override val model: DropdownFormModel) :
    DropdownFormItem(model), Parcelable {

    /**
     * A user with no address, or with no province label, leaves an empty selection, which onError
     * reports as the required error.
     */
    override fun bindUser(user: OnBoardingUser) {
        model.selectedValue = user.address?.provinceLabel ?: ""
    }

    @Composable
    override fun onError(): String {
        // Nothing chosen yet: the selection still shows the placeholder or is blank
        return if (model.selectedValue == model.description || model.selectedValue.isBlank()) {
            stringResource(R.string.error_province_required)
        } else {
            stringResource(R.string.error_province_invalid)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Only the model is written, so createFromParcel rebuilds the item by reading it back through
     * DropdownFormModel.CREATOR. Both sides must stay in step.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        model.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<AddressProvinceDropdownItem> {
        override fun createFromParcel(parcel: Parcel): AddressProvinceDropdownItem {
            return AddressProvinceDropdownItem(DropdownFormModel.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<AddressProvinceDropdownItem?> {
            return arrayOfNulls(size)
        }
    }
}
