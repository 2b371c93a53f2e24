/*
 * Form field for the apartment part of an address. bindUser copies the user's apartment into the
 * EditTextFormModel. hintText and isValid work on the trimmed value, and onError picks one of two
 * messages. The item is parcelled as its model alone.
 */
package com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.type

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalrilio.android.core.util.extensions.isBlankText
import com.zalrilio.android.onboarding.R
import com.zalrilio.android.onboarding.domain.model.user.OnBoardingUser
import com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.EditTextFormItem
import com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.model.EditTextFormModel

class AddressApartmentTextFormItem(override val model: EditTextFormModel) : EditTextFormItem(model) {

    /**
     * A null address or a null apartment becomes an empty string, so the model is never set to
     * null here.
     */
    override fun bindUser(user: OnBoardingUser) {
        model.setValue(user.address?.apartment ?: "")
    }

    override val hintText: String
        get() = model.getValue().trim()

    /**
     * Validates the trimmed hintText, so leading and trailing spaces are dropped before
     * isBlankText runs.
     */
    override fun isValid() = !hintText.isBlankText()

    @Composable
    override fun onError(): String {
        // Unlike isValid, this tests the untrimmed model value; every other case falls to the
        // generic apartment message.
        return if (model.getValue().isBlankText()) {
            stringResource(R.string.address_apartment_blank_text_error)
        } else {
            stringResource(R.string.address_apartment_error)
        }
    }

    override fun describeContents() = 0

    /**
     * Only the model is written, so createFromParcel must read exactly one EditTextFormModel back;
     * any state added here has to be read there in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) =
        model.writeToParcel(parcel, flags)

    companion object {
        // @JvmField exposes CREATOR as a static field, which is where Android's Parcelable
        // machinery looks for it.
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddressApartmentTextFormItem> {
            override fun createFromParcel(parcel: Parcel) =
                AddressApartmentTextFormItem(EditTextFormModel.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int) = arrayOfNulls<AddressApartmentTextFormItem?>(size)
        }
    }

}
