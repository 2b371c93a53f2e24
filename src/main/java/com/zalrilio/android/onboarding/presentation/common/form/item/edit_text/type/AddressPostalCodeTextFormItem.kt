/*
 * Form field for the postal code, with the same shape as the street-number field. bindUser fills
 * the model from the user's zipCode and hintText trims it. isValid requires non-blank text that
 * passes isDigitsOnly, and onError chooses among the empty, blank-text and generic postal-code
 * messages. The item is parcelled as its model alone.
 */
package com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.type

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalrilio.android.core.util.extensions.isBlankText
import com.zalrilio.android.core.util.extensions.isDigitsOnly
import com.zalrilio.android.onboarding.R
import com.zalrilio.android.onboarding.domain.model.user.OnBoardingUser
import com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.EditTextFormItem
import com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.model.EditTextFormModel

class AddressPostalCodeTextFormItem(override val model: EditTextFormModel) :
    EditTextFormItem(model) {

    /**
     * The value comes from zipCode, and a null address or zipCode binds as an empty string.
     */
    override fun bindUser(user: OnBoardingUser) {
        model.setValue(user.address?.zipCode ?: "")
    }

    override val hintText: String
        get() = model.getValue().trim()

    /**
     * Both checks read the untrimmed model value; with "" the isNotBlank check is false and
     * isDigitsOnly is skipped.
     */
    override fun isValid() = model.getValue().isNotBlank() && model.getValue().isDigitsOnly()

    @Composable
    override fun onError(): String {
        // Branch order decides the message: whitespace-only input like "  " stops at isBlank and
        // gets the empty error. Only non-blank input reaches isBlankText, and the rest fall to the
        // generic error.
        return when {
            model.getValue().isBlank() -> stringResource(R.string.address_postal_code_empty_error)
            model.getValue().isBlankText() -> stringResource(R.string.address_postal_code_blank_text_error)
            else -> stringResource(R.string.address_postal_code_error)
        }
    }

    override fun describeContents() = 0

    /**
     * Writes only the model, and createFromParcel reads one EditTextFormModel and wraps it, so
     * both sides must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) =
        model.writeToParcel(parcel, flags)

    companion object {
        // @JvmField makes CREATOR a static field, as Android's Parcelable lookup expects.
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddressPostalCodeTextFormItem> {
            override fun createFromParcel(parcel: Parcel) =
                AddressPostalCodeTextFormItem(EditTextFormModel.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int) = arrayOfNulls<AddressPostalCodeTextFormItem?>(size)
        }
    }

}
