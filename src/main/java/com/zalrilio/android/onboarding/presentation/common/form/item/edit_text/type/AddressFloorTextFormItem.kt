/*
 * Form field for the address floor, built the same way as the apartment field. bindUser fills the
 * model from the user, isValid checks the trimmed hintText, and onError chooses between a
 * blank-text message and a generic floor message. Parcelling writes only the model.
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

class AddressFloorTextFormItem(override val model: EditTextFormModel) : EditTextFormItem(model) {

    /**
     * A missing address or floor yields an empty string.
     */
    override fun bindUser(user: OnBoardingUser) {
        model.setValue(user.address?.floor ?: "")
    }

    override val hintText: String
        get() = model.getValue().trim()

    /**
     * hintText trims first, so a value made only of spaces is checked as an empty string.
     */
    override fun isValid() = !hintText.isBlankText()

    @Composable
    override fun onError(): String {
        // Checks the raw model value, not hintText, so surrounding spaces are still present here.
        return if (model.getValue().isBlankText()) {
            stringResource(R.string.address_floor_blank_text_error)
        } else {
            stringResource(R.string.address_floor_error)
        }
    }

    override fun describeContents() = 0

    /**
     * The parcel holds just the model, and createFromParcel reads it back in the same form.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) =
        model.writeToParcel(parcel, flags)

    companion object {
        // CREATOR is static through @JvmField so Android can find the creator when unparcelling.
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddressFloorTextFormItem> {
            override fun createFromParcel(parcel: Parcel) =
                AddressFloorTextFormItem(EditTextFormModel.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int) = arrayOfNulls<AddressFloorTextFormItem?>(size)
        }
    }

}
