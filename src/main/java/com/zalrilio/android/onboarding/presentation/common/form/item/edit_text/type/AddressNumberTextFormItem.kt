/*
 * Form field for the street number. bindUser copies the user's number into the model and hintText
 * shows it trimmed. isValid and onError both read the raw model value: validity needs non-blank
 * text that passes isDigitsOnly, and onError picks among the empty, blank-text and generic number
 * messages. Parcelling writes and reads only the model.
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

class AddressNumberTextFormItem(override val model: EditTextFormModel) : EditTextFormItem(model) {

    /**
     * An absent address or number binds as an empty string, which isValid rejects.
     */
    override fun bindUser(user: OnBoardingUser) {
        model.setValue(user.address?.number ?: "")
    }

    override val hintText: String
        get() = model.getValue().trim()

    /**
     * Uses the raw value rather than hintText, so surrounding spaces reach isDigitsOnly. The &&
     * short-circuits, so "" fails without calling isDigitsOnly.
     */
    override fun isValid() = model.getValue().isNotBlank() && model.getValue().isDigitsOnly()

    @Composable
    override fun onError(): String {
        // isBlank is checked first, so "" or "   " shows the empty message and never reaches the
        // isBlankText branch.
        return when {
            model.getValue().isBlank() -> stringResource(R.string.address_number_empty_error)
            model.getValue().isBlankText() -> stringResource(R.string.address_number_blank_text_error)
            else -> stringResource(R.string.address_number_error)
        }
    }

    override fun describeContents() = 0

    /**
     * The parcel contains just the model, and createFromParcel mirrors this.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) =
        model.writeToParcel(parcel, flags)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddressNumberTextFormItem> {
            override fun createFromParcel(parcel: Parcel) =
                AddressNumberTextFormItem(EditTextFormModel.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int) = arrayOfNulls<AddressNumberTextFormItem?>(size)
        }
    }

}
